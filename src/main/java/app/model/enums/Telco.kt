/*
 * Names the four telcos. The fixtures build one configuration for each.
 */
package app.model.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Telco {
    TELENOR,
    ZONG,
    UFONE,
    JAZZ,
}
