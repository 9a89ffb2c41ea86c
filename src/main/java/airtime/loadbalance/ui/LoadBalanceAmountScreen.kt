/*
 * Shows the airtime load screen, where the user enters or picks an amount, confirms it and then
 * sees a success or failure dialog. The load's outcome arrives through the view model's
 * easyLoadState. Each new result is tracked and, on success, triggers a balance refresh. The three
 * dialogs read the same result to decide which one is visible. Amount text and its validity are
 * local state shared by the input field, the quick-amount row and the Load button. The button
 * raises isTransactionInProgress to open the confirm dialog, whose positive action starts the
 * load.
 */
package airtime.loadbalance.ui

import airtime.state.LocalAirtimeBannerProperties
import airtime.ui.topup.LoadDetails
import airtime.ui.topup.LowBalanceTopUp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import androidx.core.text.toSpannable
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavController
import app.airtime.load.LoadAmountValidity
import app.airtime.ui.ActionDialog
import app.airtime.ui.TopBar as AirtimeTopBar
import app.airtime.ui.PriceOptionRow
import app.airtime.ui.TelcoConfigDialog
import app.airtime.ui.showCoinAmount
import app.airtime.ui.showConfirmDialog
import app.airtime.ui.showLoadFailure
import app.feedback.InputFieldColors
import ui.InputField as TextField
import app.feedback.UppercaseButton
import device.FormatUtils
import result2.ApiResult
import app.payment.PurchaseResultListener
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import com.tech.bazaar.talnevik.R
import app.theme2.appTheme
import lanvono.BaseEvent
import kotlinx.coroutines.launch
import transform.PrefixTransformation

