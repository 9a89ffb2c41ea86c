/*
 * Names the three telco availability states. The fixtures always use ACTIVE.
 */
package app.model.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TelcoStatus {
    ACTIVE,
    INACTIVE,
    TEMPORARILY_DOWN,
}
