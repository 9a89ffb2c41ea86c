/*
 * Composes two error surfaces that share one background and text colour: showNoInternetScreen with
 * the no-internet message, gated by isNetworkError, and NetworkErrorScreen with error, gated by
 * isErrorEnabled.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.feedback.NetworkErrorScreen
import app.feedback.showNoInternetScreen
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R

/**
 * The default for error is resolved from string resources in the composable context on each call.
 */
@Composable
fun NetworkErrorView(
    isErrorEnabled: Boolean,
    isNetworkError: Boolean,
    error: String = stringResource(id = R.string.network_error)
) {
    val message = stringResource(id = R.string.no_internet_error)
    val background = ColorPalette.paletteColor18
    val textColor = ColorPalette.paletteColor12
    showNoInternetScreen(
        message,
        background,
        textColor,
        isNetworkError
    )
    NetworkErrorScreen(error, background, textColor, isErrorEnabled)
}
