/*
 * Holds three fixed Compose colours written as ARGB literals. The first two have alpha 0x1A, which
 * is roughly ten percent opacity.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object AppColors {
    val ColorPrimary = Color(0x1A49B76F)
    val ColorSecondary = Color(0x1A4990FF)
    val ColorBackground = Color(0xFFF2555D)
}
