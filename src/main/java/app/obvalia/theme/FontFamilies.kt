/*
 * Pairs font resources with weights and groups them into a Playfair family and an Inter family
 * that TextStyles draws on.
 */
package app.obvalia.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.tech.bazaar.talnevik.R

object FontFamilies {
    val interBold = Font(R.font.inter_bold, FontWeight.Bold)
    val interExtraBold = Font(R.font.inter_extra_bold, FontWeight.ExtraBold)
    val interMedium = Font(R.font.intermedium, FontWeight.Medium)
    val interRegular = Font(R.font.interregular, FontWeight.Normal)
    val interSemibold = Font(R.font.intersemibold, FontWeight.SemiBold)
    /**
     * Registered as SemiBold, so the SemiBold Playfair styles in TextStyles resolve to this file.
     */
    val playfairDisplayBold = Font(R.font.playfair_display_bold, FontWeight.SemiBold)

    /**
     * Registered as Medium, so a Medium request on playfairFamily selects this file.
     */
    val playfairDisplayBlack = Font(R.font.playfairdisplayblack, FontWeight.Medium)
    val playfairDisplayRegular = Font(R.font.playfairdisplayregular, FontWeight.Normal)

    val playfairFamily = FontFamily(
        playfairDisplayBold, playfairDisplayBlack, playfairDisplayRegular
    )

    val interFamily = FontFamily(
        interBold, interExtraBold, interMedium, interRegular, interSemibold
    )
}
