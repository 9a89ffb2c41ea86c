/*
 * Shows an information card: a rounded, padded row with a title and a description stacked on the
 * left and a fixed approval image on the right. The text column is weighted so that long text
 * wraps instead of pushing the image out of the row. The caller supplies only the two strings and
 * an optional modifier. Colours, fonts and spacing come from the theme.
 */
package account.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.tech.bazaar.talnevik.R
import theme.CardBackground
import theme.Dimens
import theme.FontSizeSmall
import theme.TextOnSurface
import theme.TextSecondary

@Composable
fun AccountRecoveryInfo(title: String, description: String, modifier: Modifier = Modifier) {
    // background is applied before padding, so the card colour and rounded corners also cover the
    // padded area. The content sits inset inside them.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(CardBackground, RoundedCornerShape(Dimens.cornerRadius))
            .padding(Dimens.contentPadding)
    ) {
        // weight(1f) gives the column all the width left after the image takes its own size.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = title,
                style = TextStyle(
                    color = TextOnSurface,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.intermedium)),
                    fontWeight = FontWeight.Medium
                )
            )
            // Keeps the title and description apart by the theme's small spacing, even when the
            // description is empty.
            Spacer(Modifier.height(Dimens.spacingSmall))
            Text(
                text = description,
                style = TextStyle(
                    color = TextSecondary,
                    fontSize = FontSizeSmall,
                    fontFamily = FontFamily(Font(R.font.interregular)),
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.16.sp
                )
            )
        }
        // The accessibility label is a literal string, so it is the same in every locale.
        Image(painterResource(R.drawable.ic_user_approval), contentDescription = "Account recovery info")
    }
}
