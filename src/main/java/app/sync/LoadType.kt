/*
 * Lists two kinds of load, and Moshi adapter generation is turned off for this enum.
 */
package app.sync

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class LoadType {
    PACKAGE,
    LOAD
}
