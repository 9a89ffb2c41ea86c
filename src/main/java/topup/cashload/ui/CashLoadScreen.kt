/*
 * Draws the amount-entry screen for loading coins or Tez Cash and reacts to the result of the load
 * request. The amount text lives in the view model's amount state. AmountFilter rewrites it on
 * each edit, and both the limit hint and the confirm button read it. Confirming goes through
 * ConfirmClickHandler, which either sets confirmState to open the dialog or calls
 * CashLoadContent.confirmLoad at once; the dialog's confirm calls the same method. The view
 * model's loadState then drives the rest: Success navigates on, Failure shows a toast,
 * NoConnectivity shows a banner and Loading covers the screen with a spinner.
 */
package topup.cashload.ui

import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavController
import banner.LoadBanner
import com.google.gson.Gson
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.load.viewmodel.CashLoadViewModel
import topup.ui.common.ErrorIcon
import topup.ui.common.TopBar
import designsystem.appTheme
import dialog.ConfirmationDialog
import app.topup.flow.LocalFlowProperties
import formatting.formatCoins
import formatting.formatCoinsText
import host.CashLoadHost
import network.Result as ViewState
import theme.AppColors
import theme.Dimens
import topup.TopUpOption
import transform.PrefixTransformation
import widgets.InputField
import widgets.InternetErrorBanner
import widgets.PrimaryButton

/**
 * model defaults to the Hilt-provided view model. topUpSharedViewModel has no default and is only
 * passed on, through ConfirmClickHandler and the dialog, to confirmLoad, which reads its
 * logged-out flag.
 */
