package airtime.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object AirtimeThemeHolder {

    val LocalAirtimeTheme: ProvidableCompositionLocal<AirtimeTheme> = staticCompositionLocalOf {
        val defaultTextStyle = TextStyle.Default
        AirtimeTheme(
            toolbar = ToolbarStyle(
                actualTextStyle = defaultTextStyle
            ),
            listView = ListViewStyle(
                headerTitleStyle = defaultTextStyle,
                subtitleStyle = TextStyle()
            ),
            dialog = DialogStyle(
                descriptionTextStyle = defaultTextStyle,
                titleTextStyle = defaultTextStyle
            ),
            transactionDetail = TransactionDetailStyle(
                labelTextStyle = defaultTextStyle
            ),
            packageDetail = PackageDetailStyle(
                backgroundColor = Color.Transparent,
                titleStyle = defaultTextStyle,
                nameTextStyle = TextStyle(),
                errorStyle = TextStyle(),
                spinnerStyle = TextStyle(),
                phoneNumberStyle = TextStyle(),
                routingMessageStyle = TextStyle(),
                insuffAirtimeStyle = TextStyle(),
                analyticsHeaderStyle = TextStyle()
            ),
            packages = PackagesStyle(defaultTextStyle),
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
                titleStyle = TextStyle(),
                errorIconColor = Color.Black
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
