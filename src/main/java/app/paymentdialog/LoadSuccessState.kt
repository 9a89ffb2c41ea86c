/*
 * Shows the load-success confirmation dialog with caller-supplied body content, a fixed done
 * button and a share icon, animated in and out as visible changes.
 */
package app.paymentdialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tech.bazaar.talnevik.R

/**
 * The title defaults to a string resource looked up during composition; visible defaults to false,
 * which keeps the dialog hidden.
 */
@Composable
fun LoadSuccessContent(visible: Boolean = false, title : String = stringResource(R.string.bill_pay_successfully), content: @Composable () -> Unit,positiveAction: () -> Unit, onShare : () -> Unit) {
    AnimatedVisibility(visible) {
        ConfirmationDialog(
            title = title,
            content = content,
            icon = R.drawable.ic_load_success_icon,
            positiveAction = positiveAction,
            positiveActionTitle = stringResource(R.string.done),
            isShowShareIcon = true,
            onShare = onShare
        )
    }
}
