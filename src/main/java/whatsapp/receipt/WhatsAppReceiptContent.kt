/*
 * Renders the receipt form: an icon, a title, a phone-number input and a share button. The number
 * lives in a rememberSaveable state created by EmptyStringDefault, so it survives recomposition
 * and saved-state restore. Each edit runs through PhoneNumberChangeHandler, which writes the
 * formatted text back into that state. The button stays disabled until the number has exactly 11
 * characters. When clicked, ShareClickAction hands the current number to positiveAction.
 */
package whatsapp.receipt

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.textinput.InputOptions
import app.theme2.AppDimens
import app.theme2.AppTheme
import app.theme2.ColorPalette
import widgets.InputField as TextField
import app.feedback.UppercaseButton
import dialog.StyledText
import com.tech.bazaar.talnevik.R

@Composable
fun WhatsAppReceiptContent(
    positiveAction: (String) -> Unit
) {

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {

        // The test tag lets UI tests find the form column.
        Column(
            modifier = Modifier
                .padding(AppDimens.dialogPadding)
                .wrapContentHeight()
                .testTag("dialog_tag"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            val icon = painterResource(R.drawable.ic_whatsapp_dialog)
            Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Image(
                    painter = icon,
                    contentDescription = "",
                    modifier = Modifier.padding(top = AppDimens.imageTopPadding)
                )
            }

            StyledText(text = "WhatsApp receipt", style = AppTheme.current.typography.title)

            val phoneNumber: MutableState<String> = rememberSaveable(init = EmptyStringDefault)

            // Read once per composition so the field and the enabled check below use the same
            // value.
            val number = phoneNumber.value

            TextField(
                value = number,
                label = "WhatsApp Number",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                maxLength = 11,
                singleLine = true,
                modifier = Modifier.padding(top = AppDimens.contentSpacing),
                inputOptions = InputOptions(),
                borderWidth = 2.dp,
                onValueChange = remember(phoneNumber) { PhoneNumberChangeHandler(phoneNumber) },
            )

            UppercaseButton(
                textColor = ColorPalette.buttonTextColor,
                text = "Share Receipt",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppDimens.contentSpacing, bottom = AppDimens.bottomPadding)
                    .testTag("button_tag"),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppTheme.current.colors.primary,
                    contentColor = AppTheme.current.colors.primary
                ),
                // Sharing is only possible once the number has exactly 11 characters
                enabled = number.length == 11,
                onClick = remember(positiveAction, phoneNumber) { ShareClickAction(phoneNumber, positiveAction) }
            )
        }
    }
}
