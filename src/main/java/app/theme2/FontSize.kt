/*
 * Holds a fixed scale of 25 text sizes, where each property named view_Nx defaults to N sp, so
 * FontSize() with no arguments yields the whole ladder.
 */
package app.theme2

import androidx.compose.ui.unit.TextUnit as TextSize
import androidx.compose.ui.unit.sp

/**
 * Every parameter has a default, so one named argument such as view_14x = 15.sp changes a single
 * step, and data-class equality compares all 25 values.
 */
data class FontSize(
    val view_1x: TextSize = 1.sp,
    val view_2x: TextSize = 2.sp,
    val view_3x: TextSize = 3.sp,
    val view_4x: TextSize = 4.sp,
    val view_5x: TextSize = 5.sp,
    val view_6x: TextSize = 6.sp,
    val view_7x: TextSize = 7.sp,
    val view_8x: TextSize = 8.sp,
    val view_9x: TextSize = 9.sp,
    val view_10x: TextSize = 10.sp,
    val view_11x: TextSize = 11.sp,
    val view_12x: TextSize = 12.sp,
    val view_13x: TextSize = 13.sp,
    val view_14x: TextSize = 14.sp,
    val view_15x: TextSize = 15.sp,
    val view_16x: TextSize = 16.sp,
    val view_17x: TextSize = 17.sp,
    val view_18x: TextSize = 18.sp,
    val view_19x: TextSize = 19.sp,
    val view_20x: TextSize = 20.sp,
    val view_21x: TextSize = 21.sp,
    val view_22x: TextSize = 22.sp,
    val view_23x: TextSize = 23.sp,
    val view_24x: TextSize = 24.sp,
    val view_25x: TextSize = 25.sp,
)
