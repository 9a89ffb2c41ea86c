/*
 * Renders an error screen made of a top bar whose back arrow delegates to BackPressHandler, a
 * centered illustration with a heading and a description, and a bottom button that runs
 * ChangeLocationAction. The NavController and the optional amount passed in are handed to both
 * callbacks. The shared view model supplies event tracking to the change-location action.
 */
package app.topup.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavController
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import app.feedback.LabelText
import app.feedback.UppercaseButton
import app.theme2.AppDimens
import app.theme2.appTheme
import topup.ui.common.TopBar

/**
 * The view model defaults to a Hilt-provided instance, so callers need to pass only amount and
 * navController. The amount is forwarded unchanged so the address screen can receive it.
 */
@Composable
fun ServiceUnavailableScreen(
    amount: String?,
    navController: NavController,
    viewModel: TopUpSharedViewModel = viewModel()
) {
    Scaffold(
        topBar = {
            TopBar(title = "", onBack = BackPressHandler(navController))
        },
        content = {
            Column {
                // Weights 0.8 and 0.2 split the outer Column's height, giving the message area
                // four fifths and the button row one fifth.
                Column(
                    modifier = Modifier.weight(0.8f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_service_unavailable),
                        contentDescription = ""
                    )
                    // Padding is applied on start, top and end only, leaving no bottom gap beneath
                    // the description.
                    Column(
                        modifier = Modifier.padding(
                            start = AppDimens.contentPadding,
                            top = AppDimens.contentPadding,
                            end = AppDimens.contentPadding
                        )
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            ErrorText(stringResource(id = R.string.service_unavailable_heading))
                            // The description keeps the theme's body style but swaps its font
                            // family for the medium-weight intermedium font resource.
                            LabelText(
                                text = stringResource(id = R.string.service_unavailable_description),
                                modifier = Modifier.padding(horizontal = AppDimens.horizontalPadding),
                                style = appTheme().typography.body.copy(
                                    fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.Medium))
                                )
                            )
                        }
                    }
                }
                // The bottom fifth holds the button, and align(Alignment.Bottom) pins it to the
                // row's bottom edge.
                Row(modifier = Modifier.weight(0.2f)) {
                    // onClick accepts a ChangeLocationAction instance directly because that class
                    // implements Function0<Unit>.
                    UppercaseButton(
                        color = appTheme().colors.primary,
                        text = stringResource(id = R.string.change_location),
                        onClick = ChangeLocationAction(
                            viewModel = viewModel,
                            navController = navController,
                            amount = amount
                        ),
                        modifier = Modifier
                            .padding(AppDimens.horizontalPadding)
                            .fillMaxWidth()
                            .align(Alignment.Bottom),
                        colors = ButtonDefaults.buttonColors(
                            appTheme().colors.primary,
                            appTheme().colors.primary
                        )
                    )
                }
            }
        }
    )
}

/**
 * Heading style: semibold, centered h2 text with padding on start, end and bottom, leaving the top
 * flush.
 */
@Composable
fun ErrorText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(
            start = AppDimens.textPadding,
            end = AppDimens.textPadding,
            bottom = AppDimens.textPadding
        ),
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h2
    )
}
