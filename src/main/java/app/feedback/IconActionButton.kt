package app.feedback

import app.platform.s0_2
import androidx.compose.runtime.Composable
import ui.compose.g1_2
import ui.compose.h1_2

@Composable
fun IconActionButton(
    modifier: v0.f_2 = v0.f_2.a_2.s,
    iconRes: Int,
    onClick: () -> Unit,
    color: Long = s0_2.b,
) {
    g1_2.a(
        onClick = onClick,
        modifier = modifier,
    ) {
        // Every icon gets the same description, whatever iconRes is.
        h1_2.a(
            painter = s1.d_2.a(iconRes),
            contentDescription = "onIconClick",
            tint = color,
        )
    }
}
