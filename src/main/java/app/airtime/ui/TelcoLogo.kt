/*
 * Shows a telco's logo at item height, choosing the drawable from the telco id and whether the
 * telco's status is active.
 */
package app.airtime.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.model.enums.TelcoStatus
import app.theme2.AppDimens
import telco.getTelcoDrawable
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig

@Composable
fun TelcoLogo(telcoConfig: TelcoConfig) {
    // Any status other than ACTIVE passes false to getTelcoDrawable.
    val isActive = telcoConfig.status == TelcoStatus.ACTIVE
    val painter = painterResource(getTelcoDrawable(telcoConfig.telcoId, isActive))
    Image(
        painter = painter,
        contentDescription = "content description",
        modifier = Modifier
            .height(AppDimens.itemHeight)
            .testTag("network_image")
    )
}
