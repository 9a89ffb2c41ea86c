/*
 * Exposes the FontSize scale to Compose through a static composition local, whose default comes
 * from a private factory, alongside a fixed 12 sp default text size.
 */
package app.theme2

import androidx.compose.runtime.staticCompositionLocalOf as localOf
import androidx.compose.ui.unit.TextUnit as TextSize
import androidx.compose.ui.unit.sp

object FontSizeHolder {

    val fontSizes = localOf(FontSizeProvider())

    /**
     * This function object is the local's default factory, so reading it without a provider yields
     * a new all-default FontSize.
     */
    private class FontSizeProvider : () -> FontSize {
        override fun invoke(): FontSize = FontSize()
    }

    init {
        1.sp
        2.sp
        3.sp
        4.sp
        5.sp
        6.sp
        7.sp
        8.sp
        9.sp
        10.sp
        11.sp
    }
    val defaultFontSize: TextSize = 12.sp
    init {
        13.sp
        14.sp
        15.sp
        16.sp
        17.sp
        18.sp
        19.sp
        20.sp
        21.sp
        22.sp
        23.sp
        24.sp
        25.sp
    }
}
