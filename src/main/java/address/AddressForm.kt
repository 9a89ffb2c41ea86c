/*
 * Builds a delivery-address panel in Compose. addressContent stacks a divider image, a title, a
 * hint, a read-only address field and a confirm button in a column with rounded top corners. The
 * address text comes in from the caller and is only shown, and no state is kept here. Touching the
 * field calls onAddressFieldClick and pressing the button calls onAddressConfirmation, both passed
 * up unchanged.
 */
package address

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import app.feedback.UppercaseButton
import com.tech.bazaar.talnevik.R
import app.theme2.ColorPalette as Palette

/**
 * It holds no state, so the shown text changes only when the caller recomposes this with a new
 * address.
 */
@Composable
fun addressContent(
    address: String,
    onAddressFieldClick: () -> Unit,
    onAddressConfirmation: () -> Unit
) {
    // Background comes before clip in the chain, so the sheet colour fills the whole rectangle
    // while the content inside is cut to the 16dp top corners.
    val corners = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    Box(
        modifier = Modifier
            .background(Palette.sheetBackground, RectangleShape)
            .clip(corners)
    ) {
        // Repaints the full width in the content colour with the same top rounding, so the panel
        // stands out as a rounded card over the sheet colour.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Palette.contentBackground,
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
        ) {
            // Children stack top to bottom in call order, so reordering these calls reorders the
            // panel.
            dividerLine()
            deliveryAddressLabel()
            addressHintLabel()
            addressField(address, onAddressFieldClick = { onAddressFieldClick() })
            confirmButton(onAddressConfirmation = { onAddressConfirmation() })
        }
    }
}
@Composable
fun confirmButton(onAddressConfirmation: () -> Unit) {
    val markerTitle = stringResource(R.string.address_confirm_karein_text)
    // With all three elevations at zero the button stays flat even when pressed. Its 16dp side
    // padding lines up with the field, and the 20dp bottom padding closes the panel.
    UppercaseButton(
        color = Palette.primary,
        text = markerTitle,
        onClick = onAddressConfirmation,
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 20.dp)
            .fillMaxWidth(),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        )
    )
}

/**
 * Smaller, secondary-coloured h5 text placed 8dp under the title.
 */
@Composable
fun addressHintLabel() {
    Text(
        text = stringResource(R.string.address_darj_karein_text),
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 0.dp),
        color = Palette.secondaryText,
        style = MaterialTheme.typography.h5,
    )
}

/**
 * Primary-coloured h2 title, 24dp below the divider.
 */
@Composable
fun deliveryAddressLabel() {
    Text(
        text = stringResource(R.string.enter_delivery_address_text),
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 0.dp),
        color = Palette.primary,
        style = MaterialTheme.typography.h2,
    )
}

@Composable
fun addressField(address: String, onAddressFieldClick: () -> Unit) {
    // Because padding follows fillMaxWidth, the field spans the width less 16dp on each side, with
    // 28dp separating it from the hint and the button.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = 16.dp, end = 16.dp, top = 28.dp,
            bottom = 28.dp
        )
    Column(
        modifier = modifier
    ) {
        // Every border state uses one colour. Because the field is disabled, the disabled colours
        // are the ones drawn.
        val colors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = Palette.fieldBackground,
            focusedBorderColor = Palette.fieldBorder,
            unfocusedBorderColor = Palette.fieldBorder,
            disabledBorderColor = Palette.fieldBorder
        )
        // The field is not editable; a tap hands over to onAddressFieldClick
        OutlinedTextField(
            value = address,
            onValueChange = NoOpStringConsumer.instance,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onAddressFieldClick() },
            enabled = false,
            leadingIcon = AddressIconComposables.searchIconContent,
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
            colors = colors
        )
    }
}

/**
 * Stretches the line drawable across the full width, centred, 8dp below the panel's top edge.
 */
@Composable
fun dividerLine() {
    // Horizontal divider line
    Image(
        painter = painterResource(R.drawable.ic_line),
        contentDescription = "divider_line",
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        alignment = Alignment.Center
    )
}
