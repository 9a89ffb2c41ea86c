/*
 * Fills the space its parent gives it with an icon and a centred message taken from string
 * resources, and fades them in and out with a nullable connectivity flag. The list composable
 * builds the full-size column and hands the message's resource id to the text composable below it.
 * The text composable resolves the string and draws it with a fixed colour and a top gap.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R

@Composable
fun showNoInternetList(
    isNoInternetConnected: Boolean?,
    textId: Int =R.string.no_internet_message_for_list ,
    iconId :Int= R.drawable.ic_no_internet
) {
    // A null flag is treated as false, so an unknown connection state keeps the placeholder
    // hidden.
    AnimatedVisibility(
        visible = isNoInternetConnected?:false,
        enter = fadeIn(initialAlpha = 0.4f), //animation effect
        exit = fadeOut(animationSpec = tween(250)) //animate on exit
    ) {
        // The padding comes after the background, so the colour reaches every edge while the
        // content is inset. There is no top padding, so the bottom padding alone shifts the
        // centred content slightly upward.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.paletteColor18)
                .padding(
                    start = AppDimens.contentPadding,
                    end = AppDimens.contentPadding,
                    bottom = AppDimens.bottomPadding,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The content description stays the same English text even when a different iconId is
            // passed.
            Image(
                painter = painterResource(id = iconId),
                contentDescription = "No Internet Connection" //for screen reader
            )
            // textId is always passed on, so the default of showListMessageText is never used from
            // here. Both defaults name the same string.
            showListMessageText(textId)
        }
    }
}

/**
 * The text is resolved from the id during composition, and its colour is fixed here rather than
 * chosen by the caller.
 */
@Composable
fun showListMessageText(textId: Int = R.string.no_internet_message_for_list) {
    Text(
        text = stringResource(id = textId),
        modifier = Modifier
            .padding(top = AppDimens.contentPadding),
        color = ColorPalette.paletteColor12,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1,
    )
}
