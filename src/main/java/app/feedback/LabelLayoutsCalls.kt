package app.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** LabelText in the form the wallet home's bill-payment button calls it: start-aligned, at most maxLines. */
object LabelLayouts {
    @Composable
    fun LabelText(textColor: Color, text: String, maxLines: Int, modifier: Modifier, textStyle: TextStyle) =
        app.feedback.LabelText(textColor, text, TextAlign.Start, modifier, textStyle, maxLines)
}
