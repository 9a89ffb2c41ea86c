/*
 * Draws a full-screen placeholder for when there is no history content: an image, a gap, a title
 * and a description stacked in the middle of the screen. It takes no parameters and reads all its
 * text and artwork from resources, so what it shows changes only through those resources and the
 * theme values.
 */
package billing.history.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R

@Composable
fun RenderEmpty() {
    // The tag "empty_history_content" lets UI tests find this placeholder; fillMaxSize with Center
    // arrangement and CenterHorizontally alignment keeps the stack in the middle of the screen
    // rather than at the top.
    Column(
        modifier = Modifier
            .testTag("empty_history_content")
            .fillMaxSize()
            .padding(horizontal = AppDimens.screenPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // An empty contentDescription gives accessibility services no label for the image;
        // ContentScale.Inside shrinks the drawable only if it exceeds the available space and
        // never enlarges it.
        Image(
            painter = painterResource(id = R.drawable.ic_empty_content),
            contentDescription = "",
            contentScale = ContentScale.Inside
        )

        Spacer(
            modifier = Modifier.height(AppDimens.spacerHeight)
        )

        // The color parameter and the copied style name the same palette color here; when both are
        // set, Compose uses the explicit color parameter.
        Text(
            text = stringResource(id = R.string.empty_content_title),
            color = ColorPalette.paletteColor4,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2.copy(
                color = ColorPalette.paletteColor4,
                fontSize = 16.sp
            )
        )

        // The top padding separates the description from the title, and the different palette
        // color and body2 style make it read as secondary text.
        Text(
            text = stringResource(id = R.string.empty_content_desc),
            modifier = Modifier
                .padding(top = AppDimens.topPadding),
            color = ColorPalette.paletteColor11,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
    }
}
