package app.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.u2_2
import ui.compose.f6_2
import theme.AppColors
import app.shape.g

@Composable
fun BadgeText(
    text: String = "",
    color: Long = AppColors.badgeBackground,
    textColor: Long = AppColors.textOnAccent,
    fontSize: Long = cg.e_2.p0(5),
) {

    // Measured through CenterMeasurePolicy, so even a single character gets a badge at least as
    // wide as it is tall.
    f6_2.b(
        text = text,
        modifier = androidx.compose.ui.layout.b_2.a(
            eg.a_2.m(u2_2.a(v0.f_2.a_2.s, "badge"), color, g.a),
            CenterMeasurePolicy,
        ),
        color = textColor,
        fontSize = fontSize,
    )

}
