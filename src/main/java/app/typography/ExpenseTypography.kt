package app.typography

import app.platform.h1_2
import app.platform.u0_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import airtime.theme.AirtimeTheme
import airtime.theme.AnalyticsAmount
import airtime.theme.ButtonStyle
import airtime.theme.CardStyle
import airtime.theme.DateBannerStyle
import airtime.theme.DateFormat2
import airtime.theme.DialogStyle
import airtime.theme.ErrorMessageStyle
import airtime.theme.FontStyle
import airtime.theme.HeadlineStyle
import airtime.theme.ListViewStyle
import airtime.theme.PackageDetailStyle
import airtime.theme.PackageStyle
import airtime.theme.PackagesStyle
import airtime.theme.ToolbarStyle
import app.theme2.ColorPalette
import app.theme2.AppDimens
import app.obvalia.theme.TextStyles
import com.tech.bazaar.talnevik.R
import eg.a_2

/**
 * Holds one AirtimeTheme, built when the object is first accessed and shared by every reader as
 * the same instance.
 */
object ExpenseTypography {

    /**
     * Each copy() call starts from a shared TextStyles entry and overrides only the named fields,
     * so later changes to that base entry still flow through. durationLabelStyle sets
     * letterSpacing to 0.sp so it drops whatever spacing its base carries. Each FontFamily wraps a
     * single Font file. The weight given to Font declares which weight that file serves, and
     * Compose uses it when matching a requested weight. banner repeats cardStyle except for
     * textStyle, which is null on the card. dateFormat uses "MMM, yy", a two-digit year, unlike
     * the "MMM, yyyy" of the month list rows. Most entries match ReportTypography value for value.
     * Neither object reads from the other, so a shared look has to be edited in both.
     */
    val styles = AirtimeTheme(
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

        package_ = PackageStyle(
            headlineStyle = TextStyles.textStyles.e.copy(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.intersemibold, FontWeight.G))
            )
        ),

        packageDetail = PackageDetailStyle(
            planLabelColor = ColorPalette.paletteColor5,
            planNameStyle = TextStyle(
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.playfair_display_bold, FontWeight.I)),
                letterSpacing = 0.16.sp,
                color = ColorPalette.paletteColor17
            ),
            priceStyle = TextStyle(
                fontSize = 32.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.I)),
                color = ColorPalette.paletteColor17
            ),
            pricePerMonthStyle = TextStyle(
                fontFamily = FontFamily(Font(R.font.interregular, FontWeight.F)),
                color = ColorPalette.paletteColor17,
                fontWeight = FontWeight.F,
            ),
            descriptionStyle = TextStyles.textStyles.f.copy(
                color = ColorPalette.paletteColor12
            ),
            vatLabelStyle = TextStyle(
                fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.G)),
                color = ColorPalette.paletteColor17,
                fontSize = 14.sp
            ),
            durationLabelStyle = TextStyles.textStyles.d.copy(
                color = ColorPalette.paletteColor17,
                fontWeight = FontWeight.G,
                letterSpacing = 0.sp,
                fontSize = 14.sp
            ),
            whyPeopleLovePlanStyle = TextStyles.textStyles.f.copy(
                color = ColorPalette.paletteColor12,
                letterSpacing = 0.16.sp
            )
        ),

        packages = PackagesStyle(headlineStyle = TextStyles.textStyles.g.copy(
            fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.G))
        )),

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
            ),
            textStyle = null

        ),

        headlineStyle = HeadlineStyle(
            a_2.m(Modifier, ColorPalette.paletteColor8, h1_2.a),
            u0_2.E(Modifier, AppDimens.itemMarginSize, AppDimens.paddingSize)
        ),
        errorMessageStyle = ErrorMessageStyle(
            textStyle = TextStyles.textStyles.f.copy(
                color = ColorPalette.paletteColor20
            ), containerStyle = ColorPalette.paletteColor17
        ),
        banner = CardStyle(
            backgroundColor = ColorPalette.paletteColor5,
            elevation = 0.dp,
            stroke = BorderStroke(
                width = 1.dp,
                color = ColorPalette.paletteColor9
            ),
            selectedCardStroke = BorderStroke(
                width = 1.dp,
                color = ColorPalette.paletteColor17
            ),
            textStyle = TextStyles.textStyles.g

        ),

        dateFormat = DateFormat2(
            pattern = "MMM, yy", gone = true
        ),
        dateFormatBanner = DateBannerStyle(
            // trailing mask keeps the second value at its default
            a_2.n(u0_2.F(Modifier, 0f, 0f, 2), ColorPalette.paletteColor8)
        )
    )
}
