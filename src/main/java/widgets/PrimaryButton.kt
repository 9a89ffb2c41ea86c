package widgets

import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A full button filled with color (which tells a valid form from an invalid one), white text on it. */
@Composable
fun PrimaryButton(
    modifier: Modifier,
    color: Color,
    text: String,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    onClick: () -> Unit
) {
    Button(onClick = onClick, modifier = modifier, colors = ButtonDefaults.buttonColors(backgroundColor = color, contentColor = Color.White)) {
        Text(text = text)
    }
}
