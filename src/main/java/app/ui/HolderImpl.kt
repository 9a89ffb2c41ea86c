/*
 * Answers each call by reading the user straight from CartPrefs; nothing is cached here.
 */
package app.ui

import app.prefs2.CartPrefs
import lanvono.BazaarLanvonoUser as LanvonoUser

class HolderImpl constructor(
    private val source: CartPrefs
) : Holder {
    override fun getConfig(): LanvonoUser? {
        return source.user
    }
}
