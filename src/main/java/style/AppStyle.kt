package style

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme2.appTheme

/** A dialog's title and cancel-action styles. */
class DialogStyle(val titleTextStyle: TextStyle, val actionTextStyle: TextStyle, val actionModifier: Modifier)

class ButtonStyle(val color: Color)

/** A headline row and the box around it: both fill the width. */
class HeadlineStyle(val modifier: Modifier, val rowModifier: Modifier)

class AppStyle(val dialog: DialogStyle, val button: ButtonStyle, val headline: HeadlineStyle)

/** The dialog, button and headline styles the airtime dialogs read, taken from the theme in force. */
@Composable
@ReadOnlyComposable
fun appStyle(): AppStyle {
    val theme = appTheme()
    return AppStyle(
        dialog = DialogStyle(theme.typography.title, theme.typography.button, Modifier),
        button = ButtonStyle(theme.button.background),
        headline = HeadlineStyle(Modifier.fillMaxWidth(), Modifier.fillMaxWidth()),
    )
}
