package app.ui

import lanvono.LanvonoUser

/**
 * Gives access to the current LanvonoUser without exposing where it is stored.
 */
interface Holder {
    fun getConfig(): LanvonoUser
}
