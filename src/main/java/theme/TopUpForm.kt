package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.theme2.AppDimens
import topup.theme.style.ButtonStyle
import topup.theme.style.InputFieldStyle
import topup.theme.style.LoadWalletScreen
import topup.theme.style.TopUpTheme
import topup.theme.style.TopUpThemeHolder

/**
 * The top-up theme that app.topup.theme.TopUpTheme provides, under the names the load-coin form
 * reads: topUpForm is its load-wallet screen section, textField its input field style.
 */
val appTheme: TopUpTheme
    @Composable @ReadOnlyComposable get() = TopUpThemeHolder.defaultTheme.current

val TopUpTheme.topUpForm: LoadWalletScreen get() = loadWalletScreen
val TopUpTheme.textField: InputFieldStyle get() = inputFieldStyle
val TopUpTheme.button: ButtonStyle get() = buttonStyle

val LoadWalletScreen.phonePrefix: String get() = mobilePrefix
val LoadWalletScreen.mobileLabelFormat: String get() = mobileLabel
val LoadWalletScreen.mobilePlaceholder: String get() = mobileHint
val LoadWalletScreen.amountPlaceholder: String get() = amountHint
val LoadWalletScreen.currencyPrefix: String get() = amountPrefix
val LoadWalletScreen.fieldSpacing: Dp get() = spacingBetweenFields
val LoadWalletScreen.messageStyle: TextStyle get() = descriptionStyle
val LoadWalletScreen.errorColor: Color get() = errorDescriptionColor

val InputFieldStyle.showIcons: Boolean get() = showIcon
val InputFieldStyle.errorColor: Color get() = errorIndicatorColor
/** The style holds no corner radius: the fields take the app's. */
val InputFieldStyle.cornerRadius: Dp get() = AppDimens.cornerRadius
