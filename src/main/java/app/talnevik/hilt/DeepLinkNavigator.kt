/*
 * Dispatches a resolved deep link, given as a destination id and bundle, to the matching route
 * behind the biometric or PIN gate. A destination of 0 or the main fragment routes directly,
 * unless the bundle marks it as airtime. The business-card route gets a fresh bundle, and
 * collection links first start a cache refresh. The callback receives the destination id after
 * dispatch on every path.
 */
package app.talnevik.hilt

import android.net.Uri
import android.os.Bundle
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.view.HomeActivity
import androidx.lifecycle.viewModelScope
import app.business.cache.updateBusinessCacheByExternalIdCoroutine
import app.extensions.routeWithBiometricOrPin
import kotlinx.coroutines.launch

class DeepLinkNavigator(
    private val activity: HomeActivity,
    private val isFromLink: Boolean,
    private val uri: Uri,
    private val callback: (Int) -> Unit
) : (Pair<Int, Bundle>) -> Unit {
    override fun invoke(result: Pair<Int, Bundle>) {
        if (result.first == 0 || result.first == R.id.mainFragment) {
            // Airtime links need the wallet loaded before navigating
            if (result.second.get("isAirtime") == true) {
                // The launch returns at once, so this invoke finishes and calls the callback
                // before the wallet is saved and routing happens.
                activity.mainScope.launch { DeepLinkNavigationCoroutine(activity, result, isFromLink, uri).run() }
            } else {
                activity.routeWithBiometricOrPin(isFromLink, result.first, result.second, uri)
            }
        } else if (result.first == R.id.businessCardFragment) {
            val settings = activity.dialogHelper.value
            val businessName = activity.khataUserRepository.business?.businessName
                ?: activity.getString(R.string.business_type)
            // The incoming bundle and uri are not used on this route; the user info bundle and
            // Uri.EMPTY replace them.
            val bundle = settings.buildUserInfoBundle(businessName)
            activity.routeWithBiometricOrPin(isFromLink, result.first, bundle, Uri.EMPTY)
        } else if (result.first == R.id.collectionFragment) {
            if (uri.pathSegments.isNotEmpty()) {
                val viewModel = activity.businessViewModel.value
                // The first path segment is taken as the business external id; a uri with no
                // segments skips the refresh and still routes.
                val externalId = uri.pathSegments[0].toString()
                viewModel.viewModelScope.launch { updateBusinessCacheByExternalIdCoroutine(viewModel, externalId) }
            }
            val binding = activity.binding
            // Posting defers routing to a later main-thread pass; nothing here waits for the cache
            // refresh launched above.
            binding.root.post { activity.routeWithBiometricOrPin(isFromLink, result.first, result.second, uri) }
        } else {
            activity.routeWithBiometricOrPin(isFromLink, result.first, result.second, uri)
        }
        callback(result.first)
    }
}
