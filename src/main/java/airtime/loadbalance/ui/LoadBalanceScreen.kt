/*
 * Builds the airtime load screen as a composable lambda inside a constraint layout: a column with
 * a mobile-number field and a network grid, then a box with the next button. All screen values
 * come in as shared state holders, so the field handler, NetworkSelectedHandler and
 * NetworkNextAction work on the same phone, validity and network values that this content reads.
 * The column must be fully ended before the box starts, and the box reuses the column's node
 * constructor and setters.
 */
package airtime.loadbalance.ui

import app.platform.u0_2
import app.platform.w_2
import android.content.Context
import androidx.activity.r
import androidx.compose.ui.platform.a2_2
import androidx.compose.ui.platform.g3_2
import androidx.compose.ui.platform.k1_2
import androidx.compose.ui.platform.u2_2
import androidx.navigation.i_2
import airtime.ui.topup.HeadingText
import app.airtime.ui.TelcoConfigGrid
import app.feedback.TextField
import app.feedback.UppercaseButton
import app.model.enums.Telco
import app.theme2.AppDimens
import app.theme2.ColorPalette
import c30.g0_2
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import com.tech.bazaar.talnevik.R
import textfield.v0_2
import ui.compose.f6_2
import compose.runtime.i1_2
import n1.t_2
import result2.ApiResult
import transform.PrefixSeparatorTransformation
import ui.text.style.z_2
import z.n1_2

/**
 * Takes everything the content needs as constructor values, so it can be called with only a
 * composer and change flags.
 */
