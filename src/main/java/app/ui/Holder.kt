package app.ui

import lanvono.BazaarLanvonoUser as LanvonoUser

/**
 * Gives access to the current LanvonoUser without exposing where it is stored.
 */
interface Holder {
    fun getConfig(): LanvonoUser?
}
