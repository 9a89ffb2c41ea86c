/*
 * Holds the composable content of the bill-payment card: a row with two text labels on the left
 * and an illustration on the right. AnimatedClickableButton passes this lambda as its Surface
 * content, so the card's look is defined here and its tap and visibility behaviour there.
 */
package app.eldavia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.feedback.LabelLayouts
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R

internal object EldaViaComposables {

    val eldaViaLambda = @Composable {
        Row(
            modifier = Modifier.padding(top = AppDimens.topPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 3 and 2 split the row's width 3:2, so in a 500dp row the text column gets
            // 300dp and the image column 200dp.
            Column(
                modifier = Modifier.weight(3f).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Heading line in headlineSmall style, wrapping onto up to five lines before it is
                // cut off.
                LabelLayouts.LabelText(
                    textColor = ColorPalette.paletteColor17,
                    text = stringResource(id = R.string.bill_payment_button_heading),
                    maxLines = 5,
                    modifier = Modifier.padding(start = AppDimens.padding),
                    textStyle = MaterialTheme.typography.headlineSmall
                )
                // Body text below the heading; the same start padding keeps its left edge aligned
                // with the heading, and the extra top padding separates the two.
                LabelLayouts.LabelText(
                    textColor = ColorPalette.paletteColor12,
                    text = stringResource(id = R.string.bill_payment_button_text),
                    maxLines = 5,
                    modifier = Modifier.padding(
                        start = AppDimens.padding,
                        top = AppDimens.textTopPadding
                    ),
                    textStyle = MaterialTheme.typography.headlineSmall
                )
            }
            Column(
                modifier = Modifier.weight(2f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Aligned to the end of its column, so the illustration sits against the card's
                // right edge and is padded down from the top.
                Image(
                    painter = painterResource(id = R.drawable.ic_bill_payment),
                    contentDescription = "mobile load",
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = AppDimens.padding)
                )
            }
        }
    }
}
