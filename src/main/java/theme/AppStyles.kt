package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import app.theme2.appTheme

/** Which optional marks the screens draw. */
class StyleFeatures(val showErrorIcon: Boolean, val isSelectionIconEnabled: Boolean = true)

class StyleTextStyles(val valueStyle: TextStyle)

class AppStyleValues(val features: StyleFeatures, val textStyles: StyleTextStyles)

/** The feature flags and value text style the airtime views read, over the theme in force. */
object AppStyles {
    @Composable
    @ReadOnlyComposable
    fun current(): AppStyleValues =
        AppStyleValues(StyleFeatures(showErrorIcon = true), StyleTextStyles(appTheme().typography.body))
}
