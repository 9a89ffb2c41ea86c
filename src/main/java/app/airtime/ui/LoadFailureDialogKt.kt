/*
 * Shows an animated failure dialog with the caller's title, a button label taken from messageId
 * and empty content. The dialog is composed only while visible is true.
 */
package app.airtime.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.annotation.StringRes
import androidx.compose.ui.res.stringResource
import com.tech.bazaar.talnevik.R

@Composable
fun showLoadFailure(
    visible: Boolean = false,
    title: String,
    positiveAction: () -> Unit,
    @StringRes messageId: Int,
) {
    AnimatedVisibility(visible = visible) {
        // dividerContent draws nothing, so the dialog body between the title and the button is
        // empty.
        AlertDialog(
            title = title,
            imageResId = R.drawable.ic_load_failure_icon,
            content = dividerContent,
            positiveButtonText = stringResource(messageId),
            positiveAction = { positiveAction() }
        )
    }
}
