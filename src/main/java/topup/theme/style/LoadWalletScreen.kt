/*
 * Carries spacing, description style, error display settings and the hint, prefix and label
 * strings for a wallet-loading screen's amount and mobile fields.
 */
package topup.theme.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Only isErrorDrawableShown, the two hints and mobilePrefix have defaults, so every other field
 * must be passed.
 */
data class LoadWalletScreen(
  val spacingBetweenFields: Dp,
  val descriptionStyle: TextStyle,
  val isErrorDrawableShown: Boolean = false,
  val errorDescriptionColor: Color,
  val amountHint: String = "",
  val amountPrefix: String,
  val mobileHint: String = "",
  val mobilePrefix: String = "",
  val mobileLabel: String,
  val amountLabel: String
)
