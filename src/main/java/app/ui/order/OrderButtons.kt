/*
 * Draws the view-order button: a pill-shaped clickable row holding a trolley icon with a count
 * badge, followed by the view-order label. ViewOrderButton handles visibility and clicks, and
 * passes its count unchanged to OrderCountLabel, which draws the icon and badge. The button fades
 * in and out as the count moves above or down to zero, so a caller can keep it in the layout and
 * just update the count.
 */
package app.ui.order

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.obvalia.theme.FontFamilies
import app.obvalia.theme.TextStyles
import app.theme2.AppDimens
import com.tech.bazaar.talnevik.R
import common.OrderButtonColors

/**
 * The count defaults to 1, so a call without it shows the button. The OnClickAction wrapper is
 * remembered per onClick, so the same object is reused across recompositions while the callback
 * stays the same.
 */
@Composable
fun ViewOrderButton(count: Int = 1, onClick: () -> Unit) {
	// Visible only when the count is above zero: at 0 or below, the content fades out over 250 ms.
	// It fades in from alpha 0.4 rather than from fully transparent.
	AnimatedVisibility(
		visible = count > 0,
		enter = fadeIn(initialAlpha = 0.4f),
		exit = fadeOut(animationSpec = tween(250))
	) {
		// The circular Surface supplies the 4 dp shadow, while the row background paints the fill
		// with corners rounded at 32 percent.
		Surface(shape = CircleShape, elevation = 4.dp) {
			// Background and clickable come before padding, so both the fill and the click area
			// include the horizontal padding.
			Row(
				modifier = Modifier
					.wrapContentSize()
					.height(AppDimens.buttonHeight)
					.background(OrderButtonColors.fill, RoundedCornerShape(32))
					.clickable(onClick = remember(onClick) { OnClickAction(onClick) })
					.padding(horizontal = AppDimens.buttonHorizontalPadding),
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.CenterVertically
			) {
				// The icon with its badge comes first and the label second, both centred
				// vertically in the fixed-height row.
				OrderCountLabel(count)
				Text(
					stringResource(R.string.view_order_button_text),
					modifier = Modifier.padding(start = AppDimens.textStartPadding),
					color = OrderButtonColors.content,
					style = TextStyles.button
				)
			}
		}
	}
}

/**
 * The badge inverts the button colours: its circle uses the content colour and its digits use the
 * fill colour.
 */
@Composable
fun OrderCountLabel(count: Int) {
	// The Box wraps its content but is stretched to the row height, and TopEnd places the badge at
	// this box's top end corner.
	Box(Modifier.wrapContentSize().fillMaxHeight()) {
		// Top and end padding shift the icon away from the corner, so the badge overlaps the
		// icon's edge instead of its centre.
		Image(
			painterResource(R.drawable.ic_view_order_trolley_mart), "",
			Modifier.padding(top = AppDimens.iconPadding, end = AppDimens.iconPadding)
		)
		// Count badge in the top end corner of the trolley icon
		Text(
			count.toString(),
			modifier = Modifier
				.background(OrderButtonColors.content, CircleShape)
				.size(AppDimens.badgeSize, AppDimens.badgeSize)
				.align(Alignment.TopEnd),
			color = OrderButtonColors.fill,
			style = TextStyle(
				fontSize = 8.sp,
				fontWeight = FontWeight.Bold,
				fontFamily = FontFamilies.interFamily,
				textAlign = TextAlign.Center
			)
		)
	}
}
