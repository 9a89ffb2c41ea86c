package app.feedback

import app.platform.h1_2
import app.platform.s0_2
import androidx.compose.runtime.Composable
import app.shape.g
import ui.compose.f6_2
import ui.compose.h6_2
import theme.AppColors
import theme.Dimens

/**
 * A custom modifier replaces the default, dropping AppColors.labeledButtonBackground; color is
 * still applied separately as backgroundColor.
 */
@Composable
fun LabeledButton(
    modifier: v0.f_2 = eg.a_2.m(
        v0.f_2.a_2.s,
        AppColors.labeledButtonBackground,
        h1_2.a,
    ),
    onClick: () -> Unit,
    buttonText: String,
    color: Long = s0_2.b,
    elevation: i0.i_2 = i0.h_2.b(),
) {
    i0.j_2.a(
        onClick = { onClick() },
        modifier = modifier,
        elevation = elevation,
        shape = g.a(Dimens.spacingMedium),
        colors = i0.h_2.a(
            backgroundColor = color,
        ),
    ) {
        // The text color stays s0_2.c whatever color is passed.
        f6_2.b(
            text = buttonText,
            color = s0_2.c,
            style = h6_2.a_5.current.k,
        )
    }
}