class LoadBalanceScreen(
    val navState: l2.q_2,
    val onBack: () -> Unit,
    val phoneNumber: i1_2<String>,
    val isPhoneValid: i1_2<Boolean>,
    val selectedNetwork: i1_2<Telco?>,
    val networkList: i1_2<List<TelcoConfig>?>,
    val loadState: i1_2<ApiResult>,
    val loadBalanceViewModel: LoadBalanceViewModel,
    val navController: i_2,
    val context: Context,
    val sharedViewModel: AirtimeSharedViewModel,
) : (k0.h_2, Int) -> Unit {
    override fun invoke(composer: k0.h_2, changed: Int) {
        // The bits in 0xb must equal exactly 2. With changed = 6, 6 and 11 = 2 and 2 xor 2 = 0, so
        // composer.t() is checked next. With changed = 3 the masked value is 3, so the content is
        // always built.
        if ((changed and 0xb xor 2) == 0 && composer.t()) {
            composer.y()
        } else {
            val root = navState
            // Read before root.g() so that it can be compared with root.b once the content has
            // been built.
            val createRefs = root.b
            root.g()
            val refs = root.f()
            // The first reference anchors the column and the second anchors the button box.
            val startGuide = refs.a()
            val endGuide = refs.b()
            val base = v0.f_2.a_2.s
            val fillWidth = n1_2.h(base)
            val screenPadding = AppDimens.screenPadding
            val columnModifier = l2.q_2.d(u0_2.F(fillWidth, screenPadding, 0.0f, 2), startGuide, ContentConstraints)
            val start = v0.a_2.a_3.m

            // Column holding the phone field and the network list
            composer.e(-483455358)
            val columnPolicy = z.p_2.a(z.d_2.c, start, composer)
            composer.e(-1323940314)
            val localDensity = k1_2.e_4
            val density = composer.K(localDensity) as h2.c_2
            val localLayoutDirection = k1_2.k_3
            val layoutDirection = composer.K(localLayoutDirection) as h2.l_2
            val localViewConfiguration = k1_2.p_3
            val viewConfiguration = composer.K(localViewConfiguration) as g3_2
            val constructor = p1.g.a_2.b_5
            val columnContent = t_2.b(columnModifier)
            // Composition stops with a NullPointerException, after u0_2.x() runs, unless
            // composer.w() is a k0.d_2. The same guard is repeated for the box.
            if (composer.w() !is k0.d_2<*>) {
                u0_2.x()
                throw NullPointerException()
            }
            composer.s()
            // When composer.m() is true the constructor goes to composer.z; otherwise composer.B()
            // runs. Either way the setters below are applied next.
            if (composer.m()) {
                composer.z(constructor)
            } else {
                composer.B()
            }
            composer.v()
            val setMeasurePolicy = p1.g.a_2.e_4
            // Each value read from the composition locals is paired with its matching setter. The
            // view configuration goes through r.e, and its result feeds the content call.
            g0_2.v(composer, columnPolicy, setMeasurePolicy)
            val setDensity = p1.g.a_2.d_4
            g0_2.v(composer, density, setDensity)
            val setLayoutDirection = p1.g.a_2.f
            g0_2.v(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = p1.g.a_2.g_3
            androidx.lifecycle.u0_2.h(0, columnContent, r.e(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585)

            val mobileNumberLabel = w_2.K0(R.string.mobile_number, composer)
            val labelStyle = z_2.a(d20.r.w(composer).g.e, 0L, cg.e_2.p0(12), null, null, cg.e_2.o0(2.14), null, 0L, 4194173)
            val labelColor = ColorPalette.labelText
            f6_2.b(mobileNumberLabel, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530)

            val phoneValue = phoneNumber.value
            val placeholder = String()
            val keyboardOptions = v0_2(4, 11)
            val transformation = PrefixSeparatorTransformation(null, 3)
            val phoneIcon = s1.d_2.a(R.drawable.ic_airtime_phone, composer)
            val fieldModifier = u0_2.H(base, AppDimens.fieldStartPadding, 0.0f, AppDimens.fieldEndPadding, 0.0f, 10)
            // Remembered change handler, recreated when either state changes
            composer.e(511388516)
            val phoneChanged = composer.J(phoneNumber)
            // The Kotlin or does not short-circuit, so composer.J runs for both states on every
            // pass.
            val statesChanged = phoneChanged or composer.J(isPhoneValid)
            var onPhoneChange = composer.f()
            if (statesChanged || onPhoneChange === k0.h_2.a_2.a) {
                // Built from the same phone and validity holders that the button color and
                // NetworkNextAction read.
                onPhoneChange = PhoneNumberInputHandler(phoneNumber, isPhoneValid)
                composer.C(onPhoneChange)
            }
            composer.G()
            TextField(
                phoneValue, null, placeholder, null, null, null, null, keyboardOptions, 11, true,
                onPhoneChange as (String) -> Unit, transformation, phoneIcon, fieldModifier, null, null,
                false, null, null, null, 0.0f, 2f, composer, 918552576, 512, 48, 2080890
            )

            val networksTitle = w_2.K0(R.string.networks, composer).uppercase()
            HeadingText(
                networksTitle, null,
                z_2.a(z_2.a(d20.r.w(composer).g.e, 0L, cg.e_2.p0(12), null, null, cg.e_2.o0(2.14), null, 0L, 4194173), labelColor,
                    0L, null, null, 0L, null, 0L, 4194302), composer, 0, 2
            )
            // Any result other than ApiResult.Loading, including errors, passes false to the grid.
            val isLoading = loadState.value is ApiResult.Loading
            val selected = selectedNetwork.value
            val networks = networkList.value
            TelcoConfigGrid(isLoading, selected, networks, NetworkSelectedHandler(selectedNetwork, loadBalanceViewModel), false, composer, 25088, 0)
            // These end calls pair with the column's start calls above. Adding or removing a start
            // call there needs a matching change here.
            composer.G()
            composer.H()
            composer.G()
            composer.G()

            // Box holding the next button
            val boxModifier = l2.q_2.d(n1_2.f(base, 1.0f), endGuide, NextButtonConstraints)
            composer.e(733328855)
            val boxPolicy = z.h_2.c(v0.a_2.a_3.a, false, composer)
            composer.e(-1323940314)
            val boxDensity = composer.K(localDensity) as h2.c_2
            val boxLayoutDirection = composer.K(localLayoutDirection) as h2.l_2
            val boxViewConfiguration = composer.K(localViewConfiguration) as g3_2
            val boxContent = t_2.b(boxModifier)
            if (composer.w() !is k0.d_2<*>) {
                u0_2.x()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.z(constructor)
            } else {
                composer.B()
            }
            androidx.lifecycle.u0_2.h(
                0, boxContent,
                a.a_2.i(composer, composer, boxPolicy, setMeasurePolicy, composer, boxDensity, setDensity, composer, boxLayoutDirection, setLayoutDirection, composer, boxViewConfiguration, setViewConfiguration, composer),
                composer, 2058660585
            )
            val buttonModifier = u0_2.D(n1_2.i(base, 1.0f), screenPadding)
            val centerHorizontally = v0.a_2.a_3.h
            val inspectorInfo = a2_2.a_5
            val nextModifier = u2_2.a(buttonModifier.D(z.g(centerHorizontally, false)), "next_button")
            val nextLabel = w_2.K0(R.string.next, composer)
            val isValid = isPhoneValid.value
            val network = selectedNetwork.value
            // This is the same test NetworkNextAction uses. The inactive color does not disable
            // the button: pressing it then shows the toast.
            val buttonColor = if (isValid && network != null) ColorPalette.buttonActive else ColorPalette.buttonInactive
            val contentPadding = i0.h_2.a
            val buttonColors = i0.h_2.b(d20.r.w(composer).i.a, d20.r.w(composer).i.a, 0.0f, composer, 28)
            UppercaseButton(
                buttonColor, nextLabel,
                NetworkNextAction(context, isPhoneValid, selectedNetwork, networkList, phoneNumber, navController, sharedViewModel, loadBalanceViewModel),
                nextModifier, buttonColors, false, composer, 0, 32
            )
            a.b_2.p(composer)
            // Helpers of the constraint layout changed during composition
            if (root.b != createRefs) {
                // Runs only when root.b differs from the value read at the start of this pass.
                onBack.invoke()
            }
        }
    }
}
