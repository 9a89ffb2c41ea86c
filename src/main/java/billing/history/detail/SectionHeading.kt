/*
 * Draws a heading in the caller's style, always adding top padding and the test tag "heading".
 */
package billing.history.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import app.theme2.AppDimens

@Composable
internal fun RenderHeading(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
) {
    // The padding and tag are chained after the caller's modifier, so they apply inside whatever
    // that modifier sets.
    Text(
        text = text,
        modifier = modifier
            .padding(top = AppDimens.headingTop)
            .testTag("heading"),
        style = style
    )
}
