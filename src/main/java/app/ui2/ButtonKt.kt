/*
 * Wraps Material's button in the app's look: rounded corners and one fixed elevation, both from
 * AppDimens. With only onClick given, it is a black button with white text labelled from the next
 * string resource.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R

/**
 * The inner Button call reaches Material's version through its explicit import, and that version
 * takes the shape, colors and elevation parameters this one lacks.
 */
@Composable
fun Button(
    modifier: Modifier = Modifier.background(
        color = colorResource(id = R.color.transparent),
        shape = RectangleShape
    ),
    containerColor: Color = Color.Black,
    text: String = stringResource(id = R.string.next),
    enabled: Boolean = true,
    border: BorderStroke = BorderStroke(0.dp, ColorPalette.paletteColor21),
    contentColor: Color = Color.White,
    textStyle: TextStyle = MaterialTheme.typography.button,
    onClick: () -> Unit,
) {
    // Default and pressed elevation share one value, so pressing gives no extra lift. The default
    // border has zero width, so no outline shows unless a caller passes one.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(AppDimens.buttonCornerRadius),

        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (enabled) containerColor else colorResource(id = R.color.gray)
        ),
        elevation = ButtonDefaults.elevation(
            defaultElevation = AppDimens.buttonElevation,
            pressedElevation = AppDimens.buttonElevation
        ),
        border = border,
    ) {
        // The text style's colour where it gives one (an outlined white button's dark text), else
        // contentColor, which the text keeps even when disabled.
        Text(text = text, color = textStyle.color.takeOrElse { contentColor }, style = textStyle)
    }
}
