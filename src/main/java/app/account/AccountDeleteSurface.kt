/*
 * Lays out a rounded card for an account-deletion step: an icon, a bold title, a styled
 * description, a caller-supplied content slot, a full-width primary button and an optional
 * outlined secondary button. Everything except the loader is stacked top to bottom in one centered
 * column. A ProgressLoader driven by isLoading is placed after that column inside the same
 * Surface. Callers fill the middle slot with screen-specific UI, such as the lambdas in
 * DeleteAccountComposables.
 */
package app.account

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.Button as AppButton
import androidx.compose.foundation.BorderStroke
import app.components.ProgressLoader
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R

/**
 * Shared surface layout for account delete screens.
 */
@Composable
fun AccountDeleteSurface(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: String,
    description: AnnotatedString,
    content: @Composable () -> Unit,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String = "",
    onSecondaryButtonClick: (() -> Unit)? = null,
    isLoading: Boolean = false
) {
    // RoundedCornerShape with an Int argument takes a percentage, so each corner's radius is 8
    // percent of the card's shorter side rather than a fixed dp value.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8)
    ) {
        // The background comes before the padding, so the palette colour also fills the 16dp side
        // insets and the 24dp top and bottom insets around the children.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorPalette.paletteColor18)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is forced to 64dp whatever the drawable's own size is.
            Image(
                painter = painterResource(iconRes),
                contentDescription = "Account delete icon",
                modifier = Modifier.size(64.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = title,
                style = TextStyle(
                    color = ColorPalette.paletteColor17,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.inter_bold)),
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The description is an AnnotatedString, so any span styles it carries override this
            // base style over their own ranges.
            Text(
                text = description,
                style = TextStyle(
                    color = ColorPalette.paletteColor12,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.interregular)),
                    letterSpacing = 0.16.sp,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The content slot sits between two 24dp spacers, so an empty lambda still leaves a
            // 48dp gap between the description and the buttons.
            content()
            Spacer(modifier = Modifier.height(24.dp))
            // Labels are converted with Kotlin's uppercase(), which does not depend on the device
            // locale, so "Delete" always becomes "DELETE".
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = primaryButtonText.uppercase(),
                onClick = onPrimaryButtonClick
            )
            // Only the handler decides whether the secondary button appears; secondaryButtonText
            // is ignored when no handler is passed.
            if (onSecondaryButtonClick != null) {
                Spacer(modifier = Modifier.height(8.dp))
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    containerColor = Color.White,
                    text = secondaryButtonText.uppercase(),
                    border = BorderStroke(1.dp, ColorPalette.paletteColor17),
                    textStyle = TextStyle(
                        color = ColorPalette.paletteColor17,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.intersemibold)),
                        letterSpacing = 1.2.sp,
                        textAlign = TextAlign.Center
                    ),
                    onClick = onSecondaryButtonClick
                )
            }
        }
        // Material Surface places its children in a Box, so this Box is drawn on top of the Column
        // and the loader overlays the card instead of taking space below it.
        Box(modifier = Modifier) {
            ProgressLoader(ColorPalette.paletteColor2, Color.Transparent, isLoading)
        }
    }
}
