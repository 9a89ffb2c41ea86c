/*
 * Defines the app's text styles and maps them onto the Material Typography slots that AppTheme
 * installs, plus a few styles exposed under their own names. Most styles take a family from
 * FontFamilies. Several instead build a one-font FontFamily inline, so the weight they request can
 * only be served by that single font. The public aliases point to the same TextStyle instances
 * used in the Typography, so changing a private style changes both.
 */
package app.obvalia.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.tech.bazaar.talnevik.R

object TextStyles {
    private val playfairFamily = FontFamilies.playfairFamily

    private val interFamily = FontFamilies.interFamily

    /**
     * The Playfair styles ask for SemiBold, which in playfairFamily is the playfair_display_bold
     * file.
     */
    private val playfairDisplayLargeTextStyle =
        TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = playfairFamily
        )
    private val playfairDisplayMediumTextStyle =
        TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = playfairFamily
        )
    private val playfairDisplaySmallTextStyle =
        TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = playfairFamily
        )
    /**
     * The inline family holds only the intermedium file, registered at SemiBold, while the style
     * asks for Medium; with one font in the family, that file is the only candidate. Wide letter
     * spacing of 2.14sp.
     */
    private val interMediumTextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.SemiBold)),
            letterSpacing = 2.14.sp
        )

    private val interRegularTextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = interFamily
        )

    private val headlineSmallTextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(R.font.interregular, FontWeight.Medium))
        )

    /**
     * This has the same 12sp size as interMediumTextStyle and labelLargeTextStyle, but with
     * tighter letter spacing and the regular file.
     */
    private val titleLargeTextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(R.font.interregular, FontWeight.Medium)),
            letterSpacing = 0.16.sp
        )

    private val titleMediumTextStyle =
        TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = interFamily
        )
    private val titleSmallTextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = interFamily
        )

    /**
     * This is the only style with a fixed color, so text using it is black unless the caller
     * passes its own color.
     */
    private val bodyLargeTextStyle =
        TextStyle(
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.Bold)), // Ensure it's bold
            letterSpacing = 1.2.sp,
        )


    private val interLightTextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = interFamily
        )

    private val labelLargeTextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = interFamily
        )

    /**
     * This is public, unlike the other base styles, and also fills the caption slot.
     */
    val interSmallLightTextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Light,
            fontFamily = interFamily,
        )
    /**
     * Style names do not follow the Material slots: for example, body1 uses titleSmallTextStyle,
     * which has the same size and weight as h5.
     */
    // Styles the cart and order composables name directly.
    val labelTextStyle = titleSmallTextStyle
    /**
     * The same 10sp style as subtitle2.
     */
    val countTextStyle = titleMediumTextStyle
    val priceTextStyle = interLightTextStyle
    val button = bodyLargeTextStyle

    /**
     * Passed to MaterialTheme in AppTheme, so MaterialTheme.typography reads these slots.
     */
    val textStyles = Typography(
        h1 = playfairDisplayLargeTextStyle,
        h2 = playfairDisplayMediumTextStyle,
        h3 = playfairDisplaySmallTextStyle,
        h4 = interMediumTextStyle,
        h5 = interRegularTextStyle,
        h6 = headlineSmallTextStyle,
        subtitle1 = titleLargeTextStyle,
        subtitle2 = titleMediumTextStyle,
        body1 = titleSmallTextStyle,
        body2 = interLightTextStyle,
        button = bodyLargeTextStyle,
        caption = interSmallLightTextStyle,
        overline = labelLargeTextStyle
    )

}
