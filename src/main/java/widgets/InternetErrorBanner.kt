/*
 * Shows the message as a full-width, padded strip only while isVisible is true; when false nothing
 * is composed, so the strip takes no space at all.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The no-connection message, shown while isVisible. */
@Composable
fun InternetErrorBanner(message: String, backgroundColor: Color, textColor: Color, isVisible: Boolean) {
    if (isVisible) {
        Text(
            text = message,
            color = textColor,
            modifier = Modifier.fillMaxWidth().background(backgroundColor).padding(12.dp)
        )
    }
}
