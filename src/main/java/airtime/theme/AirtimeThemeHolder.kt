/*
 * Exposes a static composition local that carries the AirtimeTheme, with a fallback theme built
 * only from neutral values: unstyled text, transparent or black colors, zero elevation and
 * zero-width transparent borders. Composables read LocalAirtimeTheme.current. A host screen has to
 * provide a real theme above them, or they render with this neutral look.
 */
package airtime.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Composition locals are matched by instance, so providers and readers must both use this one
 * holder's LocalAirtimeTheme.
 */
object AirtimeThemeHolder {

    /**
     * Because staticCompositionLocalOf is used, changing the provided theme recomposes the whole
     * subtree under the provider instead of tracking individual readers. The lambda supplies the
     * value only when nothing has been provided higher up.
     */
    val LocalAirtimeTheme: ProvidableCompositionLocal<AirtimeTheme> = staticCompositionLocalOf {
        // Shared for toolbar, headings and titles. The other slots get fresh TextStyle()
        // instances, which are also unstyled.
        val defaultTextStyle = TextStyle.Default
        // The fallback dateFormat passes allCaps = false with the "MMM" pattern, overriding
        // DateFormat's default of true.
        AirtimeTheme(
            toolbar = Toolbar(
                textStyle = defaultTextStyle
            ),
            listView = ListView(
                headingStyle = defaultTextStyle,
                subHeadingStyle = TextStyle()
            ),
            dialog = Dialog(
                titleStyle = defaultTextStyle,
                negativeActionTextStyle = defaultTextStyle
            ),
            transactionDetail = TransactionDetail(
                valueStyle = defaultTextStyle
            ),
            packageDetail = PackageDetail(
                backgroundColor = Color.Transparent,
                titleStyle = defaultTextStyle,
                packageChargesStyle = TextStyle(),
                coinsTextStyle = TextStyle(),
                itemStyle = TextStyle(),
                itemValueStyle = TextStyle(),
                noteStyle = TextStyle(),
                packageDescriptionStyle = TextStyle()
            ),
            packages = Packages(defaultTextStyle),
            fontStyle = FontStyle(TextStyle(),
                TextStyle(),
                TextStyle(),
                TextStyle(),
                TextStyle()
            ),
            analyticsAmount = AnalyticsAmount(Color.Transparent),
            buttonStyle = ButtonStyle(Dp(0f),
                Color.Black
            ),
            cardStyle = CardStyle(
                Color.Transparent,
                Dp(0f),
                BorderStroke(
                    Dp(0f),
                    Color.Transparent
                ),
                BorderStroke(
                    Dp(0f),
                    Color.Transparent
                )
            ),
            headlineStyle = HeadlineStyle(Modifier, Modifier),

            errorMessageStyle = ErrorMessageStyle(
                textStyle = TextStyle(),
                inputFieldIndicator = Color.Black
            ),

            flatCardStyle = CardStyle(
                Color.Transparent,
                Dp(0f),
                BorderStroke(
                    Dp(0f),
                    Color.Transparent
                ),
                BorderStroke(
                    Dp(0f),
                    Color.Transparent
                ),
                titleStyle = TextStyle()
            ),
            dateFormat = DateFormat("MMM", false),
            bannerStyle = BannerStyle(
                bannerModifier = Modifier
            )
        )
    }

}
