/*
 * Builds the coin load form: a mobile number field, an amount field, a feedback row and a Next
 * button. Both values live in MutableState objects owned by the shared view model, so the change
 * listeners, this composable and ProceedClickHandler all read and write the same instances. Each
 * edit goes through a listener into state, and recomposition then redraws the fields, the message
 * row and the button colour. Amount checks go through sharedVM.isValidAmount and its minAmount and
 * maxAmount bounds. The button colour and the click handler test the same two conditions, so the
 * look of the button matches whether a tap does anything.
 */
package app.topup.loadcoin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.topup.ui.sydeto.load.viewmodel.LoadCoinSharedViewModel
import ui.InputFieldColors as FieldColors
import widgets.InputField as TextField
import app.feedback.UppercaseButton
import app.theme2.ColorPalette as AppColors
import app.theme2.AppDimens
import app.topup.flow.FlowPropertiesHolder
import theme.appTheme
import theme.*
import topup.ui.common.CoinIcon
import topup.ui.common.ErrorIcon
import topup.ui.common.TopBar
import transform.PrefixTransformation as CurrencyPrefixTransformation
import transform.PrefixSeparatorTransformation as PhonePrefixTransformation
import formatting.formatWithCommas as formatAmount
import device.formatNumber as formatCount

@Composable
fun LoadCoinScreen(navController: NavController, sharedVM: LoadCoinSharedViewModel) {
    // remember keeps the view model's own state object, so the value is not copied into local
    // state and listener writes reach the view model directly.
    val amountState = remember { sharedVM.amountState }
    // The mobile number is held in the view model's secondaryAmountState.
    val mobileNumberState = remember { sharedVM.secondaryAmountState }
    // Digits the user types after the phone prefix shown in the field
    val mobileLength = 11 - appTheme.topUpForm.phonePrefix.length

    // The Scaffold content padding is ignored; the Column applies only its own horizontal screen
    // padding.
    Scaffold(topBar = {
        TopBar(
            title = stringResource(id = R.string.coins_load),
            onBack = { navController.popBackStack() })
    }) { _ ->

        Column(
            modifier = Modifier
                .padding(horizontal = AppDimens.screenPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The maxLength expression here is the same one that gives mobileLength, so the field
            // limit matches the length the button and handler require. For example, a 3-character
            // prefix leaves 8 typed digits. The prefix is added only by the visual transformation
            // and is never stored in the state. remember(mobileNumberState) reuses one listener
            // until the state object itself changes.
            TextField(
                value = mobileNumberState.value,
                textStyle = appTheme.textField.textStyle,
                label = String.format(
                    appTheme.topUpForm.mobileLabelFormat,
                    stringResource(id = FlowPropertiesHolder.flowPropertiesState.current.topUpOption?.titleRes ?: 0)
                ),
                labelStyle = appTheme.textField.labelStyle,
                labelModifier = appTheme.textField.labelModifier,
                placeholder = appTheme.topUpForm.mobilePlaceholder,
                placeholderStyle = appTheme.textField.textStyle.copy(color = AppColors.hintGray),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                maxLength = 11 - appTheme.topUpForm.phonePrefix.length,
                isPhoneField = true,
                onValueChange = remember(mobileNumberState) { MobileNumberChangeListener(mobileNumberState) },
                visualTransformation = PhonePrefixTransformation(appTheme.topUpForm.phonePrefix),
                leadingIcon = if (appTheme.textField.showIcons) painterResource(id = R.drawable.ic_mobile) else null,
                leadingIconModifier = Modifier.size(24.dp, 25.dp),
                modifier = Modifier.testTag("mobileNumberText"),
                cornerRadius = appTheme.textField.cornerRadius,
                borderWidth = 2.dp
            )
            // Gap between the two fields comes from the theme, not a fixed dp value.
            Spacer(modifier = Modifier.height(appTheme.topUpForm.fieldSpacing))
            // With a 9-character limit the largest amount is 999,999,999, which is below
            // Int.MAX_VALUE, so the toInt() calls further down cannot overflow as long as the
            // field enforces maxLength. isError stays false while the field is empty, so a blank
            // field shows no error outline.
            TextField(
                value = amountState.value,
                textStyle = appTheme.textField.textStyle,
                label = appTheme.topUpForm.amountLabel,
                labelStyle = appTheme.textField.labelStyle,
                labelModifier = appTheme.textField.labelModifier,
                placeholder = appTheme.topUpForm.amountPlaceholder,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                maxLength = 9,
                onValueChange = remember(amountState) { AmountChangeListener(amountState) },
                visualTransformation = CurrencyPrefixTransformation(appTheme.topUpForm.currencyPrefix),
                leadingIcon = if (appTheme.textField.showIcons) painterResource(id = R.drawable.ic_dollar) else null,
                leadingIconModifier = Modifier.size(25.dp, 21.dp),
                isError = amountState.value.isNotEmpty() && !sharedVM.isValidAmount(amountState.value),
                colors = FieldColors(errorColor = appTheme.textField.errorColor),
                modifier = Modifier.testTag("amountText"),
                cornerRadius = appTheme.textField.cornerRadius,
                borderWidth = 2.dp
            )
            // Fixed gap between the fields and the feedback row.
            Spacer(modifier = Modifier.height(AppDimens.sectionSpacing))
            // Branches are tested in order and only the first match is shown. An empty value shows
            // nothing, a valid one shows the confirmation, and an out-of-range one shows a limit
            // error. An amount that is inside the bounds but still rejected by isValidAmount falls
            // through every branch and shows no message.
            when {
                amountState.value.isEmpty() -> {}
                // The confirmation inserts the amount formatted by formatAmount into the
                // coins_will_be_loaded string.
                sharedVM.isValidAmount(amountState.value) -> Row(verticalAlignment = Alignment.CenterVertically) {
                    CoinIcon()
                    Text(
                        text = stringResource(id = R.string.coins_will_be_loaded)
                            .format(amountState.value.formatAmount()),
                        modifier = Modifier,
                        style = appTheme.topUpForm.messageStyle
                    )
                }
                // This branch is reached only when the text is non-empty and invalid, and it
                // parses the text with toInt(). That parse depends on the amount listener leaving
                // only digits in the state. For example, with minAmount 10 and maxAmount 500, "5"
                // lands here with the minimum message and "900" with the maximum message.
                amountState.value.toInt() < sharedVM.minAmount || amountState.value.toInt() > sharedVM.maxAmount -> Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ErrorIcon()
                    // The minimum check is repeated to choose which limit to report; any value
                    // failing it must have exceeded maxAmount.
                    val message = if (amountState.value.toInt() < sharedVM.minAmount) {
                        stringResource(id = R.string.minimum_coin_limit_text).format(sharedVM.minAmount.formatCount())
                    } else {
                        stringResource(id = R.string.maximum_coin_limit_text).format(sharedVM.maxAmount.formatCount())
                    }
                    Text(
                        text = message,
                        modifier = Modifier,
                        style = appTheme.topUpForm.messageStyle.copy(color = appTheme.topUpForm.errorColor)
                    )
                }
            }

            // The full-size Box with BottomCenter alignment pins the button to the bottom of the
            // space left below the form.
            Box(modifier = Modifier.fillMaxSize()) {
                // Only the colour reflects validity; onClick is passed either way, and
                // ProceedClickHandler checks the same conditions again. A new handler object is
                // built on every recomposition because it is not wrapped in remember.
                UppercaseButton(
                    color = if (mobileNumberState.value.length == mobileLength &&
                        sharedVM.isValidAmount(amountState.value)
                    ) AppColors.buttonActive else AppColors.buttonInactive,
                    text = stringResource(id = R.string.next),
                    onClick = ProceedClickHandler(
                        sharedVM,
                        navController,
                        mobileNumberState,
                        amountState,
                        mobileLength
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = AppDimens.screenPadding)
                        .align(Alignment.BottomCenter)
                        .testTag("loadWalletCTA"),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = appTheme.button.color,
                        contentColor = appTheme.button.color
                    )
                )
            }
        }
    }
}
