/*
 * Draws a PENDING badge for a request only when its status equals the PENDING enum name and its
 * type is DIGITAL; otherwise it emits nothing. Change flags for the modifier and the request
 * decide whether the body runs. A recompose scope is registered that calls the function again with
 * the resolved modifier.
 */
package requestlist

import app.platform.u0_2
import androidx.activity.s_2
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import ui.compose.f6_2
import sydeto.status.PaymentLoadStatus
import ui.text.style.z_2

fun PendingDigitalCard(
    modifier: v0.f_2?,
    request: RequestListResponseModel.RequestModel,
    composer: k0.h_2,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val restartComposer = composer.q(1759837287)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    // Records which arguments may have changed since the last composition.
    if (modifierDefault != 0) {
        // A defaulted modifier sets bits 6 so it is never compared; otherwise J() gives 4 when it
        // changed and 2 when it did not.
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.J(modifier)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        // The request uses the same scheme shifted four bits: 0x30 when defaulted, 32 when
        // changed, 16 when unchanged.
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.J(request)) 32 else 16)
    }
    // Mask 0x5b keeps both unchanged bits plus the change and force bits. Two unchanged arguments
    // give 2 or 16, which is 18, so the body is skipped if t() allows.
    if ((dirty and 0x5b) == 18 && restartComposer.t()) {
        restartComposer.y()
    } else {
        if (modifierDefault != 0) {
            // The default is applied only inside the body, so a skipped pass leaves
            // currentModifier as it was passed.
            currentModifier = v0.f_2.a_2.s
        }
        val pendingStatus = PaymentLoadStatus.PENDING.name
        // Status is compared with the enum constant's exact name, so a status in any other case
        // does not match.
        if (request.status == pendingStatus && request.type == "DIGITAL") {
            val textStyle = z_2.a(
                a60.f_2.y(restartComposer).e.d,
                ColorPalette.paletteColor18,
                cg.e_2.p0(10),
                a2.z_2.H,
                null,
                cg.e_2.o0(2.14),
                null,
                0L,
                4194168
            )
            val shape = f0.g.a(12)
            // The badge background uses paletteColor15 in the rounded shape, behind the padded
            // text.
            val backgroundModifier = eg.a_2.m(currentModifier, ColorPalette.paletteColor15, shape)
            f6_2.b(
                "PENDING",
                u0_2.E(backgroundModifier, AppDimens.badgePadding, 3),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle,
                restartComposer,
                6,
                0,
                65532
            )
        }
    }
    // Lets the runtime call this function again on recomposition.
    val scope = restartComposer.Z()
    if (scope != null) {
        // The lambda captures currentModifier, which holds the default when one was applied, and
        // passes the original defaults mask along.
        val restartModifier = currentModifier
        scope.d = { nextComposer: k0.h_2, _: Int ->
            PendingDigitalCard(restartModifier, request, nextComposer, s_2.P(changed or 1), defaults)
        }
    }
}
