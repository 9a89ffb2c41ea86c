/*
 * Renders a single-line text field whose text lives in a caller-owned MutableState<String>. The
 * field reads the current text from that state and writes every edit straight back into it, so the
 * caller gets the entered value by reading the same state. Colours, fonts and spacing come from
 * the app theme, ColorPalette and AppDimens.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feedback.GTextField
import app.feedback.GTextFieldColors
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.theme2.appTheme

/**
 * The caller must keep the same state instance across recompositions, for example with remember,
 * or typed input is lost.
 */
@Composable
fun BillInquiryField(
                 text: MutableState<String>, labelText: String) {
    // The Number keyboard type only chooses which keyboard appears, and onValueChange stores any
    // text unfiltered. isError is fixed to false.
    GTextField(
        value = text.value,
        boxModifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.paletteColor18)
            .padding(
                start = AppDimens.horizontalPadding,
                top = AppDimens.fieldTopPadding,
                end = AppDimens.horizontalPadding
            ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        textStyle = TextStyle(
            fontFamily = appTheme().typography.title.fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 24.sp
        ),
        colors = GTextFieldColors(cursorColor = appTheme().colors.primary),
        labelStyle = appTheme().typography.label.copy(
            color = ColorPalette.paletteColor12,
            fontSize = 14.sp
        ),
        labelModifier = Modifier.padding(bottom = AppDimens.mediumSpacing),
        modifier = Modifier.testTag("bill_inquiry_input_field"),
        focusedIndicatorThickness = 2.dp,
        onValueChange = {
            text.value = it
        },
        label = labelText,
        singleLine = true,
        isError = false
    )
}
