/*
 * Draws a minus button, the current count and a plus button in a row, right-aligned within a
 * wrapping column. Each tap on either button vibrates the device, calls the matching click
 * callback and then runs hapticEffect. The count and the enabled state are passed in, and the
 * icons only mirror them: both buttons stay clickable in every state, so callers keep the count
 * within bounds.
 */
package app.ui.cart

import android.content.Context
import android.os.Vibrator
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.obvalia.theme.TextStyles
import app.theme2.AppDimens
import com.tech.bazaar.talnevik.R

/**
 * Passed to vibrate on every tap of either button.
 */
private val VIBRATION_DURATION = 100L  // Vibration duration in milliseconds

@Composable
fun Stepper(
    count: Int,
    hapticEffect: () -> Unit,
    plusClick: () -> Unit,
    minusCLick: () -> Unit,
    plusEnabled: Boolean = true
) {
    Column(
        modifier = Modifier.wrapContentSize(),
        horizontalAlignment = Alignment.End
    ) {
        val context = LocalContext.current
        // This runs again on each recomposition, and both click handlers capture the result.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        Row(
            modifier = Modifier.wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the drawable reacts to zero. For example, at count 0 the disabled minus icon
            // shows, yet a tap still vibrates and calls minusCLick.
            Image(
                painter = painterResource(
                    id = if (count == 0) R.drawable.ic_product_substract_mart_disabled else R.drawable.ic_product_substract_mart
                ),
                contentDescription = "MINUS_IMAGE",
                modifier = Modifier
                    .padding(end = AppDimens.paletteDimen)
                    .noRippleClickable {
                        // The order on each tap is vibration, then the count callback, then
                        // hapticEffect.
                        vibrator.vibrate(VIBRATION_DURATION)
                        minusCLick()
                        hapticEffect()
                    }
            )

            // Shows count exactly as given, because this composable keeps no count state of its
            // own.
            Text(
                text = count.toString(),
                style = TextStyles.countTextStyle,
                textAlign = TextAlign.Center,
                modifier = Modifier.wrapContentSize()
            )

            // plusEnabled only chooses the icon; when it is false, a tap still calls plusClick.
            Image(
                painter = painterResource(
                    id = if (plusEnabled) R.drawable.ic_product_add_mart else R.drawable.ic_product_add_mart_disabled
                ),
                contentDescription = "PLUS_IMAGE",
                modifier = Modifier
                    .padding(start = AppDimens.paletteDimen)
                    .noRippleClickable {
                        vibrator.vibrate(VIBRATION_DURATION)
                        plusClick()
                        hapticEffect()
                    }
            )
        }
    }
}
