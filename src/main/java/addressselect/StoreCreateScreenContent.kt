/*
 * Lays out the store address screen as three columns placed by references from constraintScope: a
 * map, a back button and the address panel. The map column hosts MapContentView fed from
 * mapUiState, and the back column holds a button that runs NavigateBackAction. The address column
 * holds AddressScreen, wired to the Autocomplete launcher and to ConfirmAddressAction. Each column
 * repeats the same sequence of composer calls around its content, changing only the modifier,
 * reference and content. constraintScope.b is read before anything is laid out and compared at the
 * end, and onDismiss runs if the value differs.
 */
package addressselect

import app.platform.u0_2
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.ui.platform.k1_2
import androidx.navigation.e0_2
import c30.g0_2
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import ui.compose.g1_2

class StoreCreateScreenContent(val constraintScope: l2.q_2, val onDismiss: () -> Unit, val mapState: am.a_2, val viewModel: StoreCreateViewModel, val navController: e0_2, val context: Context, val launcher: d.j_2<Intent, ActivityResult>, val address: String?) : (k0.h_2, Int) -> Unit {
    override fun invoke(composer: k0.h_2, changed: Int) {
        // Nothing changed and the composer may skip this content
        if (((changed and 0xb) xor 2) == 0 && composer.t()) {
            composer.y()
            return
        }
        // Captured before any layout call so it can be compared with constraintScope.b after all
        // three columns are emitted.
        val helpersHashCode = constraintScope.b
        constraintScope.g()
        val refs = constraintScope.f()
        // The three references are taken in a fixed order and bound to map, address panel and back
        // button; swapping these lines swaps which constraint block applies to which column.
        val mapRef = refs.a()
        val addressRef = refs.b()
        val backButtonRef = refs.c()
        val modifier = v0.f_2.a_2.s
        // Map constraints are remembered for as long as the address reference stays the same
        composer.e(1157296644)
        // Besides a changed addressRef, a stored value equal to k0.h_2.a_2.a also forces a new
        // instance to be built and stored through composer.C. Otherwise the earlier instance is
        // reused.
        val addressRefChanged = composer.J(addressRef)
        var mapConstraints = composer.f()
        if (addressRefChanged || mapConstraints == k0.h_2.a_2.a) {
            mapConstraints = AddressFieldTopStartConstraints(addressRef)
            composer.C(mapConstraints)
        }
        composer.G()
        // The map's placement depends on addressRef through this block, so the map follows
        // wherever the address panel is constrained.
        val mapModifier = l2.q_2.d(modifier, mapRef, mapConstraints as (l2.h_2) -> Unit)
        composer.e(-483455358)
        val columnArrangement = z.d_2.c
        val columnAlignment = v0.a_2.a_3.m
        val mapMeasurePolicy = z.p_2.a(columnArrangement, columnAlignment, composer)
        composer.e(-1323940314)
        val localDensity = k1_2.e_4
        val density = composer.K(localDensity)
        val localLayoutDirection = k1_2.k_3
        val layoutDirection = composer.K(localLayoutDirection)
        val localViewConfiguration = k1_2.p_3
        val viewConfiguration = composer.K(localViewConfiguration)
        val nodeFactory = p1.g.a_2.b_5
        val mapContent = n1.t_2.b(mapModifier)
        // If composer.w() is not a k0.d_2, u0_2.x() runs and a NullPointerException is thrown
        // before this column emits anything. The same guard repeats for the other two columns.
        if (composer.w() !is k0.d_2) {
            u0_2.x()
            throw NullPointerException()
        }
        composer.s()
        if (composer.m()) { composer.z(nodeFactory) } else composer.B()
        composer.v()
        val setMeasurePolicy = p1.g.a_2.e_4
        g0_2.v(composer, mapMeasurePolicy, setMeasurePolicy)
        val setDensity = p1.g.a_2.d_4
        g0_2.v(composer, density, setDensity)
        val setLayoutDirection = p1.g.a_2.f
        g0_2.v(composer, layoutDirection, setLayoutDirection)
        val setViewConfiguration = p1.g.a_2.g_3
        androidx.lifecycle.u0_2.h(0, mapContent, androidx.activity.r.e(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585)
        // The map gets the mapUiState value read during this run, plus StoreLocationPickedAction
        // for picks. Its three other handlers are no-ops, so those map events do nothing on this
        // screen.
        MapContentView(mapState, viewModel.mapUiState.value, StoreLocationPickedAction(viewModel), NoOpUnitAction, NoOpUnitCallback, NoOpUnitCallbackTwo, composer, 224328)
        composer.G()
        composer.H()
        composer.G()
        composer.G()
        // The back button column adds the values 16 and 24 to the shared modifier, then places
        // itself against backButtonRef with the AddressFieldBottomStartConstraints block.
        val backButtonModifier = l2.q_2.d(u0_2.H(modifier, 16, 24, 0.0f, 0.0f, 12), backButtonRef, AddressFieldBottomStartConstraints)
        composer.e(-483455358)
        val backButtonMeasurePolicy = z.p_2.a(columnArrangement, columnAlignment, composer)
        composer.e(-1323940314)
        val backButtonDensity = composer.K(localDensity)
        val backButtonLayoutDirection = composer.K(localLayoutDirection)
        val backButtonViewConfiguration = composer.K(localViewConfiguration)
        val backButtonContent = n1.t_2.b(backButtonModifier)
        if (composer.w() !is k0.d_2) {
            u0_2.x()
            throw NullPointerException()
        }
        composer.s()
        if (composer.m()) { composer.z(nodeFactory) } else composer.B()
        backButtonContent.N(a.a_2.i(composer, composer, backButtonMeasurePolicy, setMeasurePolicy, composer, backButtonDensity, setDensity, composer, backButtonLayoutDirection, setLayoutDirection, composer, backButtonViewConfiguration, setViewConfiguration, composer), composer, 0)
        composer.e(2058660585)
        // A new NavigateBackAction is built on each run; it requires navController's context to be
        // an Activity.
        g1_2.a(NavigateBackAction(navController), null, false, null, BackAndMarkerComposables.backIconContent, composer, 24576, 14)
        composer.G()
        composer.H()
        composer.G()
        composer.G()
        // The address column uses the plain shared modifier and the AddressFieldEndConstraints
        // block on addressRef, the same reference the map's block points at.
        val addressModifier = l2.q_2.d(modifier, addressRef, AddressFieldEndConstraints)
        composer.e(-483455358)
        val addressMeasurePolicy = z.p_2.a(columnArrangement, columnAlignment, composer)
        composer.e(-1323940314)
        val addressDensity = composer.K(localDensity)
        val addressLayoutDirection = composer.K(localLayoutDirection)
        val addressViewConfiguration = composer.K(localViewConfiguration)
        val addressContent = n1.t_2.b(addressModifier)
        if (composer.w() !is k0.d_2) {
            u0_2.x()
            throw NullPointerException()
        }
        composer.s()
        if (composer.m()) { composer.z(nodeFactory) } else composer.B()
        androidx.lifecycle.u0_2.h(0, addressContent, a.a_2.i(composer, composer, addressMeasurePolicy, setMeasurePolicy, composer, addressDensity, setDensity, composer, addressLayoutDirection, setLayoutDirection, composer, addressViewConfiguration, setViewConfiguration, composer), composer, 2058660585)
        // Read on each run, so the shown address follows the view model's current addressState.
        val addressState = viewModel.addressState.value
        val openAutocomplete = LaunchPlaceAutocomplete(viewModel, context, launcher)
        // The constructor's address parameter becomes ConfirmAddressAction's amount. When it is
        // non-null, confirming sets a loading state and calls loadWalletAndUpdateAddress with it
        // rather than updateAddress or createStore.
        AddressScreen(addressState.address, openAutocomplete, ConfirmAddressAction(viewModel, address), composer, 0)
        composer.G()
        composer.H()
        composer.G()
        composer.G()
        // onDismiss runs only after all three columns are emitted, and only if constraintScope.b
        // no longer equals the value captured at the start.
        if (constraintScope.b != helpersHashCode) {
            onDismiss()
        }
    }
}
