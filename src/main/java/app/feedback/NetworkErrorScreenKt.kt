/*
 * Shows a full-screen no-internet state, an icon above centered message text, that fades in and
 * out with the caller's flag. The caller supplies the background and text colors, and
 * ErrorMessageText renders the message so it can also be used on its own.
 */
package app.feedback

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.theme2.AppDimens
import com.tech.bazaar.talnevik.R

@Composable
fun NetworkErrorScreen(text: String, color: Color, color2: Color, boolean: Boolean = false) {
    AnimatedVisibility(
        visible = boolean,
        modifier = Modifier.testTag("network_error_screen"),
        enter = fadeIn(initialAlpha = 0.4f),
        exit = fadeOut(animationSpec = tween(250))
    ) {
        val painter = painterResource(R.drawable.ic_no_internet)
        // Bottom padding of iconSize combined with Arrangement.Center shifts the centered icon and
        // text slightly above the true middle.
        Column(modifier = Modifier.fillMaxSize().background(color).padding(start = AppDimens.screenPadding, end = AppDimens.screenPadding, bottom = AppDimens.iconSize), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painter = painter, contentDescription = "No Internet Connection")
            ErrorMessageText(text = text, textColor = color2)
        }
    }
}

@Composable
fun ErrorMessageText(text: String, textColor: Color) {
    // Top padding separates the text from whatever sits above it, here the icon; centered
    // alignment keeps wrapped lines balanced.
    Text(
        text = text,
        modifier = Modifier.padding(top = AppDimens.screenPadding),
        color = textColor,
        style = MaterialTheme.typography.h6,
        textAlign = TextAlign.Center
    )
}
