/*
 * Draws short bold text on a filled circle: a layout modifier measures the text, reports a square
 * sized to the text's larger side, and hands placement to CenteredPlaceLambda, which centers the
 * text vertically at x 0.
 */
package app.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import app.theme2.AppDimens
import kotlin.math.max

@Composable
fun StyledText(
	text: String,
	backgroundColor: Color,
	textColor: Color,
	fontFamily: FontFamily
)
{
	// The circle is painted over the square size the layout modifier reports, so it grows with the
	// text's larger side.
	Box(
		modifier =
			Modifier.background(
				backgroundColor,
				shape = CircleShape
			).layout { measurable, constraints ->
				// Measure the content with the given constraints.
				val childPlaceable = measurable.measure(constraints)

				val myWidth = childPlaceable.width

				// The box is a square whose side is the larger of the content's width and height.
				val myHeight = max(myWidth, childPlaceable.height)

				// For a child 40 px wide and 16 tall, the side is 40, and the text is placed at y
				// = (40 - 16) / 2 = 12.
				layout(
					width = myHeight,
					height = myHeight,
					placementBlock = CenteredPlaceLambda(
						placeable = childPlaceable,
						maxHeight = myHeight,
						childHeight = childPlaceable.height
					)
				)
			},
		contentAlignment = Alignment.Center
	) {
		// The minimum width keeps very short texts from producing a square narrower than
		// AppDimens.captionWidth.
		Text(
			text = text,
			modifier =
				Modifier.widthIn(min = AppDimens.captionWidth.dp),
			color = textColor,
			fontSize = 12.sp,
			fontWeight = FontWeight.Bold,
			fontFamily = fontFamily,
			textAlign = TextAlign.Center
		)
	}
}
