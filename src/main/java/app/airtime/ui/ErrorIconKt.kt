/*
 * Draws the error icon with end padding, but only when the current style's features enable it.
 */
package app.airtime.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.tech.bazaar.talnevik.R
import app.theme2.AppDimens
import theme.AppStyles

@Composable
fun showErrorIcon() {
    // The painter is resolved before the check, so the resource is loaded even when the icon stays
    // hidden.
    val painter = painterResource(R.drawable.ic_error)
    if (AppStyles.current().features.showErrorIcon) {
        Image(
            painter = painter,
            contentDescription = "error",
            modifier = Modifier.padding(end = AppDimens.iconPadding)
        )
    }
}
