/*
 * Runs the airtime deep-link route as a suspend call. It first stores wallet data from the result
 * bundle on the activity, then routes with the same destination id, bundle and uri.
 */
package app.talnevik.hilt

import android.net.Uri
import android.os.Bundle
import com.tech.bazaar.talnevik.base.view.HomeActivity
import app.extensions.routeWithBiometricOrPin

class DeepLinkNavigationCoroutine(
    private val activity: HomeActivity,
    private val result: Pair<Int, Bundle>,
    private val isFromLink: Boolean,
    private val uri: Uri
) {
    suspend fun run() {
        activity.saveWalletToBundle(result.second)
        activity.routeWithBiometricOrPin(isFromLink, result.first, result.second, uri)
    }
}
