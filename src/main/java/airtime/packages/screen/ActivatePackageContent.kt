/*
 * Renders the phone-number entry and the activate button for one chosen package, as a Column
 * holding a label, an input field and a button. The caller owns all of the state. The field shows
 * numberState.value, and its change, focus and click behaviour come from handler objects built
 * here from the passed view models, scope and scroll state. The button's enabled flag is worked
 * out on each composition from numberState.value and sharedViewModel.coinBalance.value, so it
 * follows those values whenever this content is recomposed.
 */
package airtime.packages.screen

import android.content.Context

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel
import com.tech.bazaar.talnevik.R

import app.feedback.UppercaseButton
import ui.InputField

import app.theme2.AppTheme

import kotlinx.coroutines.CoroutineScope


import theme.AppColors
import theme.Dimens

import transform.PrefixSeparatorTransformation as PhoneVisualTransformation

import androidx.compose.foundation.ScrollState

/**
 * numberState and loadingState are caller-owned states. This function reads numberState.value for
 * both the field and the button check, while loadingState is only handed on to
 * ActivateButtonHandler.
 */
@Composable
fun ActivatePackageContent(
    numberState: MutableState<String>,
    initialNumber: String,
    packageInfo: PackageInfo,
    sharedViewModel: AirtimeSharedViewModel,
    scope: CoroutineScope,
    scrollState: ScrollState,
    detailViewModel: PackageDetailViewModel,
    loadingState: MutableState<Boolean>,
    context: Context
) {
    Column {
        Text(
            text = stringResource(R.string.mobile_number),
            color = AppColors.textDark,
            style = AppTheme.typography.label
        )
        // maxLength 11 equals the exact length the button demands, so a full field is also a valid
        // length. The check counts the characters of numberState.value, not the transformed text
        // shown on screen. The change handler and the focus handler both receive the same
        // scrollState and scope.
        InputField(
            text = numberState.value,
            placeholder = initialNumber,
            textStyle = TextStyle(
                color = AppColors.inputText,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.interregular))
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            maxLength = 11,
            onValueChange = PhoneNumberChangeHandler(detailViewModel, numberState, scope, scrollState),
            visualTransformation = PhoneVisualTransformation(),
            trailingIcon = painterResource(R.drawable.ic_mobile),
            trailingIconModifier = Modifier.size(20.dp),
            modifier = Modifier.onFocusChanged(FocusScrollHandler(scrollState, scope)),
        )
        // The click handler is built from the number state, the shared view model, the package,
        // the loading flag and the context. For example, with packageInfo.amount 50 and a coin
        // balance of 40, the button stays disabled even after 11 digits are entered; at a balance
        // of 50 it becomes enabled.
        UppercaseButton(
            textColor = AppColors.buttonText,
            text = stringResource(R.string.activate_package),
            onClick = ActivateButtonHandler(
                detailViewModel,
                numberState, sharedViewModel,
                packageInfo, loadingState, context),
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    top = Dimens.VERTICAL_SPACE,
                    bottom = Dimens.HORIZONTAL_SPACE
                )
                .testTag("next_button_tag"),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AppTheme.colors.primary,
                contentColor = AppTheme.colors.primary
            ),
            // A complete 11-digit number and enough balance for the package price
            enabled = (numberState.value.length == 11) &&
                    (packageInfo.amount <= sharedViewModel.coinBalance.value)
        )
    }
}
