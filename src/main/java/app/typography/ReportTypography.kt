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
import app.billpayment.theme2.DateFormat2
import app.billpayment.theme2.DialogStyle
import app.billpayment.theme2.ErrorMessageStyle
import app.billpayment.theme2.FontStyle
import app.billpayment.theme2.ListViewStyle
import app.billpayment.theme2.ToolbarStyle
import app.theme2.ColorPalette
import app.obvalia.theme.TextStyles
import com.tech.bazaar.talnevik.R

/**
 * Holds one BillPaymentContentTheme, built when the object is first accessed and shared by every
 * reader as the same instance.
 */
object ReportTypography {

    /**
     * These are the same values ExpenseTypography uses for the slots this theme has. It has no
     * package, headline, banner or date-banner styles, and its cardStyle sets no textStyle. The
     * types come from app.billpayment.theme2, not airtime.theme, so a style from one object cannot
     * be passed to the other theme. dateFormat "MMM, yy" prints a two-digit year.
     */
    val styles = BillPaymentContentTheme(
        toolbarStyle = ToolbarStyle(
            titleTextStyle = TextStyle(
                color = Color.b,
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.playfair_display_bold, FontWeight.I))
            )
        ),

        listViewStyle = ListViewStyle(
            titleTextStyle = TextStyles.textStyles.g.copy(
                fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.G))
            ),
            subTitleTextStyle = TextStyles.textStyles.d.copy(
                color = ColorPalette.paletteColor12,
                letterSpacing = 2.1.sp
            )
        ),

        dialogStyle = DialogStyle(
            headlineStyle = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.I,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.I)),
                textAlign = TextAlign.Center
            ),
            bodyTextStyle = TextStyles.textStyles.f.copy(
                fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.H))
            )
        ),

        fontStyle = FontStyle(
            headlineTextStyle = TextStyle(
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.H))
            ),
            buttonTextStyle = TextStyle(
                fontFamily = FontFamily(Font(R.font.inter_extra_bold, FontWeight.I))
            ),
            subTitleTextStyle = TextStyle(
                fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.F))
            ),
            bodyTextStyle = TextStyle(
                fontFamily = FontFamily(Font(R.font.interregular, FontWeight.E))
            ),
            labelTextStyle = TextStyle(
                fontFamily = FontFamily(Font(R.font.intersemibold, FontWeight.G))
            )
        ),

        analysisAmount = AnalyticsAmount(
            positiveColor = ColorPalette.paletteColor5
        ),

        buttonStyle = ButtonStyle(
            buttonRadius = 2,
            rippleColor = Color.b
        ),

        cardStyle = CardStyle(
            backgroundColor = ColorPalette.paletteColor5,
            elevation = 0.dp,
            stroke = BorderStroke(
                width = 1.dp,
                color = ColorPalette.paletteColor9
            ),
            selectedCardStroke = BorderStroke(
                width = 1.dp,
                color = ColorPalette.paletteColor17
            )
        ),

        errorMessageStyle = ErrorMessageStyle(
            textStyle = TextStyles.textStyles.f.copy(
                color = ColorPalette.paletteColor20
            ), containerStyle = ColorPalette.paletteColor17
        ),

        dateFormat = DateFormat2(
            pattern = "MMM, yy", gone = true
        )
    )
}
