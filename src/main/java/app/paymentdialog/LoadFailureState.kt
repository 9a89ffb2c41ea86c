/*
 * Shows the load-failure confirmation dialog, with no body content, animated in and out as visible
 * changes.
 */
package app.paymentdialog

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tech.bazaar.talnevik.R

@Composable
fun LoadFailureContent(
    visible: Boolean = false,
    title: String,
    positiveAction: () -> Unit,
    @StringRes labelRes: Int
) {
    AnimatedVisibility(visible) {
        // The button label is looked up from labelRes during composition, so callers pass a string
        // resource id rather than text.
        ConfirmationDialog(
            title = title,
            content = {},
            icon = R.drawable.ic_load_failure_icon,
            positiveAction = positiveAction,
            positiveActionTitle = stringResource(labelRes),
        )
    }
}
