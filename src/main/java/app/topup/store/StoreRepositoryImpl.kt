package app.topup.store

import app.topup.state.AvailableTownsEditor
import app.topup.state.TopUpStateStore
import preferences.UserPreferences
import preferences.editAndApply

/** Keeps the available towns in the top-up store, in memory and in its preferences. */
class StoreRepositoryImpl(private val state: TopUpStateStore) : StoreRepository {
    override fun setTowns(towns: List<String>) {
        state.availableTowns = towns
        UserPreferences.userPreferences.editAndApply(AvailableTownsEditor(towns))
    }
}
