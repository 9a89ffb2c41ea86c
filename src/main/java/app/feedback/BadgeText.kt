/*
 * Draws text as a badge, painting a circle or pill behind it sized by CenterMeasurePolicy.
 */
package app.feedback

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun BadgeText(
    text: String = "",
    color: Color = AppColors.badgeBackground,
    textColor: Color = AppColors.textOnAccent,
    fontSize: TextUnit = 5.sp,
) {

    // The background sits before the layout step, so it fills the widened box: text 40 wide and 20
    // tall gets a 45-wide pill, and text 10 by 20 gets a 20-by-20 circle.
    Text(
        text = text,
        modifier = Modifier.testTag("badge").background(color, CircleShape)
            .layout(CenterMeasurePolicy),
        color = textColor,
        fontSize = fontSize,
    )

}
