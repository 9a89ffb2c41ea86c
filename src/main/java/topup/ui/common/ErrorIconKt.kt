/*
 * Shows the error drawable with the shared end padding, but only when the current style's features
 * enable the error icon.
 */
package topup.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.tech.bazaar.talnevik.R
import app.theme2.AppDimens
import theme.AppStyles

@Composable
fun ErrorIcon() {
    // The painter is resolved before the feature check, so the resource is loaded even when
    // nothing is drawn.
    val painter = painterResource(R.drawable.ic_error)
    if (AppStyles.current().features.showErrorIcon) {
        Image(
            painter = painter,
            contentDescription = "error",
            modifier = Modifier.padding(end = AppDimens.iconEndPadding),
        )
    }
}
