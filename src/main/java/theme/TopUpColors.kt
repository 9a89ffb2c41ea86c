package theme

import app.theme2.ColorPalette

/** The cash top-up screens' colours: the offline overlay and the main button. */
val NoInternetBackgroundColor = ColorPalette.errorBackground
val NoInternetContentColor = ColorPalette.errorContent
val PrimaryButtonColor = AppColors.primary
