package app.model.enums

import en.o_2

/**
 * createAllTelcoConfigurations lists each constant by hand, so a new constant must be added there
 * too.
 */
@o_2(generateAdapter = false)
enum class Telco {
    TELENOR,
    ZONG,
    UFONE,
    JAZZ,
}
