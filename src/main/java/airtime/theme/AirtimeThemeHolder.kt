package airtime.theme

import app.platform.s0_2
import h2.e_2
import compose.runtime.h0_2
import compose.runtime.y2_2
import ui.StateUtils
import v0.f_2
import ui.text.style.z_2

object AirtimeThemeHolder {

    val LocalAirtimeTheme: y2_2<AirtimeTheme> = h0_2.c {
        val defaultTextStyle = z_2.d
        AirtimeTheme(
            toolbar = ToolbarStyle(
                actualTextStyle = defaultTextStyle
            ),
            listView = ListViewStyle(
                headerTitleStyle = defaultTextStyle,
                subtitleStyle = z_2()
            ),
            dialog = DialogStyle(
                descriptionTextStyle = defaultTextStyle,
                titleTextStyle = defaultTextStyle
            ),
            transactionDetail = TransactionDetailStyle(
                labelTextStyle = defaultTextStyle
            ),
            packageDetail = PackageDetailStyle(
                backgroundColor = s0_2.f,
                titleStyle = defaultTextStyle,
                nameTextStyle = z_2(),
                errorStyle = z_2(),
                spinnerStyle = z_2(),
                phoneNumberStyle = z_2(),
                routingMessageStyle = z_2(),
                insuffAirtimeStyle = z_2(),
                analyticsHeaderStyle = z_2()
            ),
            packages = PackagesStyle(defaultTextStyle),
            fontStyle = FontStyle(z_2(),
                z_2(),
                z_2(),
                z_2(),
                z_2()
            ),
            analyticsAmount = AnalyticsAmount(s0_2.f),
            buttonStyle = ButtonStyle(e_2(0f),
                s0_2.b
            ),
            cardStyle = CardStyle(
                s0_2.f,
                e_2(0f),
                StateUtils.borderStroke(
                    0f,
                    s0_2.f
                ),
                StateUtils.borderStroke(
                    0f,
                    s0_2.f
                )
            ),
            headlineStyle = HeadlineStyle(f_2.a_2.s, f_2.a_2.s),

            errorMessageStyle = ErrorMessageStyle(
                titleStyle = z_2(),
                errorIconColor = s0_2.b
            ),

            flatCardStyle = CardStyle(
                s0_2.f,
                e_2(0f),
                StateUtils.borderStroke(
                    0f,
                    s0_2.f
                ),
                StateUtils.borderStroke(
                    0f,
                    s0_2.f
                ),
                titleStyle = z_2()
            ),
            dateFormat = DateFormat("MMM", false),
            bannerStyle = BannerStyle(
                bannerModifier = f_2.a_2.s
            )
        )
    }

}
