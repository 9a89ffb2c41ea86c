/*
 * Builds a bottom-sheet style address confirmation panel with Jetpack Compose. AddressScreen
 * stacks a line image, a heading, a description, a read-only address field and a confirm button
 * inside a surface whose top corners are rounded. The screen keeps no state of its own: the
 * address comes in as a parameter, and both user actions go back out through the two callbacks.
 * The caller therefore owns the address and must supply the new value after the field is tapped.
 */
package addressselect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.topup.ui.common.utils.initPlaces
import app.feedback.UppercaseButton
import app.theme2.AppDimens
import app.theme2.ColorPalette

@Composable
fun AddressScreen(
    address: String,
    onAddressFieldClick: () -> Unit,
    onAddressConfirmation:()->Unit
) {

    // The hosting Android context is read here and passed to initPlaces, which runs on every
    // recomposition of AddressScreen because the call sits directly in the composable body.
    val context = LocalContext.current
    initPlaces(context)

    // Only the top two corners are rounded, so the panel sits flush against the bottom edge; the
    // Surface and the Box clip share this one shape.
    val shape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp
    )
    Surface(shape = shape, elevation = 15.dp) {
        // Modifiers apply in chain order, so this background is drawn before the clip and the clip
        // acts on the children only.
        Box(
            modifier = Modifier
                .background(ColorPalette.paletteColor5)
                .clip(shape)
        ) {
            // The column paints its own background with the same top-corner radius over the box's
            // paletteColor5.
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(ColorPalette.paletteColor18, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))) {
                // The order of these calls is the top-to-bottom visual order of the panel.
                Divider()
                DukaanAddressLabel()
                AddressDescription()
                AddressField(address) { onAddressFieldClick() }
                ConfirmAddressButton { onAddressConfirmation() }
            }
        }
    }
}

@Composable
fun ConfirmAddressButton(onAddressConfirmation:()->Unit) {
    // All three elevation states are set to 0.dp, so the button looks flat whether it is idle,
    // pressed or disabled. It fills the width less 16dp on each side, with 20dp of space below it.
    UppercaseButton(
        text = stringResource(R.string.address_confirm_karein_text),
        color = ColorPalette.paletteColor17,
        onClick = onAddressConfirmation,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 20.dp).fillMaxWidth(),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        )
    )
}

@Composable
fun AddressDescription() {
    Text(
        text = stringResource(R.string.address_confirm_description),
        style = MaterialTheme.typography.body1,
        modifier = Modifier.padding(
            start = 16.dp,
            top = 8.dp,
            end = 16.dp
        ),
        color = ColorPalette.paletteColor12,
    )
}

@Composable
fun DukaanAddressLabel() {
    // The heading takes its insets from AppDimens, while the description and the other rows use
    // fixed 16dp values.
    Text(
        text = stringResource(R.string.dukaan_ka_address),
        modifier = Modifier.padding(
            start = AppDimens.paddingHorizontal,
            top = AppDimens.paddingTop,
            end = AppDimens.paddingHorizontal
        ),
        style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.ExtraBold),
        color = ColorPalette.paletteColor17
    )
}

@Composable
fun AddressField(
    address: String,
    onAddressFieldClick: () -> Unit
) {
    // The 28dp vertical padding separates the field from the description above and the button
    // below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp,vertical = 28.dp)
    ){
            // Disabled field that only reacts to clicks; the address is picked elsewhere
            TextField(
                value = address,
                onValueChange = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Because enabled is false, the field cannot take focus or input, so
                        // onValueChange never receives text, and a tap only reaches the caller
                        // through this clickable modifier.
                        onAddressFieldClick()
                    },
                enabled = false,
                textStyle = TextStyle(color = ColorPalette.paletteColor17),
                leadingIcon = { Icon(imageVector = Icons.Default.LocationOn, contentDescription = null) },
                singleLine = true,
                shape = RoundedCornerShape(8.dp),
                colors = TextFieldDefaults.textFieldColors(
                    textColor = ColorPalette.paletteColor17,
                    backgroundColor = ColorPalette.paletteColor8,
                    focusedIndicatorColor = ColorPalette.paletteColor21,
                    unfocusedIndicatorColor = ColorPalette.paletteColor21,
                    disabledIndicatorColor = ColorPalette.paletteColor21
                )
            )

    }
}

@Composable
fun Divider() {
    // The separator is a drawable image rather than a drawn rule. It is centred and spans the full
    // width below an 8dp top gap.
    Image(
        painter = painterResource(id = R.drawable.ic_line),
        contentDescription = "divider_line",
        modifier = androidx.compose.ui.Modifier.padding(top = 8.dp).fillMaxWidth(),
        alignment = Alignment.Center
    )
}
