// Stand-in for the ads module's banner holder, over the Google Mobile Ads stand-in
// (com/google/android/gms/ads/AdView.kt): no ad server is reachable, so its banner never fills.
package admob

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdView

/** Hands the wallet home a banner view; each read gives a new view, so no screen shares one parent. */
class AdmobViewWrapper(private val context: Context) {
    val admobManager: View
        get() = AdView(context)
}
