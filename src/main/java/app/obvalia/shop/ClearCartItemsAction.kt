/*
 * Empties the shared model's cart map, then writes the resulting list to the helper's cartItems
 * and, through SaveCartItems, into the user preferences.
 */
package app.obvalia.shop

import app.prefs2.SaveCartItems
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import preferences.editAndApply
import preferences.UserPreferences

class ClearCartItemsAction(private val model: MartSharedViewModel) {
    suspend fun run() {
        model.itemsByKey.clear()
        // Read after clear(), so this list is empty.
        val list = model.itemsByKey.values.toList()
        with(model.martSharedHelper) {
            cartItems = list
            UserPreferences.userPreferences.editAndApply(
                SaveCartItems(
                    this,
                    list
                )
            )
        }
    }
}
