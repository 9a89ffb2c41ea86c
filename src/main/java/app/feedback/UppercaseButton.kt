package app.feedback

import app.platform.u0_2
import androidx.compose.runtime.Composable
import app.shape.g
import ui.compose.f6_2
import ui.compose.h6_2
import theme.AppColors
import theme.Dimens
import z.n1_2

@Composable
fun UppercaseButton(
    color: Long,
    text: String,
    onClick: () -> Unit,
    modifier: v0.f_2 = u0_2.E(v0.f_2.a_2.s, Dimens.spacingMedium, Dimens.spacingSmall),
    elevation: i0.i_2 = i0.h_2.b(),
    enabled: Boolean = true,
) {
    // When enabled is false, AppColors.disabled replaces color, so callers need not swap colors
    // themselves.
    i0.j_2.a(
        onClick = onClick,
        modifier = n1_2.d(modifier, Dimens.buttonMinWidth, Dimens.touchTargetSize),
        elevation = elevation,
        shape = g.a(32),
        enabled = enabled,
        colors = i0.h_2.c(if (enabled) color else AppColors.disabled, 0L),
    ) {
        // uppercase() is locale-invariant, so the label is the same on every device locale.
        val uppercaseText = text.uppercase()

        f6_2.b(
            text = uppercaseText,
            modifier = u0_2.F(v0.f_2.a_2.s, Dimens.buttonTextPadding),
            color = AppColors.textOnAccent,
            fontSize = cg.e_2.p0(14),
            letterSpacing = cg.e_2.o0(1.2),
            style = h6_2.a_5.current.k,
        )
    }
}
