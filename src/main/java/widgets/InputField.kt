/*
 * Draws a label above a bordered row that holds an optional leading icon and a text field, with
 * the placeholder drawn under the field while value is empty. The caller owns the text: the field
 * shows value and hands each edit to onValueChange, but an edit that would pass maxLength is
 * dropped, so the shown text stays as it was. The row's layout direction is forced to
 * left-to-right for phone fields and otherwise comes from the surrounding composition. The border
 * uses colors.errorColor while isError holds and the theme's primary colour otherwise.
 */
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ui.InputFieldColors
import app.textinput.InputOptions

/**
 * A labelled, bordered text field with an optional leading icon; input longer than maxLength is not
 * taken, and the border takes the error colour while isError holds.
 */
@Composable
fun InputField(
    label: String,
    value: String,
    keyboardOptions: KeyboardOptions,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: Painter? = null,
    leadingIconModifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    placeholderStyle: TextStyle = textStyle,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 12.dp,
    textFieldModifier: Modifier = Modifier,
    borderWidth: Dp,
    placeholder: String = "",
    maxLength: Int,
    singleLine: Boolean = true,
    onValueChange: (String) -> Unit,
    labelStyle: TextStyle = placeholderStyle,
    labelModifier: Modifier = Modifier,
    cornerRadius: Dp = 8.dp,
    isError: Boolean = false,
    colors: InputFieldColors = InputFieldColors(),
    isPhoneField: Boolean = false,
    inputOptions: InputOptions = InputOptions(),
) {
    // modifier applies to the whole column; labelModifier and labelStyle apply only to the label.
    Column(modifier = modifier) {
        Text(text = label, modifier = labelModifier, style = labelStyle)
        // A phone number reads left to right in every locale.
        val direction = if (isPhoneField) LayoutDirection.Ltr else LocalLayoutDirection.current
        // Only the row inside the provider takes the chosen direction; the label above keeps the
        // surrounding one.
        CompositionLocalProvider(LocalLayoutDirection provides direction) {
            // The border is applied before the padding, so the padding falls inside the drawn
            // border.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(borderWidth, if (isError) colors.errorColor else MaterialTheme.colors.primary, RoundedCornerShape(cornerRadius))
                    .padding(horizontal = horizontalPadding, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription leaves the icon unannounced by accessibility services.
                if (leadingIcon != null) Image(painter = leadingIcon, contentDescription = null, modifier = leadingIconModifier)
                Box(modifier = Modifier.padding(start = 8.dp)) {
                    // The placeholder and the field share the Box's top-start corner, and the
                    // field is drawn over it; any character, a space included, removes the
                    // placeholder.
                    if (value.isEmpty()) Text(text = placeholder, style = placeholderStyle)
                    // Compose passes the whole new text, not the typed part. With maxLength 4 and
                    // value "1234", typing "5" offers "12345" (5 > 4), so nothing is forwarded. A
                    // paste that would pass the limit is dropped whole, not cut.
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
}
