/*
 * Holds the business-card data shared through LiveData holders that observers can watch.
 * publishCard copies a card's fields into one string map and posts it through cardData.
 */
package bazaar.tech.library.businesscards.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.card.BusinessCard
import java.util.HashMap

class BusinessCardSharedViewModel(application: Application) : AndroidViewModel(application) {
    val cardData = MutableLiveData<HashMap<String, String>>()
    val cardCount = MutableLiveData<Int>()
    val position = MutableLiveData<Int>()
    val toastMessage = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val exceptionEvents = MutableLiveData<Exception>()
    /** The position the map screen confirmed for the card's address. */
    var lat: Double? = null
    /**
     * Nothing in this class reads or writes lat or lng, so both stay null until code outside sets
     * them.
     */
    var lng: Double? = null

    private val cardFields = hashMapOf<String, String>()

    /**
     * Each call overwrites the same keys in one reused map and then sets it as cardData's value.
     * The setter must run on the main thread. For example, cardNumber 3 is stored as "3".
     */
    fun publishCard(card: BusinessCard, cardNumber: Int, from: String) {
        cardFields["userName"] = card.userName
        cardFields["company"] = card.shopName
        cardFields["shopType"] = card.shopType
        cardFields["phone"] = card.phoneNumber
        cardFields["address"] = card.address
        cardFields["cardNumber"] = cardNumber.toString()
        cardFields["address"] = card.address
        cardFields["from"] = from
        cardData.value = cardFields
    }
}
