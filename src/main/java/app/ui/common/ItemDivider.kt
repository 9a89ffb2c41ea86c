package app.ui.common

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.AppDimens
import app.theme2.ColorPalette

/** The thin upright line between two items of a row, such as the bill categories. */
@Composable
fun ItemDivider(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier.height(50.dp).width(AppDimens.dividerWidth),
        color = ColorPalette.dividerColor,
        thickness = AppDimens.dividerThickness
    )
}
