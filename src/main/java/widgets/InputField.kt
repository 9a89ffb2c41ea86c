package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A labelled, bordered text field with a leading icon; input longer than maxLength is not taken. */
@Composable
fun InputField(
    label: String,
    value: String,
    keyboardOptions: KeyboardOptions,
    visualTransformation: VisualTransformation,
    leadingIcon: Painter,
    leadingIconModifier: Modifier,
    textStyle: TextStyle,
    placeholderStyle: TextStyle,
    modifier: Modifier,
    horizontalPadding: Dp,
    textFieldModifier: Modifier,
    borderWidth: Dp,
    placeholder: String,
    maxLength: Int,
    singleLine: Boolean,
    onValueChange: (String) -> Unit
) {
    Column(modifier = modifier) {
        Text(text = label, style = placeholderStyle)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(borderWidth, MaterialTheme.colors.primary, RoundedCornerShape(8.dp))
                .padding(horizontal = horizontalPadding, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = leadingIcon, contentDescription = null, modifier = leadingIconModifier)
            Box(modifier = Modifier.padding(start = 8.dp)) {
                if (value.isEmpty()) Text(text = placeholder, style = placeholderStyle)
                BasicTextField(
                    value = value,
                    onValueChange = { if (it.length <= maxLength) onValueChange(it) },
                    modifier = textFieldModifier.fillMaxWidth(),
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    visualTransformation = visualTransformation,
                    singleLine = singleLine
                )
            }
        }
    }
}
