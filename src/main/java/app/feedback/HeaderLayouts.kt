/*
 * Draws a full-width header rule: a Row holding one Material divider whose top spacing, thickness,
 * height and color come from the app theme objects unless the caller overrides height or color.
 */
package app.feedback

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.AppDimens
import app.theme2.ColorPalette

/**
 * Height is a plain Float read as dp, so passing 2f gives a divider 2.dp tall.
 */
@Composable
fun HeaderLayout(
	height: Float = AppDimens.headerHeight,
	color: Color = ColorPalette.paletteColor7
)
{
	Row(modifier = Modifier.fillMaxWidth()) {

		TabRowDefaults.Divider(
			modifier = Modifier.padding(top = AppDimens.standardSpacing.dp)
				.height(height.dp),
			thickness = AppDimens.surfaceElevation.dp,
			color = color
		)

	}
}
