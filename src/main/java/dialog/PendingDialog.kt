/*
 * Shows the pending variant of AppDialog inside an animated visibility container, taking its
 * animation, height and loop count from PaymentLoadStatus.PENDING.
 */
package dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import sydeto.status.PaymentLoadStatus

@Composable
fun PendingDialog(
    visible: Boolean = false,
    title: String,
    description: String,
    positiveAction: () -> Unit,
    buttonText: Int,
){
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.testTag("pending dialog"),
    ){
        // The description becomes the body through PendingTextLambda, and buttonText is a string
        // resource id resolved here.
        AppDialog(
            title = title,
            animationRes = PaymentLoadStatus.PENDING.animationRes,
            content = PendingTextLambda(text = description),
            positiveButtonText = stringResource(buttonText),
            positiveAction = PendingActionLambda(positiveAction),
            heightValue = PaymentLoadStatus.PENDING.height,
            iterations = PaymentLoadStatus.PENDING.iteration
        )
    }
}
