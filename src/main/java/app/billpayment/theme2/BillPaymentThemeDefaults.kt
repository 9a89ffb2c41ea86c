package app.billpayment.theme2

import app.platform.s0_2
import cl.StateUtils
import h2.e_2
import compose.runtime.h0_2
import compose.runtime.y2_2
import ui.text.style.z_2

object BillPaymentThemeDefaults {

    /**
     * Builds one BillPaymentContentTheme through h0_2.c from a few shared values, so several
     * fields end up equal.
     */
    val defaultTheme: y2_2 = h0_2.c {
        val defaultTextStyle = z_2.d

        // This zero value also serves as button and card elevation and as the first StateUtils.n
        // argument.
        val modalCornerRadius = e_2(0f)
        // Also reused as the error message inputFieldIndicator.
        val buttonColor = s0_2.b
        // Shared by the analytics amount and card backgrounds and both border calls, so
        // borderStroke and selectedBorderStroke get identical arguments.
        val cardStrokeBackgroundColor = s0_2.f

        BillPaymentContentTheme(
            toolbar = ToolbarStyle(textStyle = defaultTextStyle),
            listView = ListView(
                headingStyle = defaultTextStyle,
                subHeadingStyle = z_2(),
            ),
            dialog = Dialog(defaultTextStyle, defaultTextStyle),
            fontStyle = FontStyle(
                interBold = z_2(),
                interExtraBold = z_2(),
                interMedium = z_2(),
                interRegular = z_2(),
                interSemiBold = z_2(),
            ),
            analyticsAmount = AnalyticsAmount(backgroundColor = cardStrokeBackgroundColor),
            buttonStyle = ButtonStyle(elevation = modalCornerRadius, color = buttonColor),
            cardStyle = CardStyle(
                elevation = modalCornerRadius,
                backgroundColor = cardStrokeBackgroundColor,
                borderStroke = StateUtils.n(
                    modalCornerRadius,
                    cardStrokeBackgroundColor
                ),
                selectedBorderStroke = StateUtils.n(
                    modalCornerRadius,
                    cardStrokeBackgroundColor
                )
            ),
            errorMessageStyle = ErrorMessageStyle(
                textStyle = z_2(),
                inputFieldIndicator = buttonColor
            ),
            dateFormat = DateFormat("MMM", allCaps = false)
        )
    }
}
