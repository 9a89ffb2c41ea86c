/*
 * Navigation argument type for PackageInfo. It stores the value in a Bundle as a Parcelable,
 * parses its string form as JSON with Gson, and does not allow null.
 */
package app.packages.types

import android.os.Bundle
import androidx.navigation.NavType
import com.google.gson.Gson
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo

object PackageInfoNavType : NavType<PackageInfo>(isNullableAllowed = false) {
    override fun put(
        bundle: Bundle,
        key: String,
        value: PackageInfo,
    ) {
        bundle.putParcelable(key, value)
    }

    override fun get(
        bundle: Bundle,
        key: String,
    ): PackageInfo? = bundle.getParcelable(key)

    override fun parseValue(value: String): PackageInfo = Gson().fromJson(value, PackageInfo::class.java)
}
