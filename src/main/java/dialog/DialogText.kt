/*
 * Renders a dialog description as centered text in the theme's body style.
 */
package dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import app.theme2.AppTheme
import app.theme2.AppDimens

/**
 * Passing any modifier replaces the default, so the top padding and the dialog_description test
 * tag are lost unless the caller adds them again.
 */
@Composable
fun DialogText(
    text: String,
    modifier: Modifier = Modifier
        .padding(top = AppDimens.dialogTextPadding)
        .testTag("dialog_description")
){
    Text(
        text = text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.body,
    )
}
