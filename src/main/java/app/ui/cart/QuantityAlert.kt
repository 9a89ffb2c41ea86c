/*
 * Shows a fading alert row with a limit icon and a message about the product quantity. The caller
 * drives it with the visible flag, and the quantity string is inserted into the product_alert_text
 * string resource.
 */
package app.ui.cart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.*
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R
import app.obvalia.theme.TextStyles

@Composable
fun QuantityAlert(
	quantity: String,
	visible: Boolean,
) {
	// Appearing starts from 40% opacity rather than zero, and hiding fades out over 250
	// milliseconds; the row stays composed until that fade ends.
	AnimatedVisibility(
		visible = visible,
		enter = fadeIn(initialAlpha = 0.4f),
		exit = fadeOut(animationSpec = tween(durationMillis = 250))
	) {
		// The start padding reuses the icon size, so the icon sits indented by one icon width.
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(
					start = AppDimens.alertIconSize,
					top = AppDimens.alertVerticalPadding,
					bottom = AppDimens.alertVerticalPadding
				),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {
			Image(
				painter = painterResource(R.drawable.ic_product_limit_alert_mart),
				contentDescription = "PRODUCT_QUANTITY_ALERT_ICON",
				modifier = Modifier.height(AppDimens.alertIconSize).width(AppDimens.alertIconSize)
			)
			// The end padding also equals the icon size, keeping the text clear of the right edge
			// by one icon width.
			Text(
				text = stringResource(R.string.product_alert_text, quantity),
				modifier = Modifier
					.wrapContentWidth()
					.padding(
						start = AppDimens.alertTextPadding,
						top = AppDimens.alertTextPadding,
						end = AppDimens.alertIconSize,
						bottom = AppDimens.alertTextPadding
					),
				color = ColorPalette.paletteColor15,
				textAlign = TextAlign.Start,
				style = TextStyles.textStyles.body2,
			)
		}
	}
}
