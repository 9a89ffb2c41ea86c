/*
 * Draws a full-width divider line in a palette colour, with the caller's modifier applied first.
 */
package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.AppDimens
import app.theme2.ColorPalette

@Composable
fun drawProgress(modifier: Modifier = Modifier) {
    // The bottom padding comes after the fixed height, so it takes space within dividerHeight.
    TabRowDefaults.Divider(
        modifier = modifier
            .height(AppDimens.dividerHeight)
            .padding(bottom = AppDimens.dividerBottomPadding)
            .fillMaxWidth(),
        color = ColorPalette.paletteColor9
    )
}
