/*
 * Wraps a drawable resource in a Material IconButton, tinted with the given color, and passes
 * clicks straight through.
 */
package app.feedback

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

@Composable
fun IconActionButton(
    modifier: Modifier = Modifier,
    iconRes: Int,
    onClick: () -> Unit,
    color: Color = Color.Black,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // Every icon gets the same fixed content description, whatever iconRes is.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "onIconClick",
            tint = color,
        )
    }
}
