package app.model.enums

import en.o_2

/**
 * Telco configuration fixtures always use ACTIVE, so other states need their own fixture.
 */
@o_2(generateAdapter = false)
enum class TelcoStatus {
    ACTIVE,
    INACTIVE,
    TEMPORARILY_DOWN,
}
