/*
 * Shows an alert with the load-success icon, the given title and body, and a done button, animated
 * in and out by visible.
 */
package app.airtime.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.tech.bazaar.talnevik.R

@Composable
fun ActionDialog(
    visible: Boolean = false,
    title: String = stringResource(R.string.airtime_loaded_successfully),
    content: @Composable () -> Unit,
    positiveAction: () -> Unit,
) {
    AnimatedVisibility(visible = visible) {
        val done = stringResource(R.string.done)
        // remember keyed on positiveAction keeps the same InvokeAction across recompositions until
        // a different callback is passed.
        AlertDialog(
            title = title,
            imageResId = R.drawable.ic_load_success_icon,
            content = { content() },
            positiveButtonText = done,
            positiveAction = remember(positiveAction) { InvokeAction(positiveAction) },
        )
    }
}
