/*
 * Shows the note string resource as full-width subtitle text, set apart from the content above by
 * the screen padding.
 */
package airtime.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme2.AppDimens
import app.theme2.appTheme
import com.tech.bazaar.talnevik.R

@Composable
fun showNote() {
    // It takes no modifier, so callers cannot change its width or padding.
    Text(
        stringResource(R.string.note),
        Modifier
            .fillMaxWidth(1f)
            .padding(top = AppDimens.screenPadding),
        style = appTheme().typography.subtitle
    )
}
