// Stand-in for the ads module's entry point, which hands the app its banner holder (see
// AdmobViewWrapper.kt); the ads SDK is not served.
package admob

import android.content.Context

class AdmobDependencies(context: Context) {
    val admobViewWrapper = AdmobViewWrapper(context)
}
