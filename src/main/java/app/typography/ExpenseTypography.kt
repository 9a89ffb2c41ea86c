/*
 * Builds one AirtimeTheme value that fixes text styles, colors, elevations, card borders, layout
 * modifiers and a date pattern in a single place. Most text styles start from the shared
 * TextStyles.textStyles set and override a few fields with copy. The others are built from scratch
 * from an Inter or Playfair Display font resource and a ColorPalette color. Nothing is computed
 * per call: the whole theme is assembled once, when the holder object is first touched, and after
 * that it is only read.
 */
package app.typography

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.padding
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
import airtime.theme.BannerStyle
import airtime.theme.DateFormat
import airtime.theme.Dialog
import airtime.theme.ErrorMessageStyle
import airtime.theme.FontStyle
import airtime.theme.HeadlineStyle
import airtime.theme.ListView
import airtime.theme.PackageDetail
import airtime.theme.TransactionDetail
import airtime.theme.Packages
import airtime.theme.Toolbar
import app.theme2.ColorPalette
import app.theme2.AppDimens
import app.obvalia.theme.TextStyles
import com.tech.bazaar.talnevik.R
import androidx.compose.foundation.background

/**
 * As a Kotlin object, styles is one shared instance that is created on first access, and every
 * reader sees that same theme. Building it reads TextStyles.textStyles, ColorPalette, AppDimens
 * and the font resources, so an exception while building any section fails initialization of the
 * whole object. Each Font call pairs a resource with the weight Compose should treat that file as.
 * The dialog title and the coin text also request that same weight through fontWeight.
 */
object ExpenseTypography {

    /**
     * Sections are passed by name, except that headlineStyle and bannerStyle take Modifiers by
     * position. headlineStyle gets a RectangleShape background, then padding of
     * AppDimens.itemMarginSize horizontally and AppDimens.paddingSize vertically. cardStyle and
     * flatCardStyle share paletteColor5, zero elevation and a 1 dp border that is paletteColor9
     * normally and paletteColor17 when selected. They differ only in titleStyle: cardStyle uses an
     * empty TextStyle, which leaves every attribute unspecified, and flatCardStyle uses subtitle1.
     * The date pattern gives a three-letter month, a comma and a two-digit year.
     */
    val styles = AirtimeTheme(
        toolbar = Toolbar(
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

        transactionDetail = TransactionDetail(
            valueStyle = TextStyles.textStyles.h5.copy(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.intersemibold, FontWeight.SemiBold))
            )
        ),

        packageDetail = PackageDetail(
            backgroundColor = ColorPalette.paletteColor5,
            titleStyle = TextStyle(
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.playfair_display_bold, FontWeight.ExtraBold)),
                letterSpacing = 0.16.sp,
                color = ColorPalette.paletteColor17
            ),
            packageChargesStyle = TextStyle(
                fontSize = 32.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.ExtraBold)),
                color = ColorPalette.paletteColor17
            ),
            coinsTextStyle = TextStyle(
                fontFamily = FontFamily(Font(R.font.interregular, FontWeight.Medium)),
                color = ColorPalette.paletteColor17,
                fontWeight = FontWeight.Medium,
            ),
            packageDescriptionStyle = TextStyles.textStyles.h6.copy(
                color = ColorPalette.paletteColor12
            ),
            itemStyle = TextStyle(
                fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.SemiBold)),
                color = ColorPalette.paletteColor17,
                fontSize = 14.sp
            ),
            itemValueStyle = TextStyles.textStyles.h4.copy(
                color = ColorPalette.paletteColor17,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.sp,
                fontSize = 14.sp
            ),
            noteStyle = TextStyles.textStyles.h6.copy(
                color = ColorPalette.paletteColor12,
                letterSpacing = 0.16.sp
            )
        ),

        packages = Packages(commissionTextStyle = TextStyles.textStyles.subtitle1.copy(
            fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.SemiBold))
        )),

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
            ),
            titleStyle = TextStyle()

        ),

        headlineStyle = HeadlineStyle(
            Modifier.background(ColorPalette.paletteColor8, RectangleShape),
            Modifier.padding(AppDimens.itemMarginSize, AppDimens.paddingSize)
        ),
        errorMessageStyle = ErrorMessageStyle(
            textStyle = TextStyles.textStyles.h6.copy(
                color = ColorPalette.paletteColor20
            ), inputFieldIndicator = ColorPalette.paletteColor17
        ),
        flatCardStyle = CardStyle(
            backgroundColor = ColorPalette.paletteColor5,
            elevation = 0.dp,
            borderStroke = BorderStroke(
                width = 1.dp,
                color = ColorPalette.paletteColor9
            ),
            selectedBorderStroke = BorderStroke(
                width = 1.dp,
                color = ColorPalette.paletteColor17
            ),
            titleStyle = TextStyles.textStyles.subtitle1

        ),

        dateFormat = DateFormat(
            outputFormat = "MMM, yy", allCaps = true
        ),
        bannerStyle = BannerStyle(
            // trailing mask keeps the second value at its default
            Modifier.padding(vertical = 0.dp).background(ColorPalette.paletteColor8)
        )
    )
}
