package palette

import app.theme2.ColorPalette

/** Border of the outlined buttons of the account screens. */
val ButtonBorder = ColorPalette.paletteColor7
