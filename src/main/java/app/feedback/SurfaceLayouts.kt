/*
 * Wraps Material Surface so callers give corner radius, padding and elevation as Float dp values,
 * each defaulting to the spacing in the current LocalAppDimens.
 */
package app.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.LocalAppDimens

@Composable
fun Surface(
	modifier: Modifier = Modifier,
	cornerRadius: Float = LocalAppDimens.current.standardSpacing,
	padding: Float = LocalAppDimens.current.standardSpacing,
	color: Color = Color.Unspecified,
	elevation: Float = LocalAppDimens.current.standardSpacing,
	content: @Composable (() -> Unit)? = null
)
{
	// The call is fully qualified because the plain name would resolve to this function and
	// recurse; the background comes before the padding, so the color also fills the padded margin.
	androidx.compose.material.Surface(
		modifier = modifier.background(color)
			.padding(padding.dp),
		shape = RoundedCornerShape(cornerRadius.dp),
		elevation = elevation.dp,
	) {
		content?.invoke()
	}
}
