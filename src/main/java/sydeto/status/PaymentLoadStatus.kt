/*
 * Enumerates three payment load outcomes, each pairing a status code with title and description
 * strings, a raw animation resource, a height and an iteration count.
 */
package sydeto.status

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.tech.bazaar.talnevik.R

enum class PaymentLoadStatus(
    val statusCode: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @RawRes val animationRes: Int,
    val height: Int,
    val iteration: Int
) {
    SUCCESS(5000, R.string.sydeto_load_success, R.string.sydeto_load_success, R.raw.success, 92, 2),
    LOAD_FAILED(2000, R.string.sydeto_load_failed, R.string.sydeto_load_failed_desc, R.raw.error, 92, 2),
    /**
     * Only PENDING uses height 140 and Int.MAX_VALUE iterations.
     */
    PENDING(5012, R.string.sydeto_load_pending, R.string.sydeto_load_pending_desc, R.raw.pending, 140, Int.MAX_VALUE);

    companion object
}
