/*
 * Shows the success variant of AppDialog inside animated visibility, using
 * PaymentLoadStatus.SUCCESS for the animation, height and loop count.
 */
package dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.theme2.AppDimens
import com.tech.bazaar.talnevik.R
import sydeto.status.PaymentLoadStatus

@Composable
fun SuccessDialog(
    visible: Boolean = false,
    title: String,
    content: @Composable () -> Unit,
    positiveAction: () -> Unit,
){
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.testTag("success dialog")
    ){
        // The button label comes from a fixed string resource rather than a parameter. Card
        // elevation is set here and not in the other two dialogs.
        AppDialog(
            title = title,
            animationRes = PaymentLoadStatus.SUCCESS.animationRes,
            content = ContentLambda(content = content),
            positiveButtonText = stringResource(R.string.batwa_dekhen),
            positiveAction = SuccessActionLambda(positiveAction),
            heightValue = PaymentLoadStatus.SUCCESS.height,
            iterations = PaymentLoadStatus.SUCCESS.iteration,
            cardElevation = AppDimens.successElevation,
        )
    }
}
