/*
 * Supplies a default bill payment theme as a static composition local, which composables read when
 * no other theme has been provided. Its values are plain: default or empty text styles, black for
 * buttons and error indicators, transparent card colors and zero sizes.
 */
package app.billpayment.theme2

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

object BillPaymentThemeDefaults {

    /**
     * Builds one BillPaymentContentTheme through staticCompositionLocalOf from a few shared values, so several
     * fields end up equal.
     */
    val defaultTheme: ProvidableCompositionLocal<BillPaymentContentTheme> = staticCompositionLocalOf {
        // TextStyle.Default is shared by the toolbar, the list heading and both dialog styles;
        // every other text style is a new TextStyle().
        val defaultTextStyle = TextStyle.Default

        // This zero value also serves as button and card elevation and as the first BorderStroke
        // argument.
        val modalCornerRadius = Dp(0f)
        // Black is also reused as the error input field indicator color.
        val buttonColor = Color.Black
        // Transparent fills the analytics amount background, the card background and both card
        // border colors.
        val cardStrokeBackgroundColor = Color.Transparent

        // The optional flags of ListView, CardStyle, Dialog and ErrorMessageStyle are not passed,
        // so they keep their own defaults.
        BillPaymentContentTheme(
            toolbar = ToolbarStyle(textStyle = defaultTextStyle),
            listView = ListView(
                headingStyle = defaultTextStyle,
                subHeadingStyle = TextStyle(),
            ),
            dialog = Dialog(defaultTextStyle, defaultTextStyle),
            fontStyle = FontStyle(
                interBold = TextStyle(),
                interExtraBold = TextStyle(),
                interMedium = TextStyle(),
                interRegular = TextStyle(),
                interSemiBold = TextStyle(),
            ),
            analyticsAmount = AnalyticsAmount(backgroundColor = cardStrokeBackgroundColor),
            buttonStyle = ButtonStyle(elevation = modalCornerRadius, color = buttonColor),
            cardStyle = CardStyle(
                elevation = modalCornerRadius,
                backgroundColor = cardStrokeBackgroundColor,
                borderStroke = BorderStroke(
                    modalCornerRadius,
                    cardStrokeBackgroundColor
                ),
                selectedBorderStroke = BorderStroke(
                    modalCornerRadius,
                    cardStrokeBackgroundColor
                )
            ),
            errorMessageStyle = ErrorMessageStyle(
                textStyle = TextStyle(),
                inputFieldIndicator = buttonColor
            ),
            dateFormat = DateFormat("MMM", allCaps = false)
        )
    }
}
