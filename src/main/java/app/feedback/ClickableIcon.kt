package app.feedback

import androidx.compose.runtime.Composable
import z.a1_2
import z.n1_2
import theme.AppColors
import theme.Dimens
import app.shape.g

/**
 * Clickable icon wrapped in a fixed-size click target.
 *
 * @param onClick callback when icon is clicked.
 */
@Composable
fun ClickableIcon(onClick: () -> Unit) {
    // One value feeds both sizing calls below, so changing touchTargetSize alone resizes the click
    // target.
    val padding = Dimens.touchTargetSize

    i0.j_2.a(
        onClick = { onClick() },
        modifier = n1_2.k(n1_2.n(v0.f_2.a_2.s, padding), padding),
        shape = g.a,
        elevation = i0.h_2.b(0f, 0f),
        colors = i0.h_2.a(
            AppColors.iconButtonBackground,
        ),
        contentPadding = a1_2(Dimens.iconPadding, Dimens.iconPadding, Dimens.iconPadding, Dimens.iconPadding),
    ) {
        IconContent()
    }
}
