/*
 * Lays out the entry step of the airtime load screen inside a ConstraintLayout. A column hangs
 * from the parent's top and holds the mobile number field and the network grid. A full-width Next
 * button sits on the parent's bottom. All state comes from the caller: phoneNumber and
 * isPhoneValid are handed to PhoneNumberInputHandler, selectedNetwork to NetworkSelectedHandler,
 * and NetworkNextAction reads the same states when Next is pressed. networkState only decides
 * whether the grid shows its loading form.
 */
package airtime.loadbalance.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import app.airtime.ui.TelcoConfigGrid
import app.feedback.UppercaseButton
import app.model.enums.Telco
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.theme2.appTheme
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import com.tech.bazaar.talnevik.R
import result2.ApiResult
import transform.PrefixSeparatorTransformation
import ui.InputField

/**
 * The source form of LoadBalanceScreen.kt (the compiled composer calls of this content, which stays
 * out of the build): the phone field and the network grid in a column at the top, the Next button
 * at the bottom. Next moves on only with an 11-digit number and a chosen network (NetworkNextAction).
 */
@Composable
fun ConstraintLayoutScope.LoadBalanceScreen(
    phoneNumber: MutableState<String>,
    isPhoneValid: MutableState<Boolean>,
    selectedNetwork: MutableState<Telco?>,
    networkList: MutableState<List<TelcoConfig>?>,
    networkState: State<ApiResult<List<TelcoConfig>>>,
    loadBalanceViewModel: LoadBalanceViewModel,
    navController: NavController,
    context: Context,
    sharedViewModel: AirtimeSharedViewModel,
) {
    // The two references tie the column to the parent's top and the button box to the parent's
    // bottom through constrainAs below.
    val (content, next) = createRefs()
    // Both headings use this one caption style, 12sp with wide letter spacing, so the mobile
    // number and networks labels match.
    val labelStyle = appTheme().typography.caption.copy(fontSize = 12.sp, letterSpacing = 2.14.sp)
    Column(
        Modifier.fillMaxWidth().padding(horizontal = AppDimens.screenPadding)
            .constrainAs(content) { top.linkTo(parent.top) }
    ) {
        Text(stringResource(R.string.mobile_number), color = ColorPalette.labelText, style = labelStyle)
        // maxLength 11 matches the 11-digit number that Next requires. Keying remember on the two
        // states rebuilds the handler only when different state objects are passed in, not on
        // every recomposition.
        InputField(
            text = phoneNumber.value,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            maxLength = 11,
            requestFocus = true,
            onValueChange = remember(phoneNumber, isPhoneValid) { PhoneNumberInputHandler(phoneNumber, isPhoneValid) },
            visualTransformation = PrefixSeparatorTransformation(),
            trailingIcon = painterResource(R.drawable.ic_airtime_phone),
            modifier = Modifier.padding(start = AppDimens.fieldStartPadding, end = AppDimens.fieldEndPadding),
        )
        // uppercase() ignores the device locale, so the heading does not vary with the language.
        Text(stringResource(R.string.networks).uppercase(), color = ColorPalette.labelText, style = labelStyle)
        // The first argument is true only while the networks load, and networkList may still be
        // null then.
        TelcoConfigGrid(
            networkState.value is ApiResult.Loading,
            selectedNetwork.value,
            networkList.value,
            NetworkSelectedHandler(selectedNetwork, loadBalanceViewModel),
            false,
        )
    }
    Box(Modifier.fillMaxWidth().constrainAs(next) { bottom.linkTo(parent.bottom) }) {
        // Active colour exactly when Next would move on instead of showing the toast.
        val active = isPhoneValid.value && selectedNetwork.value != null
        // The testTag lets UI tests find this button as "next_button".
        UppercaseButton(
            color = if (active) ColorPalette.buttonActive else ColorPalette.buttonInactive,
            text = stringResource(R.string.next),
            onClick = NetworkNextAction(context, isPhoneValid, selectedNetwork, networkList, phoneNumber, navController, sharedViewModel, loadBalanceViewModel),
            modifier = Modifier.fillMaxWidth().padding(AppDimens.screenPadding).testTag("next_button"),
        )
    }
}