@Composable
fun CashLoadScreen(
    navController: NavController,
    model: CashLoadViewModel = viewModel(),
    topUpSharedViewModel: TopUpSharedViewModel
) {

    // Passed to ConfirmClickHandler as requiresAddress: when true, a valid non-Tez amount skips
    // the dialog and goes straight to confirmLoad.
    val isStoreCreationFlow = LocalFlowProperties.current.isStoreCreationFlow
    // A null topUpOption counts as not Tez Cash here, while the limit checks below fall back to
    // BAZAAR for null.
    val isTezCash = LocalFlowProperties.current.topUpOption == TopUpOption.TEZ_CASH

    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(if (isTezCash) {
                    R.string.load_tez_cash
                } else {
                    R.string.load_coins
                }),
                onBack = { navController.popBackStack() }
            )
        }
    ) {

        // remember holds the view model's own MutableState object, so edits land in model.amount,
        // which confirmLoad later puts into the address route.
        val amountState = remember { model.amount }
        // Dialog visibility flag: ConfirmClickHandler sets it and each dialog button clears it.
        val confirmState = remember { mutableStateOf(false) }
        val loadState = model.loadState

        Column(modifier = Modifier.padding(horizontal = Dimens.screenPadding).fillMaxSize()) {
            // Icon and text switch to the Tez Cash versions when isTezCash, otherwise to the
            // generic cash banner and amount label.
            LoadBanner(
                icon = if (isTezCash) R.drawable.ic_tez_cash_flash else R.drawable.ic_cash_banner,
                text = if (isTezCash) {
                    stringResource(R.string.tez_cash_banner_text)
                } else {
                    stringResource(R.string.amount_input_label)
                },
                modifier = Modifier
            )

            // maxLength 9 is passed to InputField; nine digits reach at most 999,999,999, which
            // still fits in an Int for the toInt checks below. The filter is remembered per
            // amountState, so a new AmountFilter is made only when that state object changes.
            InputField(
                label = stringResource(R.string.coins_amount),
                value = amountState.value,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                visualTransformation = PrefixTransformation(""),
                leadingIcon = painterResource(R.drawable.ic_coin_icon),
                leadingIconModifier = Modifier.size(30.dp, 30.dp),
                textStyle = appTheme().input.textStyle.copy(fontSize = 24.sp),
                placeholderStyle = appTheme().input.labelStyle.copy(color = AppColors.textGrey, fontSize = 14.sp),
                modifier = Modifier.padding(bottom = Dimens.spaceMedium),
                horizontalPadding = Dimens.spaceLarge,
                textFieldModifier = Modifier.testTag("amountText"),
                borderWidth = 2.dp,
                placeholder = "",
                maxLength = 9,
                singleLine = true,
                onValueChange = remember(amountState) { AmountFilter(amountState) }
            )

            Spacer(modifier = Modifier.height(Dimens.spaceSmall))

            // Shows the limit hint when the entered amount is outside the allowed range
            if (amountState.value.isNotEmpty()) {
                // Both bounds come from the view model for the flow's option, or for BAZAAR when
                // none is set. The infix or evaluates both sides. With a minimum of 100, say,
                // entering 50 shows the hint and entering 150 hides it unless 150 is above the
                // maximum.
                if (
                    (amountState.value.toInt() < model.minAmount(LocalFlowProperties.current.topUpOption ?: TopUpOption.BAZAAR)) or
                    (amountState.value.toInt() > model.maxAmount(LocalFlowProperties.current.topUpOption ?: TopUpOption.BAZAAR))
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        ErrorIcon()
                        // The outer check already failed one bound, so an amount that is not below
                        // the minimum must be above the maximum. The chosen limit is formatted
                        // with formatCoins into the placeholder of the string resource.
                        Text(
                            text = if (amountState.value.toInt() < model.minAmount(LocalFlowProperties.current.topUpOption ?: TopUpOption.BAZAAR)) {
                                stringResource(R.string.minimum_coin_limit_text).format(
                                    formatCoins(model.minAmount(LocalFlowProperties.current.topUpOption ?: TopUpOption.BAZAAR))
                                )
                            } else {
                                stringResource(R.string.maximum_coin_limit_text).format(
                                    formatCoins(model.maxAmount(LocalFlowProperties.current.topUpOption ?: TopUpOption.BAZAAR))
                                )
                            },
                            modifier = Modifier,
                            style = appTheme().error.textStyle.copy(color = appTheme().error.color)
                        )
                    }
                }
            }

            // The full-size Box lets the button align to the bottom of the space left under the
            // input and the hint.
            Box(modifier = Modifier.fillMaxSize()) {
                // Validity only sets the colour here; ConfirmClickHandler repeats the
                // isValidAmount check itself before acting, and a new handler is built on each
                // recomposition.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Dimens.spaceLarge)
                        .align(Alignment.BottomCenter),
                    color = if (model.isValidAmount(amountState.value, LocalFlowProperties.current.topUpOption ?: TopUpOption.BAZAAR)) {
                        AppColors.primary
                    } else {
                        AppColors.disabled
                    },
                    text = stringResource(R.string.confirm),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = appTheme().button.background,
                        contentColor = appTheme().button.background
                    ),
                    onClick = ConfirmClickHandler(
                        isTezCash,
                        model,
                        amountState,
                        confirmState,
                        isStoreCreationFlow,
                        topUpSharedViewModel,
                        navController
                    )
                )
            }
        }

        // Confirming clears the flag before calling confirmLoad, and dismissing only clears it, so
        // the dialog closes either way.
        if (confirmState.value) {
            ConfirmationDialog(
                title = stringResource(R.string.confirmation),
                message = buildAnnotatedString {
                    withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                        append("Kia aap ")
                    }
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        // The raw amount text is formatted by formatCoinsText and set in bold
                        // between the fixed normal-weight phrases.
                        append(formatCoinsText(amountState.value))
                    }
                    withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                        append(" coins\nkhareedna chahtay hain?")
                    }
                },
                confirmText = stringResource(R.string.jee),
                dismissText = stringResource(R.string.nahin),
                onConfirm = {
                    confirmState.value = false
                    CashLoadContent.confirmLoad(topUpSharedViewModel, navController, model)
                },
                onDismiss = {
                    confirmState.value = false
                },
                modifier = Modifier
            )
        }

        // Reacts to the result of the load request and resets the state afterwards
        when (loadState.value) {
            is ViewState.Success -> {
                // The result data is turned into JSON with Gson and URI-encoded so it fits as one
                // segment of the request_detail_screen route. launchSingleTop stops a second copy
                // from being pushed if that screen is already on top. The host is then notified
                // when navController's context implements CashLoadHost.
                navController.navigate("request_detail_screen/" + Uri.encode(Gson().toJson(loadState.value.data))) {
                    launchSingleTop = true
                }
                (navController.context as? CashLoadHost)?.onLoadRequested()
                // This when runs on every recomposition, so the reset to Idle is needed; left as
                // Success, the screen would navigate and notify the host again.
                model.loadState.value = ViewState.Idle()
            }
            is ViewState.Failure -> {
                // Shows the message from the result as a short toast; the reset that follows keeps
                // the toast from repeating on the next recomposition.
                Toast.makeText(LocalContext.current, loadState.value.message, Toast.LENGTH_SHORT).show()
                model.loadState.value = ViewState.Idle()
            }
            else -> {}
        }

        // Nothing here resets NoConnectivity, so the banner stays until the view model sets
        // another state.
        InternetErrorBanner(
            message = stringResource(R.string.internet_error_on_pin_wait),
            backgroundColor = AppColors.errorBackground,
            textColor = AppColors.textGrey,
            isVisible = loadState.value is ViewState.NoConnectivity
        )

        // The spinner stays only while loadState is Loading and goes away once the view model
        // moves to another state.
        if (loadState.value is ViewState.Loading) {
            // Blocks touches on the screen while the request is running
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(Dimens.spaceLarge)
                    .clickable(enabled = false, onClick = {})
                    .testTag("loading_tag"),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(color = AppColors.primary)
            }
        }
    }
}
