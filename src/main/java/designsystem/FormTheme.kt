package designsystem

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme2.ButtonStyle

/** The styles the top-up forms read: the amount input, its error hint and the confirm button. */
class InputStyle(val textStyle: TextStyle, val labelStyle: TextStyle)

class ErrorStyle(val textStyle: TextStyle, val color: Color)

class FormTheme(val input: InputStyle, val error: ErrorStyle, val button: ButtonStyle)

@Composable
@ReadOnlyComposable
fun appTheme(): FormTheme {
    val colors = MaterialTheme.colors
    val type = MaterialTheme.typography
    return FormTheme(InputStyle(type.h5, type.caption), ErrorStyle(type.caption, colors.error), ButtonStyle(colors.primary))
}
