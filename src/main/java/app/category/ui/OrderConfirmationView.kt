/*
 * Shows an animated order-confirmation panel that fades in when the visibility flag turns true and
 * collapses downward when it turns false. Inside a full-width coloured box, a centred column
 * stacks an animation, the bold heading drawn by ResourceTextView, a spacer and, only when a data
 * model is given, a message built from the delivery date and total. The caller owns both the flag
 * and the model, and nothing here changes them.
 */
package app.category.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.cart.ui.MessageText
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.calvetec.tech.obvalia.ui.model.order.OrderConfirmationDataModel
import com.tech.bazaar.talnevik.R
import app.feedback.LottieAnimation
import device.formatNumber

object OrderConfirmationView {

    @Composable
    fun showOrderConfirmation(
        orderConfirmationVisible: Boolean,
        orderConfirmationDataModel: OrderConfirmationDataModel?
    ) {
        // Entry starts at 40% opacity instead of fully transparent, so the panel is already partly
        // visible as it fades in. Exit takes 250 ms and shrinks the height toward the bottom edge.
        AnimatedVisibility(
            visible = orderConfirmationVisible,
            enter = fadeIn(
                initialAlpha = .4f
            ),
            exit = shrinkVertically(
                animationSpec = tween(250),
                shrinkTowards = Alignment.Bottom
            ),
        ) {
            Box(
                modifier = Modifier
                    .background(color = ColorPalette.paletteColor8)
                    .fillMaxWidth(),
            ) {

                Column(
                    modifier = Modifier
                        .padding(AppDimens.contentPadding)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    LottieAnimation(resId = R.raw.order_confirmation, 1)
                    ResourceTextView.showResourceText(resourceId = R.string.order_confirmed)
                    Spacer(modifier = Modifier.height(AppDimens.spacerHeight))

                    // With a null model the panel still shows the animation and the heading, and
                    // only the detail message is left out.
                    orderConfirmationDataModel?.let {
                        // The string resource takes two arguments in this order: the delivery date
                        // as given, then the total passed through formatNumber with "Rs. " in
                        // front.
                        MessageText(
                            stringResource(
                                R.string.order_detail_message,
                                it.deliveryDate,
                                "Rs. ${it.total.formatNumber()}"
                            )
                        )
                    }
                }
            }
        }
    }
}
