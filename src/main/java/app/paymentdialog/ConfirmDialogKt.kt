/*
 * Shows a payment-confirmation dialog inside an AnimatedVisibility, so it animates in and out with
 * the visible flag. The title, icon and button label come from app resources, and the caller's
 * content, loading flag and both click callbacks are forwarded to ConfirmationDialog.
 */
package app.paymentdialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.tech.bazaar.talnevik.R

/**
 * visible defaults to false, so the dialog stays hidden unless the caller passes true; the
 * "confirm_dialog" test tag sits on the animated wrapper, so tests can find it only while the
 * content is visible.
 */
@Composable
fun showConfirmDialog(
    loading: Boolean = false,
    visible: Boolean = false,
    content: @Composable () -> Unit,
    positiveAction: () -> Unit,
    negativeAction: () -> Unit,
    billerLogo: String
) = AnimatedVisibility(
    visible = visible,
    modifier = Modifier.testTag ("confirm_dialog"),
) {

    // billerLogo is non-null here, so the logo branch is always taken.
    ConfirmationDialog(
        title = stringResource(R.string.confirm_payment),
        iconRes = R.drawable.ic_confirm_dialog,
        iconName = billerLogo,
        content = { content() },
        loading = loading,
        buttonLabel = stringResource(R.string.confirm),
        onPositiveClick = { positiveAction() },
        onNegativeClick = { negativeAction() },
    )
}
