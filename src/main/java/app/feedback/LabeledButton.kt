/*
 * Renders a rounded Material button with a caller-chosen background color and a white label in the
 * theme's button typography.
 */
package app.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import theme.AppColors
import theme.Dimens

/**
 * The default modifier paints a rectangular labeledButtonBackground behind the button. Passing any
 * modifier replaces it, so that backdrop is gone unless the caller adds it again.
 */
@Composable
fun LabeledButton(
    modifier: Modifier = Modifier.background(
        AppColors.labeledButtonBackground,
        RectangleShape,
    ),
    onClick: () -> Unit,
    buttonText: String,
    color: Color = Color.Black,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
) {
    // The color parameter becomes the button's backgroundColor, and the corner radius is
    // Dimens.spacingMedium.
    Button(
        onClick = { onClick() },
        modifier = modifier,
        elevation = elevation,
        shape = RoundedCornerShape(Dimens.spacingMedium),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color,
        ),
    ) {
        // The text color stays white whatever color is passed.
        Text(
            text = buttonText,
            color = Color.White,
            style = MaterialTheme.typography.button,
        )
    }
}
