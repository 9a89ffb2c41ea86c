/*
 * Gives each package category a display name and a drawable icon. ALL_IN_ONE and DATA share one
 * icon.
 */
package app.packages.types

import com.tech.bazaar.talnevik.R

enum class PackageCategory(val packageName: String, val packageIcon: Int) {
    REGIONAL("Regional", R.drawable.ic_regional),
    ALL_IN_ONE("All in one", R.drawable.ic_icn_data),
    DATA("Data", R.drawable.ic_icn_data),
    SMS("SMS", R.drawable.ic_icn_sms),
    CALL("Call", R.drawable.ic_call)
}
