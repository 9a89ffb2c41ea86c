package appinfo

/** The installed app's version, sent in the request headers. */
interface AppInfo {
    fun versionCode(): String
    fun versionName(): String
}
