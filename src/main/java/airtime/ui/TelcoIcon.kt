/*
 * Shows a telecom provider's drawable, looked up by getTelcoDrawable(telcoId, true), at a fixed
 * icon size with vertical padding.
 */
package airtime.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.model.enums.Telco
import telco.getTelcoDrawable
import app.theme2.AppDimens

/**
 * Displays telecom provider icon chosen via TelcoIcons resource mapping.
 */
@Composable
fun showTelcoIcon(telcoId: Telco) {

        // Padding is applied before width and height, so the fixed size covers only the image, and
        // the vertical padding adds to the total height.
        Image(
                painter = painterResource(
                        getTelcoDrawable(telcoId , true)
                ),
                "icon",
                modifier = Modifier.padding(
                        vertical = AppDimens.contentPadding
                ).width(AppDimens.telcoIconWidth).height(AppDimens.telcoIconHeight),
        )

}
