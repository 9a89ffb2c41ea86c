/*
 * Holds fixed dp values only; nothing here reads the theme or the screen size, so a change reaches
 * each use of that name.
 */
package theme

import androidx.compose.ui.unit.dp

/**
 * Spacings and sizes of the screens that take their dimens from this package; spacingN is N steps of 4dp.
 */
object Dimens {
    val bottomSpacing = 16.dp
    val buttonElevation = 2.dp
    val buttonMinHeight = 48.dp
    val buttonMinWidth = 88.dp
    val buttonTextPadding = 12.dp
    val buttonTopPadding = 16.dp
    val contentPadding = 16.dp
    val cornerRadius = 8.dp
    val dividerTopPadding = 8.dp
    val edgePadding = 16.dp
    val headingPadding = 16.dp
    /**
     * Several names hold the same 16dp as contentPadding, edgePadding and screenPadding; changing
     * one leaves the others as they are.
     */
    val HORIZONTAL_SPACE = 16.dp
    val iconHeight = 40.dp
    val iconPadding = 8.dp
    val iconTopPadding = 8.dp
    val itemSpacing = 8.dp
    val lineSpacing = 4.dp
    val screenPadding = 16.dp
    val sectionSpacing = 24.dp
    val SMALL_SPACE = 8.dp
    val spaceLarge = 24.dp
    val spaceMedium = 16.dp
    val spaceSmall = 8.dp
    /**
     * Keeps the 4dp step: 12 × 4dp = 48dp, the same value as touchTargetSize.
     */
    val spacing12 = 48.dp
    val spacing3 = 12.dp
    val spacing4 = 16.dp
    val spacing5 = 20.dp
    val spacing6 = 24.dp
    val spacing7 = 28.dp
    val spacing9 = 36.dp
    val spacingMedium = 16.dp
    val spacingSmall = 8.dp
    val textEndPadding = 8.dp
    val titleBottomPadding = 16.dp
    val touchTargetSize = 48.dp
    val VERTICAL_SPACE = 16.dp
}
