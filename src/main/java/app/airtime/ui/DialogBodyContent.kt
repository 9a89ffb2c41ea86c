/*
 * Renders a dialog body as a callable composable: an icon, a title, caller-supplied content, a
 * full-width confirm button and, when a cancel callback exists, a cancel text link. Everything
 * sits in a centered Box so that, while loading is true, a translucent overlay with a spinner can
 * be stacked over the column. Each callback is wrapped in an object remembered per callback
 * instance, so recompositions reuse the same wrapper.
 */
package app.airtime.ui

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
import com.tech.bazaar.talnevik.R
import app.feedback.UppercaseButton
import style.appStyle
import app.theme2.ColorPalette
import theme.styleInfo

class DialogBodyContent(
    private val loading: Boolean,
    private val iconResId: Int,
    private val title: String,
    private val content: @Composable () -> Unit,
    private val buttonText: String,
    private val onConfirm: () -> Unit,
    private val onCancel: (() -> Unit)?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Box stacks its children, which lets the loading column below draw on top of the main
        // column instead of after it.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .padding(styleInfo.dialogPadding)
                    .fillMaxWidth()
                    .testTag("dialog_tag"),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(id = iconResId),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = styleInfo.const),
                )

                showStyledText(
                    text = title,
                    textStyle = appStyle().dialog.titleTextStyle,
                )
                // The caller's content sits between the title and the button and takes the
                // column's centered alignment.
                content()

                val buttonColors = ButtonDefaults.buttonColors(
                    backgroundColor = appStyle().button.color,
                    contentColor = appStyle().button.color
                )
                // onClick is remembered keyed on onConfirm, so the wrapper is rebuilt only when a
                // different callback object is passed.
                UppercaseButton(
                    color = ColorPalette.paletteColor17,
                    text = buttonText,
                    onClick = remember(onConfirm) { ActionWrapper(onConfirm) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = styleInfo.buttonTopPadding, bottom = styleInfo.const)
                        .testTag("button_tag"),
                    colors = buttonColors,
                )

                // The cancel link exists only when onCancel is non-null; passing null gives a
                // single-button dialog.
                if (onCancel != null) {
                    // The clickable modifier follows the padding, so only the area inside the
                    // vertical padding reacts to taps. Its MutableInteractionSource is remembered
                    // so press state survives recomposition.
                    Text(
                        modifier = appStyle().dialog.actionModifier
                            .fillMaxWidth()
                            .padding(
                                top = styleInfo.isVisible,
                                bottom = styleInfo.isVisible
                            )
                            .testTag("negative_button")
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(
                                    bounded = true,
                                    radius = 0.dp,
                                    color = ColorPalette.overlayColor
                                ),
                                onClick = remember(onCancel) { ClickHandler(onCancel) }
                            ),
                        text = stringResource(R.string.cancel),
                        color = ColorPalette.paletteColor17,
                        letterSpacing = 1.2.sp,
                        style = appStyle().dialog.actionTextStyle.copy(textAlign = TextAlign.Center)
                    )
                }
            }

            // When loading, a second column is drawn over the first inside the Box. Its height is
            // 62% of the maximum height the Box is given, so with 500dp available the overlay is
            // 310dp tall.
            if (loading) {
                // background comes after padding, so the half-transparent tint covers only the
                // area inside dialogPadding, matching the main column's inset.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.62f)
                        .padding(styleInfo.dialogPadding)
                        .background(ColorPalette.overlayColor.copy(alpha = 0.5f))
                        // Swallows clicks on the content below while loading
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {}
                        .testTag("loading_tag"),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(color = ColorPalette.paletteColor17)
                }
            }
        }
    }
}
