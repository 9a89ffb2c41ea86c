/*
 * Shows the cash top-up introduction as a Compose screen. A Scaffold has a top bar whose back
 * action is a BackPressAction, so back goes through the hosting activity rather than the
 * navigation stack. Below it, a centered column stacks an image, a heading, a description and an
 * action button. The button's click is a TopUpOnboardingClick built from the same controller and
 * shared view model. That click notifies the repository, may log analytics, and navigates onward,
 * so this screen holds no state of its own.
 */
package app.topup.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.feedback.LabelText
import app.feedback.UppercaseButton
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.theme2.appTheme
import coil.compose.AsyncImage
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import topup.onboarding.IntroText
import topup.ui.common.TopBar

@Composable
fun TopUpIntroScreen(
    navController: NavController,
    topUpSharedViewModel : TopUpSharedViewModel
) {
    Scaffold(
        topBar = {
            TopBar(
                title = "",
                onBack = BackPressAction(navController)
            )
        }
    ) {

        // Fills the screen below a top offset and centers every child horizontally.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = AppDimens.screenTopPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Placeholder and error use the same local drawable, so it shows while loading and on
            // any load failure.
            AsyncImage(
                model = "imageId",
                contentDescription = "Order Item Image",
                modifier = Modifier
                    .size(253.dp, 181.dp)
                    .align(Alignment.CenterHorizontally),
                error = painterResource(R.drawable.ic_cash_intro),
                placeholder = painterResource(R.drawable.ic_cash_intro)
            )

            // Heading and description share the same side padding and differ only in top spacing.
            IntroText(
                text = stringResource(R.string.cash_topup_intro_heading),
                modifier = Modifier.padding(
                    start = AppDimens.horizontalPadding,
                    top = AppDimens.headingTopPadding,
                    end = AppDimens.horizontalPadding
                )
            )

            LabelText(
                text = stringResource(R.string.top_up_introduction_description_text),
                modifier = Modifier.padding(
                    start = AppDimens.horizontalPadding,
                    top = AppDimens.descriptionTopPadding,
                    end = AppDimens.horizontalPadding
                ),
                style = appTheme().typography.descriptionStyle
            )
            // A new TopUpOnboardingClick is built on each recomposition, since it is not
            // remembered.
            UppercaseButton(
                modifier = Modifier.padding(
                    start = AppDimens.horizontalPadding,
                    top = AppDimens.buttonTopPadding,
                    end = AppDimens.horizontalPadding
                ),
                color = ColorPalette.actionButton,
                text = stringResource(R.string.cash_topup_intro_action_text),
                onClick = TopUpOnboardingClick(
                    navController,
                    topUpSharedViewModel
                ),
                elevation = ButtonDefaults.elevation(
                    AppDimens.buttonElevation,
                    AppDimens.buttonElevation
                )
            )
        }

    }
}
