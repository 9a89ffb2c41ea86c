package app.util

import lanvono.BazaarLanvonoUser

/** The user's full name as the shop shows it: first and last name, or the phone when both are blank. */
fun BazaarLanvonoUser.userName(): String = "$firstName $lastName".trim().ifBlank { phone }
