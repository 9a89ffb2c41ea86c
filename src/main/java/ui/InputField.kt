/*
 * Draws a single-line text input with a label on top, then an optional icon, a side text and the
 * editable field with a placeholder, and a divider underneath. The caller owns the text: edits go
 * out through onValueChange and come back in through text, and edits longer than maxLength are
 * dropped. Focus is tracked locally and, together with isError, picks the divider color on each
 * composition. Pressing Done clears focus.
 */
package ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.Dimens
import theme.InputBackground
import theme.LabelColor
import theme.PlaceholderColor

/**
 * The field is controlled, so if onValueChange does not feed the new string back into text, the
 * shown text stays as it was. Whatever imeAction keyboardOptions carries is always replaced by
 * Done.
 */
@Composable
fun InputField(
    text: String,
    textStyle: TextStyle = TextStyle(fontSize = 14.sp),
    label: String = "",
    labelStyle: TextStyle = MaterialTheme.typography.subtitle1.copy(color = LabelColor),
    labelModifier: Modifier = Modifier,
    placeholder: String = "",
    placeholderStyle: TextStyle = textStyle.copy(color = PlaceholderColor),
    keyboardOptions: KeyboardOptions,
    maxLength: Int = 30,
    requestFocus: Boolean = false,
    onValueChange: (String) -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: Painter? = null,
    trailingIconModifier: Modifier = Modifier,
    additionalText: String = "",
    additionalTextStyle: TextStyle = TextStyle(),
    isError: Boolean = false,
    colors: InputFieldColors = InputFieldColors(),
    textFieldModifier: Modifier = Modifier,
    modifier: Modifier = Modifier.fillMaxWidth().background(InputBackground),
    iconSpacing: Dp = 0.dp,
    dividerThickness: Dp = 1.dp,
) {
    val focusRequester = remember { FocusRequester() }
    // The branch below assigns this before the divider reads it on every composition, so its
    // remembered initial value is never drawn.
    var dividerColor by remember { mutableStateOf(colors.unfocusedColor) }
    var isFocused by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    // LaunchedEffect(Unit) runs once while requestFocus stays true. If requestFocus turns false
    // and then true again, the effect leaves and re-enters composition, so focus is requested
    // again.
    if (requestFocus) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

    // The divider color follows the error and focus state on every recomposition
    if (isError) {
        // Error outranks focus: a focused field with isError true still gets errorColor.
        dividerColor = colors.errorColor
    } else if (isFocused) {
        dividerColor = colors.indicatorColor
    } else {
        dividerColor = colors.unfocusedColor
    }

    Box(modifier = modifier) {
        BasicTextField(
            value = text,
            onValueChange = {
                if (it.length <= maxLength) {
                    // Too-long edits are rejected whole, not cut down. With the default of 30,
                    // pasting 40 characters into an empty field changes nothing.
                    onValueChange(it)
                }
            },
            modifier = textFieldModifier
                .fillMaxWidth()
                .background(InputBackground)
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Records the focus state; the divider color is derived from it above.
                    isFocused = it.hasFocus
                },
            textStyle = textStyle,
            keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus(force = false)
                }
            ),
            singleLine = true,
            visualTransformation = visualTransformation,
        ) { innerTextField ->
            Column {
                Text(text = label, modifier = labelModifier, style = labelStyle)
                Row {
                    // The spacer is added only together with the icon, so iconSpacing has no
                    // effect when trailingIcon is null.
                    if (trailingIcon != null) {
                        Image(
                            painter = trailingIcon,
                            contentDescription = "trailing icon",
                            modifier = trailingIconModifier.align(Alignment.CenterVertically),
                        )
                        Spacer(modifier = Modifier.width(iconSpacing))
                    }
                    // This text is always composed, even when empty. It is aligned to the bottom
                    // of the row and padded at its end to keep it apart from the field.
                    Text(
                        text = additionalText,
                        modifier = Modifier
                            .align(Alignment.Bottom)
                            .padding(end = Dimens.textEndPadding),
                        style = additionalTextStyle,
                    )
                    Box {
                        // Placeholder is shown only while the text is blank
                        if (text.trim().isEmpty()) {
                            // The check trims first, so text made only of spaces still shows the
                            // placeholder. It is drawn beneath the input because it comes before
                            // innerTextField in the Box.
                            Text(
                                text = placeholder,
                                modifier = Modifier.align(Alignment.BottomStart),
                                style = placeholderStyle,
                            )
                        }
                        // BasicTextField expects its decoration box to call innerTextField exactly
                        // once. This is where the editable text is placed.
                        innerTextField()
                    }
                }
                // The divider sits inside the decoration box, so it is part of the field's own
                // bounds and clickable area.
                Divider(
                    modifier = Modifier.padding(top = Dimens.dividerTopPadding),
                    color = dividerColor,
                    thickness = dividerThickness,
                )
            }
        }
    }
}
