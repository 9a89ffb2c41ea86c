/*
 * Shows a text message in a rounded bar centered on a full-size overlay, fading in and out as the
 * caller's visibility flag changes; while the flag is false nothing is drawn.
 */
package app.feedback

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme2.AppDimens
import app.theme2.ColorPalette

/**
 * Rounds the corners by 40 percent of the shorter side, giving the message bar a pill-like
 * outline.
 */
val messageSpacing = RoundedCornerShape(40)

@Composable
fun AnimatedMessage(message: String, boolean: Boolean = false) {
    // Fades in starting from alpha 0.4 rather than from fully transparent, and fades out over 250
    // ms.
    AnimatedVisibility(visible = boolean,
        enter = fadeIn(initialAlpha = 0.4f),
        exit = fadeOut(animationSpec = tween(250))) {
        Column(modifier = Modifier.fillMaxSize().background(ColorPalette.overlayColor), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // Padding comes before background and fillMaxWidth, so the colored bar is inset from
            // each edge by messagePadding instead of touching the sides.
            Row(modifier = Modifier.wrapContentHeight().padding(AppDimens.messagePadding).fillMaxWidth().background(ColorPalette.paletteColor18, messageSpacing)) {
                Text(
                    text = message,
                    modifier = Modifier.padding(horizontal = AppDimens.messageHorizontalPadding, vertical = AppDimens.messagePadding),
                    color = ColorPalette.paletteColor17,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}
