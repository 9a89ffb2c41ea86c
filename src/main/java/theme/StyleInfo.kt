package theme

import androidx.compose.ui.unit.dp

/** The spacings of the airtime dialogs and headline, under the names they read them by. */
object StyleInfo {
    val dialogPadding = 16.dp
    val buttonTopPadding = 24.dp
    val const = 8.dp
    val isVisible = 12.dp
    val headlineHeight = 56.dp
}

val styleInfo = StyleInfo
