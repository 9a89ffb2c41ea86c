/*
 * Lays out a dialog body as one Box holding a column with these parts, top to bottom: icon,
 * optional remote logo, title, caller content, optional share button, primary button and optional
 * cancel text. When loading is true, a second column is added to the same Box after the content
 * column, so it is drawn on top, shows a spinner and takes clicks. hasExtra decides whether the
 * share button appears and also changes the spacing above the primary button. A null negative
 * callback removes the cancel text entirely.
 */
package app.paymentdialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.appTheme
import coil.compose.AsyncImage
import com.tech.bazaar.talnevik.R
import app.feedback.UppercaseButton
import receipt.share.ShareButton
import app.theme2.ColorPalette
import theme.Dimens

@Composable
fun DialogBody(
    loading: Boolean,
    @DrawableRes iconRes: Int,
    title: String,
    extraContent: @Composable () -> Unit,
    hasExtra: Boolean,
    onExtraClick: () -> Unit,
    buttonLabel: String,
    onPositiveClick: () -> Unit,
    onNegativeClick: (() -> Unit)?,
    iconName: String?
) = Box(
    modifier = Modifier.fillMaxWidth(),
    contentAlignment = Alignment.Center
) {
    Column(
        modifier = Modifier
            .padding(Dimens.spacing6)
            .fillMaxWidth()
            .testTag("dialog_tag"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The optional logo is drawn centered over the dialog icon
        Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            // The empty contentDescription leaves screen readers nothing to announce for this
            // icon.
            Image(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier.padding(top = Dimens.spacing9)
            )

            if (iconName != null) {
                // Box draws its children in order, so the logo is drawn over the icon. Because
                // size comes before padding, the top padding is taken from inside the 30 dp box
                // rather than added to it. A null iconName skips the logo.
                AsyncImage(
                    model = iconName,
                    contentDescription = "icon",
                    modifier = Modifier
                        .size(30.dp)
                        .padding(top = Dimens.spacing3)
                        .align(Alignment.Center)
                )
            }
        }
        // No modifier is passed, so the title gets the default top padding from showStyledText.
        showStyledText(
            title,
            textStyle = appTheme().typography.title
        )

        extraContent()

        // The share button's click lambda calls onExtraClick.
        if (hasExtra) {
            ShareButton.render {
                onExtraClick()
            }
        }
        // Top padding is spacing6 when the share button is shown and spacing12 when it is not;
        // background and content colours are both set to the theme's primary colour.
        UppercaseButton(
            color = ColorPalette.paletteColor17,
            text = buttonLabel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = if (hasExtra) Dimens.spacing6 else Dimens.spacing12,
                    bottom = Dimens.spacing5
                )
                .testTag ("button_tag"),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = appTheme().colors.primary,
                contentColor = appTheme().colors.primary
            ),
            onClick = {
                onPositiveClick()
            }
        )
        // apply uses the callback as its receiver, so this() in onClick calls onNegativeClick. A
        // null callback skips the whole block, so no cancel text is shown.
        onNegativeClick?.apply {
            Text(
                text = stringResource(R.string.cancel),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.spacing4, bottom = Dimens.spacing4)
                    .testTag ("negative_button")
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = true,
                            radius = 0.dp,
                            color = ColorPalette.paletteColor18
                        ),
                        onClick = { this() }
                    ),
                color = ColorPalette.paletteColor17,
                letterSpacing = 1.2.sp,
                style = appTheme().typography.button.copy(textAlign = TextAlign.Center)
            )
        }
    }

    // Declaring this column after the content column puts it on top in the Box. Its empty
    // clickable with no indication catches taps, so they do not reach the buttons below.
    // fillMaxHeight(0.62f) limits it to 62% of the Box's maximum height. Because padding comes
    // before background, the padding edge stays untinted.
    if (loading) {
        // Translucent overlay that swallows clicks while loading
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.62f)
                .padding(Dimens.spacing6)
                .background(ColorPalette.paletteColor18.copy(alpha = 0.5f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {}
                .testTag("loading"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Column's default top arrangement places the spinner at the top centre of the
            // overlay.
            CircularProgressIndicator(
                color = ColorPalette.paletteColor17
            )
        }
    }
}
