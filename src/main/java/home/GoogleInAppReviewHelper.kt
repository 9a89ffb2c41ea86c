package home

import androidx.fragment.app.Fragment

/**
 * Asks for a rating. The store's in-app review service is not part of this build, so the request
 * goes to the fallback that the caller gives (the store page).
 */
object GoogleInAppReviewHelper {
    fun launchReview(fragment: Fragment, onFallback: () -> Unit) {
        if (fragment.isAdded) onFallback()
    }
}
