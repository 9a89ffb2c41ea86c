/*
 * Shows the failure variant of AppDialog inside an animated visibility container, taking its
 * animation, height and loop count from PaymentLoadStatus.LOAD_FAILED.
 */
package dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import sydeto.status.PaymentLoadStatus

@Composable
fun FailureDialog(
    visible: Boolean = false,
    title: String,
    description: String,
    positiveAction: () -> Unit,
    buttonText: Int,
){
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.testTag("failure dialog"),
    ){
        // The description becomes the body through FailureTextLambda, and buttonText is a string
        // resource id resolved here.
        AppDialog(
            title = title,
            animationRes = PaymentLoadStatus.LOAD_FAILED.animationRes,
            content = FailureTextLambda(text = description),
            positiveButtonText = stringResource(buttonText),
            positiveAction = FailureActionLambda(positiveAction),
            heightValue = PaymentLoadStatus.LOAD_FAILED.height,
            iterations = PaymentLoadStatus.LOAD_FAILED.iteration
        )
    }
}
