/*
 * Maps a request's status string to a text and background colour pair, then shows the status as a
 * small capitalised label.
 */
package requestlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import sydeto.status.PaymentLoadStatus

/** The request's status as a small rounded label: pending in orange, done in green, any other in red. */
@Composable
fun RequestStatusChip(modifier: Modifier, item: RequestListResponseModel.RequestModel) {
    // Status is matched against the enum names exactly, so a lowercase "pending" falls to the red
    // case.
    val (text, background) = when (item.status) {
        PaymentLoadStatus.PENDING.name -> ColorPalette.warningText to ColorPalette.warningBackground
        PaymentLoadStatus.SUCCESS.name -> ColorPalette.success to ColorPalette.paletteColor24
        else -> ColorPalette.errorContent to ColorPalette.errorBackground
    }
    // Lowercases the status, then capitalises the first letter; for example, "PENDING" becomes
    // "Pending".
    Text(
        text = item.status.lowercase().replaceFirstChar { it.uppercase() },
        color = text,
        fontSize = 10.sp,
        modifier = modifier
            .background(background, RoundedCornerShape(AppDimens.paddingSmall))
            .padding(horizontal = AppDimens.paddingSmall, vertical = AppDimens.paddingXSmall),
    )
}
