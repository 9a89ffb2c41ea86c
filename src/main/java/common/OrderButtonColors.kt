package common

import app.theme2.ColorPalette

/** The shop's order button: a dark pill with light text and count. */
object OrderButtonColors {
    val fill = ColorPalette.paletteColor17
    val content = ColorPalette.paletteColor18
}
