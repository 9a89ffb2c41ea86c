/*
 * Builds one BillPaymentContentTheme value holding toolbar, list, dialog, font, analytics, button,
 * card, error and date settings. These are made from TextStyles.textStyles copies, Inter and
 * Playfair Display font resources and ColorPalette colors. Each section repeats the values that
 * ExpenseTypography uses for the same section, except that cardStyle here sets no titleStyle. The
 * two themes are separate objects of the app.billpayment.theme2 types, so editing a value in one
 * file leaves the other file's theme unchanged.
 */
package app.typography

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billpayment.theme2.AnalyticsAmount
import app.billpayment.theme2.BillPaymentContentTheme
import app.billpayment.theme2.ButtonStyle
import app.billpayment.theme2.CardStyle
import app.billpayment.theme2.DateFormat
import app.billpayment.theme2.Dialog
import app.billpayment.theme2.ErrorMessageStyle
import app.billpayment.theme2.FontStyle
import app.billpayment.theme2.ListView
import app.billpayment.theme2.ToolbarStyle
import app.theme2.ColorPalette
import app.obvalia.theme.TextStyles
import com.tech.bazaar.talnevik.R

/**
 * Single shared holder: styles is built the first time ReportTypography is accessed, and every
 * reader gets that same instance.
 */
object ReportTypography {

    /**
     * Only the sections named here are given values. There are no transaction, package, headline,
     * banner or flat-card entries. cardStyle draws a 1 dp paletteColor9 border, which switches to
     * paletteColor17 when selected, at zero elevation. errorMessageStyle pairs h6 text in
     * paletteColor20 with a paletteColor17 input indicator.
     */
    val styles = BillPaymentContentTheme(
        toolbar = ToolbarStyle(
            textStyle = TextStyle(
                color = Color.White,
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.playfair_display_bold, FontWeight.ExtraBold))
            )
        ),

        listView = ListView(
            headingStyle = TextStyles.textStyles.subtitle1.copy(
                fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.SemiBold))
            ),
            subHeadingStyle = TextStyles.textStyles.h4.copy(
                color = ColorPalette.paletteColor12,
                letterSpacing = 2.1.sp
            )
        ),

        dialog = Dialog(
            titleStyle = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.ExtraBold)),
                textAlign = TextAlign.Center
            ),
            negativeActionTextStyle = TextStyles.textStyles.h6.copy(
                fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.Bold))
            )
        ),

        fontStyle = FontStyle(
            interBold = TextStyle(
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold))
            ),
            interExtraBold = TextStyle(
                fontFamily = FontFamily(Font(R.font.inter_extra_bold, FontWeight.ExtraBold))
            ),
            interMedium = TextStyle(
                fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.Medium))
            ),
            interRegular = TextStyle(
                fontFamily = FontFamily(Font(R.font.interregular, FontWeight.Normal))
            ),
            interSemiBold = TextStyle(
                fontFamily = FontFamily(Font(R.font.intersemibold, FontWeight.SemiBold))
            )
        ),

        analyticsAmount = AnalyticsAmount(
            backgroundColor = ColorPalette.paletteColor5
        ),

        buttonStyle = ButtonStyle(
            elevation = 2.dp,
            color = Color.White
        ),

        cardStyle = CardStyle(
            backgroundColor = ColorPalette.paletteColor5,
            elevation = 0.dp,
            borderStroke = BorderStroke(
                width = 1.dp,
                color = ColorPalette.paletteColor9
            ),
            selectedBorderStroke = BorderStroke(
                width = 1.dp,
                color = ColorPalette.paletteColor17
            )
        ),

        errorMessageStyle = ErrorMessageStyle(
            textStyle = TextStyles.textStyles.h6.copy(
                color = ColorPalette.paletteColor20
            ), inputFieldIndicator = ColorPalette.paletteColor17
        ),

        dateFormat = DateFormat(
            outputFormat = "MMM, yy", allCaps = true
        )
    )
}
