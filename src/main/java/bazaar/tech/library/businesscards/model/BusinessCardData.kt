package bazaar.tech.library.businesscards.model

import android.os.Parcelable
import app.card.BusinessCardClient
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The business card screen's arguments ("userInfo"): its title, the user's card fields, the form
 * hints, the card designs and the client's logos and back icon. The map and business-type actions
 * are the opener's callbacks and are not parcelled.
 */
@Parcelize
data class BusinessCardData(
    val title: String,
    val userData: HashMap<String, String>?,
    val hints: HashMap<String, String>,
    /** The shop types the form offers; with none, the shop type field is hidden. */
    val shopTypes: ArrayList<String>?,
    val editable: Boolean,
    /** The shop's business type (the openers pass its name): shown on the cards and in the form. */
    val dukaanType: String?,
    val cards: @RawValue ArrayList<HashMap<String, Any?>>,
    val client: BusinessCardClient,
    val logoDark: Int,
    val logoLight: Int,
    val backIcon: Int
) : Parcelable {
    @IgnoredOnParcel
    var businessMapActionListener: (() -> Unit)? = null

    @IgnoredOnParcel
    var businessTypeActionListener: (() -> Unit)? = null
}
