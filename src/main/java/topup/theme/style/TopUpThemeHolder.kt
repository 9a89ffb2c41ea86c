/*
 * Supplies a fallback TopUpTheme to Compose through a static CompositionLocal, so composables that
 * read it get neutral values unless an ancestor provides another theme. The fallback uses default
 * or empty text styles, zero dp sizes, a transparent card background and border, and empty
 * strings. Button and error-indicator colors are black, and the wallet screen's error description
 * takes one palette color.
 */
package topup.theme.style

import androidx.compose.ui.Modifier

import androidx.compose.ui.graphics.Color

import app.theme2.ColorPalette

import androidx.compose.foundation.BorderStroke

import androidx.compose.runtime.staticCompositionLocalOf

import androidx.compose.ui.text.TextStyle

import androidx.compose.ui.unit.dp

/**
 * A singleton object, so the same defaultTheme CompositionLocal is shared by every composable that
 * reads it; because it is static, providing a new value recomposes the whole provided content
 * rather than tracking individual reads.
 */
object TopUpThemeHolder {

/**
 * The theme is built in the lambda given to staticCompositionLocalOf; defaultTheme holds that call's result.
 */
val defaultTheme = staticCompositionLocalOf {
	// Fields left to their data-class defaults keep ListView dividers on and alternate backgrounds
	// off, leave showIcon and isErrorDrawableShown false, and give the card an empty titleStyle
	// and the dialog a plain Modifier.
	TopUpTheme(
		toolbar = Toolbar(
			textStyle = TextStyle.Default
		),
		dialog = Dialog(
			titleStyle = TextStyle.Default,
			descriptionStyle = TextStyle.Default,
			negativeActionTextStyle = TextStyle.Default
		),
		buttonStyle = ButtonStyle(
			elevation = 0.dp,
			color = Color.Black
		),
		cardStyle = CardStyle(
			backgroundColor = Color.Transparent,
			elevation = 0.dp,
			borderStroke = BorderStroke(0.dp, Color.Transparent)
		),
		fontStyle = FontStyle(
			interBold = TextStyle(),
			interExtraBold = TextStyle(),
			interMedium = TextStyle(),
			interRegular = TextStyle(),
			interSemiBold = TextStyle()
		),
		listView = ListView(),
		inputFieldStyle = InputFieldStyle(
			textStyle = TextStyle(),
			labelStyle = TextStyle(),
			labelModifier = Modifier,
			iconSpacing = 0.dp,
			errorIndicatorColor = Color.Black
		),
		pinGenerationScreen = PinGenerationScreen(
			titleStyle = TextStyle(),
			timerStyle = TextStyle()
		),
		loadWalletScreen = LoadWalletScreen(
			spacingBetweenFields = 0.dp,
			descriptionStyle = TextStyle(),
			errorDescriptionColor = ColorPalette.paletteColor17,
			amountPrefix = "",
			mobilePrefix = "",
			amountHint = "",
			mobileHint = "",
			mobileLabel = "",
			amountLabel = ""
		),
		bottomSheetStyle = BottomSheetStyle(
			headingTextStyle = TextStyle()
		),
		requestDetailScreen = RequestDetailScreen(
			titleStyle = TextStyle(),
			cashCollectionText = ""
		),
		requestDetailSheet = RequestDetailSheet(
			titleStyle = TextStyle(),
			cashCollectionText = ""
		)
	)
}

}
