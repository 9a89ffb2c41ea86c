package theme

import app.theme2.ColorPalette

/** Colours of the notification-permission reason cards. */
val OutlineColor = ColorPalette.cardBorder
val TitleColor = ColorPalette.titleText
