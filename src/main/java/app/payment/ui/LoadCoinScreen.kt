/*
 * Fills a caller-provided ConstraintLayoutScope with three children: a background image, a mobile
 * icon whose fallback depends on the current top-up option, and a label built from the view
 * model's amount state. Each call resets the scope and creates fresh references before placing the
 * children. It then calls onDone only if the scope's helpersHashCode changed during the call.
 */
package app.payment.ui

import androidx.activity.s_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.topup.flow.LocalFlowProperties
import app.theme2.AppDimens
import app.topup.TopUpOption
import coil.compose.AsyncImage
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.topup.ui.sydeto.load.viewmodel.LoadCoinSharedViewModel
import app.input.c_2
import androidx.constraintlayout.compose.ConstraintLayoutScope

class LoadCoinScreen(
    private val state: ConstraintLayoutScope,
    private val onDone: () -> Unit,
    private val viewModel: LoadCoinSharedViewModel,
) {
    @Composable
    operator fun invoke() {
        // Read before reset() so that the later comparison covers everything this call adds to the
        // scope.
        val initialVersion: Int = state.helpersHashCode
        with(state) {
            reset()
            val (
                mobileIcon, amountLabel, background
            ) = createRefs()
            // Background image, with pin_generation_bg shown both while loading and on failure.
            AsyncImage(
                model = "imageId",
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(background, TextConstraints),
                error = painterResource(id = R.drawable.pin_generation_bg),
                placeholder = painterResource(id = R.drawable.pin_generation_bg)
            )
            // With JAZZ_CASH, both the error and placeholder use pin_generation_mobile_jc, and
            // every other option uses pin_generation_mobile. The placeholder test is written the
            // other way round but picks the same drawables.
            AsyncImage(
                model = "imageId",
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(mobileIcon, ImageConstraints)
                    .padding(horizontal = AppDimens.iconPadding),
                error = painterResource(
                    id = if (LocalFlowProperties.current.topUpOption == TopUpOption.JAZZ_CASH) {
                        R.drawable.pin_generation_mobile_jc
                    } else {
                        R.drawable.pin_generation_mobile
                    }
                ),
                placeholder = painterResource(
                    id = if (LocalFlowProperties.current.topUpOption != TopUpOption.JAZZ_CASH) {
                        R.drawable.pin_generation_mobile
                    } else {
                        R.drawable.pin_generation_mobile_jc
                    }
                )
            )
            s_2.e(
                0,
                Modifier
                    .constrainAs(amountLabel, PaddedConstraints),
                c_2.y(viewModel.amountState.value)
            )
            if (state.helpersHashCode != initialVersion) {
                onDone.invoke()
            }
        }
    }
}