@Composable
fun LoadBalanceAmountScreen(
    navController: NavController,
    model: LoadBalanceViewModel = viewModel<LoadBalanceViewModel>(),
    sharedViewModel: AirtimeSharedViewModel,
) {
    // Only the amount is saveable, so it survives recreation. The other holders are rebuilt from
    // their initial values.
    val selectedAmount = rememberSaveable { mutableStateOf("") }
    val isTransactionInProgress = remember { mutableStateOf(false) }
    // The user is copied into local state once, at first composition. Later recompositions do not
    // re-read userState into it.
    val user = remember { mutableStateOf(sharedViewModel.userState.value) }
    val coinAmountValidity = remember { mutableStateOf<LoadAmountValidity>( LoadAmountValidity.VALID) }
    // The state object itself is kept, so reads of .value inside dialogs and effects follow later
    // balance changes.
    val balanceState = remember { sharedViewModel.balanceState }
    val result by model.easyLoadState
    val service = model.analytics
    val analytics = model.analytics
    val context = LocalContext.current

    // Seeded from the current result's data. The effect below overwrites it whenever a data or
    // server-error result arrives.
    val apiError = remember { mutableStateOf(result.data) }

    // These branches run in an effect keyed on result, so they run once for each new result.
    LaunchedEffect(result) {
    // Handles a success by tracking the load amount, notifying the host if the navigation context
    // implements PurchaseResultListener, and refreshing the balance.
    if (result is ApiResult.DataResult) {
        // Track Event
        service.tracker.track(
            BaseEvent(mutableMapOf("what_amount" to balanceState.value.loadAmount.toString()),
                "load_transaction_success")
        )

        apiError.value = result.data
        (navController.context as? PurchaseResultListener)?.onPurchaseSuccess()
        // The fetch runs in the view model's scope rather than the effect's, so it is not
        // cancelled when result changes again or the screen leaves composition.
        model.viewModelScope.launch {
            model.fetchBalance()
        }
    } else if (result is ApiResult.ServerError) {
        // The server error's data is stored first, so the failure event below and the failure
        // dialog title both use this message.
        apiError.value = result.data
        //Track
        service.tracker.track(BaseEvent(mutableMapOf("what_failure" to apiError.value?.errorMessage.toString()),
            "load_transaction_failed"))
    }
    }

    // Visible after the Load button is pressed or while result is a ListResult, and cancelable
    // only in the ListResult case. User and amount are read before launching, so the load uses the
    // values from the moment of the tap.
    showConfirmDialog(cancelable = result is ApiResult.ListResult,
        visible = isTransactionInProgress.value || result is ApiResult.ListResult,
        content = {
            LoadDetails(loadDetails = balanceState.value,
                showProfit = true)
        },
        positiveAction = {
            analytics.tracker.track(
                BaseEvent(
                    hashMapOf("actionType" to "confirm"),
                    "airtime_trx_dialog_btn"
                )
            )
            isTransactionInProgress.value = false
            val userValue = user.value
            val amount = selectedAmount.value
            model.viewModelScope.launch {
                confirmLoad(userValue, model, amount) }
        },
        negativeAction = {
            analytics.tracker.track(
                BaseEvent(
                    hashMapOf("actionType" to "cancel"),
                    "airtime_trx_dialog_btn"
                )
            )
            isTransactionInProgress.value = false
        })

    // Appears only for a successful load and shows the load details with the transaction type
    // instead of the profit.
    ActionDialog(visible = result is ApiResult.DataResult,
        content = {
            LoadDetails(loadDetails = balanceState.value,
                showProfit = false,
                showType = true
            )
        },
        positiveAction = {
            navController.navigate("airtime_home_screen") {
                // Inclusive removes the existing home entry and everything above it before the new
                // home entry is pushed, so back from home does not return here.
                popUpTo("airtime_home_screen") {
                    inclusive = true
                }
                launchSingleTop = true
            }
            sharedViewModel.refreshConfig()
        })

    // When either apiError or its message is null, toString() gives the title the literal text
    // "null".
    showLoadFailure(visible = result is ApiResult.ServerError, positiveAction = {
        navController.navigate("airtime_home_screen") {
            popUpTo("airtime_home_screen") {
                inclusive = true
            }
            launchSingleTop = true
        }

        analytics.tracker.track(
            BaseEvent(
                null,
                "airtime_trx_error_dialog_btn"
            )
        )
        sharedViewModel.refreshConfig()
    }, title = apiError.value?.errorMessage.toString(), messageId = R.string.close)

    LaunchedEffect(key1 = "") {
        try {
            if (!selectedAmount.value.isNullOrBlank()) {
                coinAmountValidity.value =  sharedViewModel.validateAmount(selectedAmount.value.toDouble())
            }
        }catch (e: NumberFormatException) {}
    }

    // Back both pops this screen and refreshes the shared config, matching the dialogs' exits.
    Scaffold(
        topBar = {
            AirtimeTopBar(
                stringResource(R.string.load_options_amount),
                onBack = {
                    navController.popBackStack()
                    sharedViewModel.refreshConfig()
                }
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppDimens.bottomPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Copied to a local value so the null check smart-casts. A mutable state's value
            // cannot be smart-cast directly.
            val userUsrValue = user.value
            if (userUsrValue != null) {
                val phoneNumber = userUsrValue.phoneNumber
                // The split expects at least four characters; for example, 12345678 is shown as
                // 1234 5678.
                TelcoConfigDialog(
                    // Separate the four-digit prefix from the rest of the number
                    descriptionText = phoneNumber.toSpannable().substring(0, 4) + " " +
                        phoneNumber.toSpannable().substring(4),
                    telcoConfig = userUsrValue.telcoConfig
                )
            }

            // Input is limited to seven characters on a numeric keyboard. The field turns to error
            // styling whenever validity is anything but VALID.
            TextField(
                text = selectedAmount.value,
                onValueChange = LoadAmountInputHandler(coinAmountValidity, selectedAmount, sharedViewModel, model),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorPalette.paletteColor18)
                    .padding(start = AppDimens.horizontalPadding, top = AppDimens.spacing, end = AppDimens.horizontalPadding),
                textStyle = TextStyle(
                    fontSize = 42.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appTheme().typography.heading.fontFamily,
                ),
                label = String(),
                placeholder = "Enter Amount",
                placeholderStyle = TextStyle(
                    color = ColorPalette.paletteColor26,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appTheme().typography.title.fontFamily,
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                maxLength = 7,
                visualTransformation = PrefixTransformation(""),
                additionalText = "Rs. ",
                additionalTextStyle = TextStyle(
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appTheme().typography.title.fontFamily,
                ),
                isError = coinAmountValidity.value != LoadAmountValidity.VALID,
            )

            val telcoConfig = user.value?.telcoConfig
            if (telcoConfig != null) {
                // The coin balance is truncated to an integer before formatting, so 199.9 is shown
                // as 199.
                showCoinAmount(
                    FormatUtils.formatNumber(sharedViewModel.coinBalance.value.toInt()),
                    telcoConfig,
                    coinAmountValidity.value,
                    textStyle = appTheme().typography.body.copy(color = appTheme().colors.primary))
            }

            // The banner shows only when the balance is below 200 and the banner property is
            // enabled.
            LowBalanceTopUp(showBannerLowBalanceTopUp = sharedViewModel.coinBalance.value < 200.0 &&
                    LocalAirtimeBannerProperties.current.showSydeToLoadBanner,
                coins = sharedViewModel.coinBalance.value.toInt(),
                screenType = "load_amount",
                sharedViewModel = sharedViewModel,
                onClick = {
                    navController.navigate("load_amount")
                }
            )

            // Options are null when there is no user or no telco config. The same validity and
            // amount holders are passed to the click handler as to the text field.
            PriceOptionRow(
                selectedItem = selectedAmount.value,
                options = user.value?.telcoConfig?.quickValues,
                onItemClickListener = QuickAmountClickHandler(coinAmountValidity, selectedAmount, sharedViewModel, model)
            )
        }

        // This Box fills the whole content area, so the button can be aligned to the bottom, drawn
        // over the column.
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            UppercaseButton(
                color = when {
                    // Only the color reflects readiness: it is active when there is an amount and
                    // it is VALID. The onClick action stays attached in every case.
                    selectedAmount.value.isNotEmpty() && coinAmountValidity.value == LoadAmountValidity.VALID -> ColorPalette.paletteColor17
                    else -> ColorPalette.paletteColor10
                },
                text = stringResource(R.string.load),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = AppDimens.spacing, end = AppDimens.spacing, bottom = AppDimens.spacing)
                    .align(Alignment.BottomCenter)
                    .testTag("next_button_tag"),
                onClick = AmountDoneButtonAction(selectedAmount, coinAmountValidity, sharedViewModel, isTransactionInProgress, model, context),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = appTheme().surfaces.paymentCard.elevation,
                    pressedElevation = appTheme().surfaces.paymentCard.elevation
                )
            )
        }
    }
}
