package com.calvetec.tech.obvalia.ui.base

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.AndroidViewModel
import app.cart.CartItem
import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import preferences.PreferenceFactory
import preferences.editAndApply
import app.prefs2.CartPrefs
import app.prefs2.SaveCartItems
import app.prefs2.SaveOrderConfirmed

class MartSharedViewModel(application: Application, martSharedHelper: CartPrefs) : AndroidViewModel(application) {
    private val martSharedHelper = martSharedHelper

    /**
     * Keyed by product id, so there is one entry per product. Compose observes changes to this
     * map.
     */
    private val itemsByKey = SnapshotStateMap<String, CartItem>()

    val isLoadingState = mutableStateOf(martSharedHelper.orderConfirmed)
    private var isPending: Boolean = false
    val selectedState = mutableStateOf(martSharedHelper.tooltipShownCount)
    var hasSavedSession = martSharedHelper.hasSavedSession
    val storePrefs = martSharedHelper.getStore()
    val repository = martSharedHelper.getRepository()
    val cartState = mutableStateOf(martSharedHelper.address)
    var categories: List<CategoryModel> = mutableListOf()

    /**
     * Clears the confirmed flag both in memory and in stored preferences.
     */
    fun resetSession() {
        isLoadingState.value = false
        martSharedHelper.orderConfirmed = (false)
        val userPreferences = PreferenceFactory.userPreferences
        editAndApply(userPreferences, SaveOrderConfirmed())
    }

    /**
     * The cart is written back to preferences when the activity scope ends.
     */
    override fun onCleared() {
        val list = itemsByKey.values.toList()
        martSharedHelper.cartItems = (list)
        val userPreferences = PreferenceFactory.userPreferences
        editAndApply(userPreferences, SaveCartItems(martSharedHelper, list))
        super.onCleared()
    }

    private val flagState = mutableStateOf(false)

    /**
     * Must stay below itemsByKey, which has to be initialized first. If a product id is stored
     * twice, only the last item is kept.
     */
    init {
        martSharedHelper.cartItems.forEach {
            itemsByKey[it.product.id] = it
        }
    }
}
