/*
 * Holds the cart, order flags, the user's store and current address, each read once from shared
 * preferences when the object is constructed. Assigning these vars only changes the in-memory
 * value. Each value is written back by a matching Save* editor action that uses the same
 * preference key. A new CartPrefs, or a fresh read, sees a written value only after that action
 * has run and the editor has been applied.
 */
package app.prefs2

import android.app.Application
import app.cart.CartItem
import com.calvetec.tech.obvalia.data.datasource.local.cache.address.prefs.AddressPrefs
import com.calvetec.tech.obvalia.data.datasource.local.cache.store.prefs.StorePrefs
import com.google.gson.reflect.TypeToken
import app.platform.CollectionUtils
import preferences.UserPreferences

/**
 * Persistent storage of the cart items, the order state, the user's store and the current address
 */
class CartPrefs(application: Application, dataStore: CollectionUtils) :
    UserPreferences(application, dataStore) {

    /**
     * Stays false until SaveOrderConfirmed writes this key.
     */
    var orderConfirmed = UserPreferences.userPreferences.getBoolean("order_confirmed", false)

    /**
     * Starts at 0; SaveTooltipCount writes 2 when called without an argument.
     */
    var tooltipShownCount = UserPreferences.userPreferences.getInt("is_order_tool_tip_shown", 0)

    /**
     * This is the JSON written by SaveUserStore. It is nullable because no store may have been
     * saved yet.
     */
    var store: StorePrefs? =
        gson.fromJson(UserPreferences.userPreferences.getString("UserStore", ""), StorePrefs::class.java)

    /**
     * The default "[]" parses to an empty list, so the cart is never null when nothing has been
     * saved yet.
     */
    var cartItems: List<CartItem> = gson.fromJson(
        UserPreferences.userPreferences.getString("cartItem", "[]"),
        object : TypeToken<List<CartItem>>() {}.type
    )

    /**
     * This is the JSON written by SaveUserAddress, parsed with the shared Gson instance.
     */
    var address: AddressPrefs? =
        gson.fromJson(
            UserPreferences.userPreferences.getString("user_current_address", ""),
            AddressPrefs::class.java
        )

    /**
     * Defaults to true until SaveAddressEditable stores false.
     */
    var addressEditable = UserPreferences.userPreferences.getBoolean("is_user_address_editable", true)

}
