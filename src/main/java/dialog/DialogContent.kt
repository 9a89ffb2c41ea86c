/*
 * Lays out the body of an AppDialog: a centered column with a Lottie animation, a title, the
 * caller's content, a full-width confirm button and, when a cancel callback is given, a bold
 * Cancel text. A Box stacks an optional loading overlay on top of that column. Callers build a
 * DialogContent with every value and then call it like a function from inside a composable, since
 * invoke is its only member and is itself composable.
 */
package dialog

import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.tech.bazaar.talnevik.R
import app.feedback.LottieAnimation
import app.feedback.UppercaseButton
import app.theme2.appTheme
import app.theme2.AppDimens
import app.theme2.ColorPalette

/**
 * spacing is the side length in dp of the square animation, not a gap between items; a null
 * negativeAction hides the Cancel text.
 */
class DialogContent(
    private val loading: Boolean,
    @RawRes private val animationRes: Int,
    private val iterations: Int,
    private val spacing: Int,
    private val title: String,
    private val content: @Composable () -> Unit,
    private val verticalPadding: Dp,
    private val positiveButtonTitle: String,
    private val positiveAction: () -> Unit,
    private val negativeAction: (() -> Unit)?
) {
    @Composable
    operator fun invoke() {

        // Box draws its children in order, so the loading Column, placed last, sits above the
        // dialog column.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {

            // The tags dialog_tag, button_tag and loading_tag let UI tests find the column, the
            // confirm button and the overlay.
            Column(
                modifier = Modifier
                    .padding(AppDimens.medium)
                    .wrapContentSize()
                    .testTag("dialog_tag"),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // iterations goes to LottieAnimation unchanged; a spacing of 120 gives a 120 by
                // 120 dp box.
                LottieAnimation(animationRes, iterations, modifier = Modifier.size(spacing.dp))

                StyledText(title, Modifier.padding(), appTheme().typography.heading)

                content();

                // remember keyed on positiveAction reuses one PositiveClickAction while the same
                // lambda instance is passed; a new lambda yields a new wrapper.
                UppercaseButton(
                    ColorPalette.accent,
                    positiveButtonTitle,
                    remember(positiveAction) { PositiveClickAction(positiveAction) },
                    Modifier
                        .fillMaxWidth()
                        .padding(top = verticalPadding)
                        .testTag("button_tag"),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = appTheme().colors.primary,
                        contentColor = appTheme().colors.primary
                    )
                )
                // Because negativeAction is a private val, this null check also lets it be used as
                // non-null below.
                if (null != negativeAction)
                    Text(
                        text = stringResource(R.string.cancel),
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(vertical = AppDimens.small)
                            .clickable(onClick = remember(negativeAction) { CancelClickAction(negativeAction) }),
                        color = ColorPalette.accent,
                        fontWeight = FontWeight.Bold,
                        style = appTheme().typography.button
                    )
            }


            // Translucent overlay that blocks the dialog while loading
            if (loading)
                // fillMaxHeight(0.62f) takes 62 percent of the maximum height the Box allows, not
                // of the dialog column's height. The clickable is created with enabled = false, so
                // ConsumeClickAction is not called from here.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.62f)
                        .padding(AppDimens.medium)
                        .background(ColorPalette.overlay.copy(alpha = 0.5f))
                        .clickable(enabled = false, onClick = ConsumeClickAction)
                        .testTag("loading_tag"),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(
                        color = ColorPalette.accent
                    )
                }

        }

    }
}
