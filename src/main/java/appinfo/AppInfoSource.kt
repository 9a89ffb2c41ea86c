package appinfo

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** Reads the version from the package manager's record of this app. */
class AppInfoSource(private val context: Context) : AppInfo {
    private val packageInfo
        get() = context.packageManager.getPackageInfo(context.packageName, 0)

    override fun versionCode(): String = PackageInfoCompat.getLongVersionCode(packageInfo).toString()

    override fun versionName(): String = packageInfo.versionName.orEmpty()
}
