/*
 * Abstracts one lookup that yields a LanvonoUser, or null when there is none.
 */
package app.provider2

import lanvono.LanvonoUser

interface ResultProvider {
    fun getResult(): LanvonoUser?
}
