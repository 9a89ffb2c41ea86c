/*
 * Holds cart and session state that the commerce screens share, backed by CartPrefs. On creation
 * it loads stored cart items into a map keyed by product id and seeds Compose state from stored
 * values. resetSession clears the order-confirmed flag both in memory and in storage. onCleared
 * writes the current cart back to CartPrefs and persists it.
 */
package com.calvetec.tech.obvalia.ui.base

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.AndroidViewModel
import app.cart.CartItem
import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import preferences.UserPreferences
import preferences.editAndApply
import app.prefs2.CartPrefs
import app.prefs2.SaveCartItems
import app.prefs2.SaveOrderConfirmed

class MartSharedViewModel(application: Application, martSharedHelper: CartPrefs) : AndroidViewModel(application) {
    val martSharedHelper = martSharedHelper

    /**
     * Holds one entry per product id. If the stored list repeats an id, only the last item with
     * that id is kept.
     */
    val itemsByKey = SnapshotStateMap<String, CartItem>()

    /**
     * This value, and those of selectedState and cartState, are read from CartPrefs once at
     * construction. Of these, only isLoadingState is written back, and only by resetSession.
     */
    val isLoadingState = mutableStateOf(martSharedHelper.orderConfirmed)
    var isPending: Boolean = false
    /** Set when the store's address is being changed from the map. */
    var isAddressChanged = false
    val selectedState = mutableStateOf(martSharedHelper.tooltipShownCount)
    var hasSavedSession = martSharedHelper.storeExists
    val storePrefs = martSharedHelper.store
    val repository = martSharedHelper.user
    val cartState = mutableStateOf(martSharedHelper.address)
    var categories: List<CategoryModel> = mutableListOf()

    fun resetSession() {
        isLoadingState.value = false
        martSharedHelper.orderConfirmed = (false)
        UserPreferences.userPreferences.editAndApply(SaveOrderConfirmed())
    }

    /**
     * Saves a list copy of the map values both to CartPrefs and through editAndApply, so the cart
     * survives the ViewModel being cleared.
     */
    override fun onCleared() {
        val list = itemsByKey.values.toList()
        martSharedHelper.cartItems = (list)
        UserPreferences.userPreferences.editAndApply(SaveCartItems(martSharedHelper, list))
        super.onCleared()
    }

    val flagState = mutableStateOf(false)

    /**
     * Runs after the property initializers declared above it, so martSharedHelper and itemsByKey
     * are already set when the map is filled.
     */
    init {
        martSharedHelper.cartItems.forEach {
            itemsByKey[it.product.id] = it
        }
    }
}
