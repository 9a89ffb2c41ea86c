/*
 * Shows the confirmation screen for a submitted top-up request and overlays a confetti animation
 * across the whole screen. On first composition it logs a screen-view event and starts a
 * store-loading coroutine in the view model's scope. Most of the content comes from the nullable
 * model argument: request number, pin code, date and amount. The store address comes from the view
 * model's requestState instead, and appears only in the store creation flow once that state is a
 * Result.Success. The single button logs a click event and hands navigation to the hosting
 * context, which must be a TopUpNavigator.
 */
package app.requests.ui

import device.formatNumber as toAmountString
import lanvono.BaseEvent
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavController
import app.feedback.UppercaseButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.topup.data.remote.topup.response.TopUpTezCashResponseModel
import com.tech.bazaar.topup.ui.cash.requestdetail.viewmodel.RequestDetailViewModel
import com.tech.bazaar.topup.ui.navigator.TopUpNavigator
import dateutil.formatDate
import app.theme2.AppDimens
import app.theme2.ColorPalette
import dialog.ItemRow as DetailRow
import app.topup.flow.LocalFlowProperties
import kotlinx.coroutines.launch
import app.requestdetail.store.StoreLoadCoroutine
import result.Result
import app.ui.sections.AddressSection
import app.ui.sections.CodeSection
import sections.HeaderSection
import model.StoreDetails
import app.theme2.appTheme

/**
 * model may be null, in which case every field shown from it falls back to an empty string or
 * zero. viewModel defaults to the Hilt-provided instance.
 */
@Composable
fun RequestDetailScreen(
    navController: NavController,
    model: TopUpTezCashResponseModel?,
    viewModel: RequestDetailViewModel = viewModel()
) {

    // The Unit key runs this block once when the screen enters composition, not again on
    // recomposition.
    LaunchedEffect(key1 = Unit) {

        // Logged with a null first argument and only an event name, so the view is counted once
        // per entry into composition.
        viewModel.topUpEvents.eventLogger.log(
            BaseEvent(
                null,
                "topup_order_detail_screen"
            )
        )

        // Launching in viewModelScope rather than the effect's own scope means the load is not
        // cancelled when this screen leaves composition. The load lives as long as the view model
        // does.
        viewModel.viewModelScope.launch {
            app.requestdetail.store.StoreLoadCoroutine(viewModel).invoke(this)
        }

    }


    // Only requestState.value is read below, and only to decide whether the store address section
    // is shown.
    val requestState = viewModel.requestState

    // The Box stacks its children, so the Lottie animation declared after the Column draws on top
    // of all the content.
    Box(modifier = Modifier) {

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {

            Text(
                text = stringResource(id = R.string.coin_request_shukriya),
                modifier =
                Modifier.padding(
                    start = AppDimens.contentPadding,
                    top = AppDimens.contentPadding,
                    end = AppDimens.contentPadding
                ),
                style = appTheme().typography.title
            )

            HeaderSection(
                modifier = Modifier.padding(
                    start = AppDimens.contentPadding,
                    top = AppDimens.sectionSpacing,
                    end = AppDimens.contentPadding
                )
            )


            // Both checks must pass. Outside the store creation flow, or before the load reaches
            // Success, the address section is left out entirely rather than shown empty.
            if (LocalFlowProperties.current.isStoreCreationFlow && requestState.value is Result.Success<*>){


                val storeState = requestState.value


                // The data is cast to a nullable StoreDetails. A null store or address becomes an
                // empty string, so AddressSection always gets a non-null value.
                val storeAddress = (storeState.data as StoreDetails?)?.store?.address ?: ""

                AddressSection(
                    storeAddress,
                    modifier = Modifier.padding(
                        top = AppDimens.addressTopPadding
                    )
                )
            }





            // The request_number resource is used as a format pattern with topupNumber substituted
            // in. A null model substitutes an empty string.
            Text(
                text =
                stringResource(id = R.string.request_number).format(model?.topupNumber ?: ""),
                modifier =
                Modifier.padding(
                    start = AppDimens.contentPadding,
                    top = AppDimens.sectionSpacing,
                    end = AppDimens.contentPadding
                ),
                style = appTheme().typography.bodyMedium.copy(
                    color = ColorPalette.paletteColor17,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 2.14.sp
                )
            )

            // The pin code falls back to an empty string, and the flow's isTezCash flag is passed
            // along with it.
            CodeSection(
                model?.pinCode ?: "",
                LocalFlowProperties.current.isTezCash,
                modifier =
                Modifier.padding(
                    start = AppDimens.contentPadding,
                    top = AppDimens.contentPadding,
                    end = AppDimens.contentPadding
                )
            )


            // The request date string is formatted with the "MMMM yyyy" pattern, which gives a
            // full month name followed by a four-digit year.
            DetailRow(
                stringResource(id = R.string.date),
                (model?.requestDate ?: "").formatDate("MMMM yyyy"),
                modifier = Modifier.padding(
                    start = AppDimens.contentPadding,
                    top = AppDimens.contentPadding,
                    end = AppDimens.contentPadding
                )
            )

            // toInt truncates toward zero, so a requestedAmount of 1499.99 is shown as the
            // formatted 1499 after "Rs. ". A null model or amount shows the formatted 0.
            DetailRow(
                stringResource(id = R.string.total_amount),
                "Rs. ${(model?.requestedAmount?:0.0).toInt().toAmountString()}",
                modifier = Modifier.padding(
                    start = AppDimens.contentPadding,
                    top = AppDimens.amountTopPadding,
                    end = AppDimens.contentPadding
                )
            )

            Row(modifier = Modifier.fillMaxWidth()) {

                // The click handler logs its event before navigating. It then casts
                // navController.context to TopUpNavigator, so the hosting context must implement
                // that interface or the cast throws. An empty Bundle and true are passed to
                // navigateToRequests.
                UppercaseButton(
                    color = ColorPalette.paletteColor17,
                    stringResource(id = R.string.coins_request_dekhein),
                    onClick = {


                        viewModel.topUpEvents.eventLogger.log(
                            BaseEvent(
                                null,
                                "topup_detail_screen_button_clicked"
                            )
                        )

                        (navController.context as TopUpNavigator).navigateToRequests(Bundle(), true)
                    },
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding(
                            start = AppDimens.contentPadding,
                            top = AppDimens.buttonTopPadding,
                            end = AppDimens.contentPadding,
                            bottom = AppDimens.contentPadding
                        )
                        .fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(
                        appTheme().colors.primary,
                        appTheme().colors.primary
                    )
                )
            }
        }

        // Confetti drawn over the whole screen
        LottieAnimation(
            rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti)).value,
            modifier = Modifier.fillMaxSize()
        )

    }


}
