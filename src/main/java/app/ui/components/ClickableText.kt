/*
 * Shows a full-width button pinned to the bottom of a box that fills all the space its parent
 * offers. The button's label, enabled flag and click callback come from the caller and are passed
 * through unchanged, along with a test tag.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.feedback.UppercaseButton
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.theme2.appTheme

@Composable
fun ClickableText(
    text: String,
    buttonEnabled: Boolean,
    onClick: () -> Unit,
    tag: String = "",
) {
    // fillMaxSize gives the box room, so BottomCenter alignment can push the button to the bottom.
    // Without it the box would wrap the button and the alignment would do nothing.
    Box(modifier = Modifier.fillMaxSize()) {
        // The outer padding keeps the button off the screen edges, and testTag(tag) lets UI tests
        // find this particular button.
        UppercaseButton(
            text = text,
            color = ColorPalette.paletteColor21,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppDimens.horizontalPadding,
                    vertical = AppDimens.verticalPadding
                )
                .align(Alignment.BottomCenter)
                .testTag(tag),
            onClick = { onClick() },
            enabled = buttonEnabled,
            colors = ButtonDefaults.buttonColors(
                appTheme().button.background,
                appTheme().button.background
            )
        )
    }
}
