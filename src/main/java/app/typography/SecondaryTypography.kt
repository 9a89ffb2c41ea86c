/*
 * Builds one SecondaryStyles value with a white 20sp header style in a bold Playfair resource font
 * and two body styles. Both body styles use the intermedium font declared as SemiBold.
 */
package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import secondary.style.BodyStyle
import secondary.style.HeaderStyle
import secondary.style.SecondaryStyles
import com.tech.bazaar.talnevik.R

object SecondaryTypography {

    /**
     * Only the first body style fixes a size (12sp). The second sets just the family, so its size
     * and colour are left unspecified.
     */
    val typography = SecondaryStyles(
        HeaderStyle(
            TextStyle(
                color = Color.White,
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.playfair_display_bold, FontWeight.ExtraBold))
            )
        ),
        BodyStyle(
            TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.SemiBold))
            ),
            TextStyle(
                fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.SemiBold))
            )
        )
    )
}
