/*
 * Composes the empty request-history state: a column holding a no-history image, a description
 * text, a down icon and a row with one button whose click calls onCtaClick. It follows the
 * composer's group protocol. First a restart group is opened and onCtaClick is tracked for
 * changes. The column and row nodes are then set up, each with its measure policy, density, layout
 * direction and view configuration. Finally a recompose scope is registered that calls the
 * function again.
 */
package requestlist

import app.platform.s0_2
import app.platform.u0_2
import app.platform.w_2
import androidx.activity.r
import androidx.activity.s_2
import androidx.compose.ui.platform.g3_2
import androidx.compose.ui.platform.k1_2
import app.feedback.UppercaseButton
import app.theme2.AppDimens
import app.theme2.ColorPalette
import c30.g0_2
import com.tech.bazaar.talnevik.R
import ui.compose.f6_2
import n1.t_2
import ui.text.style.z_2
import z.g1_2
import z.n1_2
import z.s1_2

fun EmptyHistoryContent(onCtaClick: Function0<Unit>, composer: k0.h_2, changed: Int) {
    val restartComposer = composer.q(-1008297836)
    // Skips the body when onCtaClick is unchanged and skipping is allowed.
    val dirty = if ((changed and 0xe) == 0) (if (restartComposer.l(onCtaClick)) 4 else 2) or changed else changed
    // With changed 0 and an unchanged onCtaClick, dirty is 2 and 2 and 0xb is 2, so the body is
    // skipped if t() allows. Any set low bit makes the masked value differ and forces the body to
    // run.
    if ((dirty and 0xb) == 2 && restartComposer.t()) {
        restartComposer.y()
    } else {
        val centerHorizontally = v0.a_2.a_3.n
        val emptyModifier = v0.f_2.a_2.s
        val columnModifier = eg.a_2.n(n1_2.h(emptyModifier), s0_2.c)
        restartComposer.e(-483455358)
        val columnPolicy = z.p_2.a(z.d_2.c, centerHorizontally, restartComposer)
        restartComposer.e(-1323940314)
        val localDensity = k1_2.e_4
        val density = restartComposer.K(localDensity) as h2.c_2
        val localLayoutDirection = k1_2.k_3
        val layoutDirection = restartComposer.K(localLayoutDirection) as h2.l_2
        val localViewConfiguration = k1_2.p_3
        val viewConfiguration = restartComposer.K(localViewConfiguration) as g3_2
        val nodeFactory = p1.g.a_2.b_5
        val columnContent = t_2.b(columnModifier)
        val applier = restartComposer.a
        // A node can only be emitted into a k0.d_2 applier; any other ends in u0_2.x() and a
        // thrown NullPointerException.
        if (applier !is k0.d_2) {
            u0_2.x()
            throw NullPointerException()
        }
        restartComposer.s()
        // When L is set a new node is created from nodeFactory; otherwise B() is called instead.
        if (restartComposer.L) {
            restartComposer.z(nodeFactory)
        } else {
            restartComposer.B()
        }
        restartComposer.x = false
        val setMeasurePolicy = p1.g.a_2.e_4
        // The column's policy, density, layout direction and view configuration are written
        // through the p1.g.a_2 setters; the row later reuses the same setters with its own values.
        g0_2.v(restartComposer, columnPolicy, setMeasurePolicy)
        val setDensity = p1.g.a_2.d_4
        g0_2.v(restartComposer, density, setDensity)
        val setLayoutDirection = p1.g.a_2.f
        g0_2.v(restartComposer, layoutDirection, setLayoutDirection)
        val setViewConfiguration = p1.g.a_2.g_3
        android.support.v4.media.a_2.n(
            0,
            columnContent,
            q4.a_2.k(restartComposer, viewConfiguration, setViewConfiguration, restartComposer),
            restartComposer,
            2058660585
        )
        // The image is sized 380 by 364, and the no-history drawable is loaded twice, once for
        // each painter argument.
        val imageModifier = n1_2.m(emptyModifier, 380, 364)
        val noHistoryPainter = s1.d_2.a(R.drawable.ic_no_history_found, restartComposer)
        k6.n_2.b(
            "imageId",
            "Order Item Image",
            imageModifier,
            s1.d_2.a(R.drawable.ic_no_history_found, restartComposer),
            noHistoryPainter,
            null, null, null, null, null, null, 0.0f, null, 0,
            restartComposer,
            37302,
            0,
            16352
        )
        val description = w_2.K0(R.string.no_history_found_desc, restartComposer)
        val horizontalMargin = AppDimens.horizontalMargin
        // Adds horizontalMargin on the left and right edges only; vertical padding is zero.
        val descriptionModifier = u0_2.H(emptyModifier, horizontalMargin, 0.0f, horizontalMargin, 0.0f, 10)
        val descriptionStyle = z_2(
            ColorPalette.paletteColor6,
            cg.e_2.p0(14),
            null, null, null, 0L, null, null, 0L,
            4194300
        )
        f6_2.b(
            description,
            descriptionModifier,
            0L, 0L, null, null, null, 0L, null,
            g2.h_2(3),
            0L, 0, false, 0, 0, null,
            descriptionStyle,
            restartComposer,
            0,
            0,
            65020
        )
        val contentScale = n1.f_2.a_2.a
        // Two painters are loaded for the same down drawable, one for each painter argument of the
        // icon call.
        val firstDownPainter = s1.d_2.a(R.drawable.ic_down, restartComposer)
        val secondDownPainter = s1.d_2.a(R.drawable.ic_down, restartComposer)
        k6.n_2.b(
            "icDown",
            "Icon Down",
            u0_2.H(emptyModifier, 0.0f, AppDimens.iconTopPadding, 0.0f, 0.0f, 13),
            secondDownPainter,
            firstDownPainter,
            null, null, null, null, null,
            contentScale,
            0.0f, null, 0,
            restartComposer,
            36918,
            6,
            15328
        )
        val rowModifier = n1_2.f(emptyModifier, 1.0f)
        restartComposer.e(693286680)
        // The row repeats the column's node setup with its own policy, reading density, layout
        // direction and view configuration again from the same composition locals.
        val rowPolicy = g1_2.a(z.d_2.a, v0.a_2.a_3.j, restartComposer)
        restartComposer.e(-1323940314)
        val rowDensity = restartComposer.K(localDensity) as h2.c_2
        val rowLayoutDirection = restartComposer.K(localLayoutDirection) as h2.l_2
        val rowViewConfiguration = restartComposer.K(localViewConfiguration) as g3_2
        val rowContent = t_2.b(rowModifier)
        // applier was read before the column was set up, so this check repeats the earlier one on
        // the same value.
        if (applier !is k0.d_2) {
            u0_2.x()
            throw NullPointerException()
        }
        restartComposer.s()
        if (restartComposer.L) {
            restartComposer.z(nodeFactory)
        } else {
            restartComposer.B()
        }
        restartComposer.x = false
        android.support.v4.media.a_2.n(
            0,
            rowContent,
            android.support.v4.media.a_2.l(
                restartComposer, rowPolicy, setMeasurePolicy,
                restartComposer, rowDensity, setDensity,
                restartComposer, rowLayoutDirection, setLayoutDirection,
                restartComposer, rowViewConfiguration, setViewConfiguration,
                restartComposer
            ),
            restartComposer,
            2058660585
        )
        val buttonWidthModifier = n1_2.i(emptyModifier, 1.0f)
        val buttonTopPadding = AppDimens.buttonTopPadding
        val buttonPadding = AppDimens.buttonPadding
        // buttonTopPadding goes in the second padding slot; buttonPadding fills the other three.
        val paddedModifier = u0_2.G(buttonWidthModifier, buttonPadding, buttonTopPadding, buttonPadding, buttonPadding)
        val verticalAlignment = v0.a_2.a_3.l
        val buttonModifier = paddedModifier.D(s1_2(verticalAlignment))
        val buttonColor = ColorPalette.paletteColor17
        val buttonText = w_2.K0(R.string.coins_load_karein, restartComposer)
        // Both color arguments take the same theme color, c.a of a60.f_2.y.
        val buttonColors = i0.h_2.b(
            a60.f_2.y(restartComposer).c.a,
            a60.f_2.y(restartComposer).c.a,
            0.0f,
            restartComposer,
            28
        )
        // Remembers the click handler until onCtaClick changes.
        restartComposer.e(1157296644)
        val ctaChanged = restartComposer.J(onCtaClick)
        var onClick: Any? = restartComposer.g0()
        // A new lambda is stored when onCtaClick changed or the slot still holds k0.h_2.a_2.a;
        // otherwise the remembered lambda is reused, so the button gets the same instance across
        // passes.
        if (ctaChanged || onClick == k0.h_2.a_2.a) {
            onClick = { onCtaClick.invoke() }
            restartComposer.K0(onClick)
        }
        // Closes the remember group opened with key 1157296644.
        restartComposer.W(false)
        UppercaseButton(
            buttonColor,
            buttonText,
            onClick as Function0<Unit>,
            buttonModifier,
            buttonColors,
            false,
            restartComposer,
            0,
            32
        )
        // Called twice with the same arguments, once for each of the two nodes opened above.
        r.h(restartComposer, false, true, false, false)
        r.h(restartComposer, false, true, false, false)
    }
    // Lets the runtime call this function again on recomposition.
    val scope = restartComposer.Z()
    // The registered lambda calls this function again with the same onCtaClick and with changed
    // having its low bit set before s_2.P.
    if (scope != null) {
        scope.d = { nextComposer: k0.h_2, _: Int ->
            EmptyHistoryContent(onCtaClick, nextComposer, s_2.P(changed or 1))
        }
    }
}
