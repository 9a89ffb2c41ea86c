/*
 * Shows a modal dialog that ignores taps outside and dismiss requests, so it closes only when the
 * caller stops composing it. AppDialog puts a white rounded Surface inside a Compose Dialog and
 * passes all its values to a DialogContent, which it builds and invokes at once; each
 * recomposition therefore makes a fresh DialogContent. heightValue becomes DialogContent's spacing
 * and sets the animation's size in dp.
 */
package dialog

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme2.AppDimens

@Composable
fun AppDialog(
    title: String,
    @RawRes animationRes: Int,
    content: @Composable () -> Unit,
    loading: Boolean = false,
    positiveButtonText: String,
    positiveAction: () -> Unit,
    negativeAction: (() -> Unit)? = null,
    verticalPadding: Dp = AppDimens.large,
    heightValue: Int,
    iterations: Int,
    cardElevation: Dp = 0.dp,
) {
    // usePlatformDefaultWidth = false lets the dialog span the window width, less the Surface's
    // medium padding on each side.
    Dialog(
        onDismissRequest = NoOpAction,
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        Surface(
            modifier = Modifier.padding(AppDimens.medium),
            shape = RoundedCornerShape(AppDimens.small),
            color = Color.White,
            elevation = cardElevation,
        ) {
            DialogContent(
                loading,
                animationRes,
                iterations,
                heightValue,
                title,
                content,
                verticalPadding,
                positiveButtonText,
                positiveAction,
                negativeAction
            )()

        }
    }

}
