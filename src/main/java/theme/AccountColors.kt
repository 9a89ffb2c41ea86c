package theme

import androidx.compose.ui.unit.sp
import app.theme2.ColorPalette

/** Colours and sizes of the account screens (delete and recovery cards). */
val TextOnSurface = ColorPalette.paletteColor17
val TextSecondary = ColorPalette.paletteColor6
val CardBackground = ColorPalette.paletteColor8
val FontSizeSmall = 12.sp

/** Selected and unselected marks of the delete-reason picker. */
val ColorPrimary = AppColors.primary
val ColorInactive = AppColors.disabled
