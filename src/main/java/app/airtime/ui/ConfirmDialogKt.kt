/*
 * Shows an animated confirmation dialog whose title depends on the load type. The dialog is
 * composed only while visible is true. Button clicks are passed on to the caller's positive and
 * negative callbacks.
 */
package app.airtime.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.sync.LoadType
import com.tech.bazaar.talnevik.R

@Composable
fun showConfirmDialog(
    cancelable: Boolean = false,
    type: LoadType = LoadType.LOAD,
    visible: Boolean = false,
    content: @Composable () -> Unit,
    positiveAction: () -> Unit,
    negativeAction: () -> Unit,
) {
    // This when has no else branch, so it must cover every LoadType value. A new value therefore
    // needs its own title string here.
    val text = when (type) {
        LoadType.LOAD -> R.string.load_confirm_text
        LoadType.PACKAGE -> R.string.package_confirm_text
    }

    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.testTag("confirm_dialog")
    ) {
        AlertDialog(
            title = stringResource(text),
            imageResId = R.drawable.ic_imobileload_confirm,
            content = { content() },
            cancelable = cancelable,
            positiveButtonText = stringResource(R.string.confirm),
            positiveAction = { positiveAction() },
            negativeAction = { negativeAction() }
        )
    }
}
