/*
 * Shows a full-screen "no internet" state with a fixed icon and a centred message, and fades it
 * with a visibility flag. Unlike the list placeholder, the caller supplies the background and text
 * colours and passes the message as a ready string. The column's layout matches the list
 * placeholder.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.platform.testTag
import app.theme2.AppDimens
import com.tech.bazaar.talnevik.R

/**
 * The default text is resolved from resources during composition whenever a caller leaves it out.
 * The two colours have no defaults, and the screen starts hidden.
 */
@Composable
fun showNoInternetScreen(
    text: String = stringResource(id = R.string.no_internet_message),
    backgroundColor: Color,
    contentColor: Color,
    isVisible: Boolean = false,
) {
    // The test tag sits on the animated wrapper, so UI tests can find the screen by the tag
    // "noInternetScreen".
    AnimatedVisibility(
        visible = isVisible,
        modifier = Modifier.testTag("noInternetScreen"),  //for test tag
        enter = fadeIn(initialAlpha = 0.4f), //animation effect
        exit = fadeOut(animationSpec = tween(250)) ,
    ) {
        // The background comes before the padding so the colour fills the whole screen while the
        // icon and text stay inset from the sides and bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .padding(
                    start = AppDimens.contentPadding,
                    end = AppDimens.contentPadding,
                    bottom = AppDimens.bottomPadding,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon is fixed here, unlike the list version, where iconId is a parameter.
            Image(
                painter = painterResource(id = R.drawable.ic_no_internet),
                contentDescription = "No Internet Connection", //for screen reader
            )
            // contentColor tints only the message text, not the image.
            showMessageText(text, contentColor)
        }
    }
}

/**
 * Draws centred body text below the content above it, separated by a top gap of contentPadding.
 */
@Composable
fun showMessageText(text: String, color: Color) {
    Text(
        text = text,
        modifier = Modifier
            .padding(top = AppDimens.contentPadding),
        color = color,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1,
    )
}
