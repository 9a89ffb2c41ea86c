/*
 * Lays out the empty request-history screen as one centred column: picture, description, arrow,
 * then a full-width button. The button is the only control, and it calls onCtaClick.
 */
package requestlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feedback.UppercaseButton
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R

/**
 * No top-up request yet: the no-history picture, the description and a down arrow, then the
 * button that starts a top-up. The source form of the compiled EmptyHistoryScreen.kt beside it.
 */
@Composable
fun EmptyHistoryContent(onCtaClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed at 380 by 364 dp, whatever the screen width.
        Image(
            painter = painterResource(R.drawable.ic_no_history_found),
            contentDescription = "Order Item Image",
            modifier = Modifier.size(380.dp, 364.dp)
        )
        // Horizontal margins keep the centred description off the screen edges.
        Text(
            text = stringResource(R.string.no_history_found_desc),
            modifier = Modifier.padding(start = AppDimens.horizontalMargin, end = AppDimens.horizontalMargin),
            textAlign = TextAlign.Center,
            style = TextStyle(color = ColorPalette.paletteColor6, fontSize = 14.sp)
        )
        // Only top padding separates the arrow from the text above it.
        Image(
            painter = painterResource(R.drawable.ic_down),
            contentDescription = "Icon Down",
            modifier = Modifier.padding(top = AppDimens.iconTopPadding)
        )
        // The Row is there because align(Alignment.Bottom) is a RowScope modifier. With
        // fillMaxWidth on both, the button spans the screen minus its padding.
        Row(modifier = Modifier.fillMaxWidth()) {
            // The padding is given as start, top, end, bottom, so buttonTopPadding applies only
            // above the button. ColorPalette.paletteColor17 goes in through color, while colors
            // sets the theme primary.
            UppercaseButton(
                color = ColorPalette.paletteColor17,
                text = stringResource(R.string.coins_load_karein),
                onClick = onCtaClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppDimens.buttonPadding, AppDimens.buttonTopPadding, AppDimens.buttonPadding, AppDimens.buttonPadding)
                    .align(Alignment.Bottom),
                colors = ButtonDefaults.buttonColors(MaterialTheme.colors.primary, MaterialTheme.colors.primary)
            )
        }
    }
}
