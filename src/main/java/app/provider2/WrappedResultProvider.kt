/*
 * Answers each call by reading the user currently held in the TopUpStateStore.
 */
package app.provider2

import lanvono.LanvonoUser
import app.topup.state.TopUpStateStore

class WrappedResultProvider(val store: TopUpStateStore) : ResultProvider {
    override fun getResult(): LanvonoUser? {
        return store.user
    }
}
