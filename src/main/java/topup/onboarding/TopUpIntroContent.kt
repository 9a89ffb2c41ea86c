/*
 * Lays out the top-up introduction inside a ConstraintLayout. A centered column holds an
 * illustration, a heading that names the chosen top-up option and a description, and an action
 * button sits below it. The column and the button are constrained to each other between the
 * parent's top and bottom, so the text block takes the space above the button. The button's click
 * goes to TopUpOnboardingClick, which records the action and navigates to the top-up screen.
 */
package topup.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import app.theme2.appTheme
import app.topup.flow.LocalFlowProperties
import app.theme2.ColorPalette
import theme.Dimens
import app.feedback.LabelText
import app.feedback.UppercaseButton

/**
 * Declared on ConstraintLayoutScope, so it can only be called inside a ConstraintLayout block, and
 * createRefs and constrainAs come from that enclosing scope.
 */
@Composable
internal fun ConstraintLayoutScope.TopUpIntroContent(
    viewModel: TopUpSharedViewModel,
    navController: NavController
) {
    // Both references come from the same scope so the column and the button can point at each
    // other in their constraint blocks.
    val (content, button) = createRefs()

    // The column's bottom is linked to the button's top, and the button's top to the column's
    // bottom, which forms a vertical chain from the parent's top to its bottom.
    Column(
        modifier = Modifier
            .constrainAs(content) {
                top.linkTo(parent.top)
                bottom.linkTo(button.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Placeholder and error use the same drawable, so that illustration shows both while
        // loading and when loading fails.
        AsyncImage(
            model = "imageId",
            contentDescription = "Order Item Image",
            modifier = Modifier.padding(horizontal = Dimens.screenPadding),
            error = painterResource(id = R.drawable.image_sydeto_transfer),
            placeholder = painterResource(id = R.drawable.image_sydeto_transfer),
            contentScale = ContentScale.Fit,
        )

        Box(modifier = Modifier.padding(Dimens.contentPadding)) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The option comes from a composition local, so the heading follows whatever flow
                // properties an enclosing composable provides.
                val flowProperties = LocalFlowProperties.current

                // Heading with the title of the selected top-up option
                val messageText = String.format(
                    stringResource (id = R.string.top_up_introduction_heading_text),
                    flowProperties.topUpOption?.titleRes?.let { stringResource (id = it) } ?: "")

                // No modifier is passed here, so the heading keeps IntroText's default side and
                // bottom padding.
                IntroText(messageText)

                LabelText(
                    text = stringResource (id = R.string.top_up_introduction_description_text),
                    modifier = Modifier,
                    style = appTheme().typography.body,
                )
            }
        }
    }

    // The bottom padding is applied before constrainAs, which keeps the button clear of the
    // parent's bottom edge. Because the disabled background is also set to primary, a disabled
    // button keeps the same background colour. Each recomposition builds a new
    // TopUpOnboardingClick from the current controller and view model.
    UppercaseButton(
        color = ColorPalette.paletteColor17,
        text = stringResource (id = R.string.top_up_introduction_action_text),
        onClick = TopUpOnboardingClick(navController, viewModel),
        modifier = Modifier
            .padding(bottom = Dimens.screenPadding)
            .constrainAs(button) {
                top.linkTo(content.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        colors = ButtonDefaults.buttonColors(
            backgroundColor = appTheme().colors.primary,
            disabledBackgroundColor = appTheme().colors.primary,
        ),
    )
}
