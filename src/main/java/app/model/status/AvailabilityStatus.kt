/*
 * Defines three availability states, carrying Moshi's annotation but with adapter code generation
 * switched off.
 */
package app.model.status

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AvailabilityStatus {
    AVAILABLE,
    UNAVAILABLE,
    DISABLED;

    companion object { }
}
