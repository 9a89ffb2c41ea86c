package app.paylater

import airtime.theme.AirtimeThemeHolder.LocalAirtimeTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme2.ColorPalette

/** The pay-later banner's place while the offer is not known yet: a plain box of the banner's size. */
@Composable
fun PayLaterLoadingBanner() {
    Box(
        LocalAirtimeTheme.current.bannerStyle.bannerModifier
            .fillMaxWidth()
            .height(88.dp)
            .background(ColorPalette.paletteColor9)
            .testTag("pay_later_loading")
    )
}
