package app.theme2

import androidx.compose.ui.graphics.Color

/** The shop's banners: a pale blue band with dark title and grey description text. */
val BannerBackground = Color(0xFFE6EEFC)

val BannerText = ColorPalette.paletteColor17

val BannerDescriptionColor = ColorPalette.paletteColor6
