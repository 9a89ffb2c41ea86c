/*
 * Shows a modal confirmation dialog with a title, a centred message, a full-width positive button
 * and, only when a negative action is given, a bold clickable text below it. The dialog never
 * closes itself: back presses and outside taps do nothing. It stays on screen until the caller's
 * actions change state so that showConfirmation is no longer composed.
 */
package dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.theme2.AppTheme
import app.feedback.UppercaseButton

/**
 * negativeActionModifier has no default, so callers must pass one even when negativeAction is
 * null. In that case both it and negativeButtonTitle go unused.
 */
@Composable
fun showConfirmation(
    title: String,
    confirmationText: AnnotatedString,
    positiveButtonTitle: String,
    negativeButtonTitle: String,
    positiveAction: () -> Unit,
    negativeAction: (() -> Unit)? = null,
    negativeActionModifier: Modifier
) {
    // The empty onDismissRequest together with dismissOnClickOutside = false means neither a back
    // press nor an outside tap hides the dialog. usePlatformDefaultWidth = false drops the
    // platform width limit, so the Surface padding alone sets the inset from the window edges.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        Surface(
            modifier = Modifier.padding(AppDimens.dialogPadding),
            shape = RoundedCornerShape(AppDimens.smallSpacing),
            color = Color.White,
        ) {
            // The full-width Box centres the Column horizontally inside the Surface, whatever
            // width the Column's content needs.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The Column has no top padding because the title adds its own. The bottom uses a
                // separate dimension, and the tag lets UI tests locate the dialog content.
                Column(
                    modifier = Modifier
                        .padding(
                            start = AppDimens.dialogPadding,
                            end = AppDimens.dialogPadding,
                            bottom = AppDimens.dialogBottomPadding
                        )
                        .wrapContentHeight()
                        .testTag("dialog_tag"),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    StyledText(
                        text = title,
                        modifier = Modifier
                            .padding(top = AppDimens.sectionSpacing),
                        style = AppTheme.typography.titleAttrs
                    )

                    // The explicit fontSize and textAlign take precedence over the same fields in
                    // the body style, so only the style's other attributes apply here, along with
                    // the textPrimary colour set through copy.
                    Text(
                        text = confirmationText,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(
                                start = AppDimens.textHorizontalPadding,
                                top = AppDimens.dialogPadding,
                                end = AppDimens.textHorizontalPadding
                            ),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.body.copy(color = ColorPalette.textPrimary)
                    )

                    // A click only invokes positiveAction; hiding the dialog afterwards is up to
                    // that action. The tag lets UI tests find this button.
                    UppercaseButton(
                        textColor = ColorPalette.textPrimary,
                        text = positiveButtonTitle,
                        onClick = { positiveAction() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = AppDimens.sectionSpacing, bottom = AppDimens.smallSpacing)
                            .testTag("button_tag"),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = AppTheme.colors.primary,
                            contentColor = AppTheme.colors.primary
                        )
                    )

                    // With no negative action the second choice is not drawn at all, so the
                    // positive button is the only way out of the dialog.
                    if (negativeAction != null) {
                        // The caller's modifier comes first, then padding, then clickable, so the
                        // tap area covers the text but not the padding around it.
                        Text(
                            text = negativeButtonTitle,
                            modifier = negativeActionModifier
                                .wrapContentHeight()
                                .padding(vertical = AppDimens.smallSpacing)
                                .clickable { negativeAction() },
                            color = ColorPalette.textPrimary,
                            fontWeight = FontWeight.Bold,
                            style = AppTheme.typography.actionAttrs
                        )
                    }
                }
            }
        }
    }
}
