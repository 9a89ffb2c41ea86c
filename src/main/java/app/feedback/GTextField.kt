/*
 * Builds a labelled field from BasicTextField inside a Column, with the label Text placed first.
 * One MutableInteractionSource is shared by the field and the indicatorLine modifier, so focus in
 * the field drives the line's focused thickness. The caller's cursor colour is used twice: as the
 * cursor brush, and inside the Material colours given to the indicator.
 */
package app.feedback

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The colours of a GTextField that its callers set. */
class GTextFieldColors(val cursorColor: Color)

/**
 * A labelled text field: the label above, then the text over an indicator line that thickens
 * while the field has focus.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    labelModifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    labelStyle: TextStyle = TextStyle.Default,
    colors: GTextFieldColors = GTextFieldColors(Color.Black),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    focusedIndicatorThickness: Dp = 2.dp,
    singleLine: Boolean = false,
    isError: Boolean = false,
) {
    /**
     * This is remembered so the same source survives recompositions. A fresh source each time
     * would lose the focus interaction, and the line would fall back to its unfocused look.
     */
    val interactionSource = remember { MutableInteractionSource() }
    /**
     * boxModifier applies to the label-and-field column as a whole, while modifier applies only to
     * the input below it.
     */
    Column(modifier = boxModifier) {
        Text(text = label, modifier = labelModifier, style = labelStyle)
        // isError reaches only the indicator line, so an error changes the line and nothing else.
        // The text and label keep the styles passed in.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth().then(
                with(TextFieldDefaults) { Modifier.indicatorLine(
                    enabled = true,
                    isError = isError,
                    interactionSource = interactionSource,
                    colors = TextFieldDefaults.textFieldColors(cursorColor = colors.cursorColor),
                    focusedIndicatorLineThickness = focusedIndicatorThickness,
                ) }
            ),
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            cursorBrush = SolidColor(colors.cursorColor),
            interactionSource = interactionSource,
        )
    }
}
