/*
 * Lists the one KHATA feature value, marked for Moshi with adapter generation turned off.
 */
package app.khata.model2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KhataFeature {
    KHATA
}
