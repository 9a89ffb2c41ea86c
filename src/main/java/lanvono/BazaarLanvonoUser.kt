/*
 * Holds a user's profile, session tokens and login flag as a Gson-mapped, Java-serializable
 * record. Each field is read from its full JSON key or, for most fields, a one-letter alternate;
 * storeName and paymentCustomerId accept only their full key. Every field has a default, empty
 * strings or false. New token pairs are applied through the companion factory, which copies, while
 * the login flag is set in place.
 */
package lanvono

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The var fields can change after construction, and because this is a data class, equals and
 * hashCode change with them.
 */
data class BazaarLanvonoUser(
    @SerializedName(value = "userId", alternate = ["e"]) val userId: String = "",
    @SerializedName(value = "firstName", alternate = ["f"]) var firstName: String = "",
    @SerializedName(value = "lastName", alternate = ["g"]) val lastName: String = "",
    @SerializedName(value = "phone", alternate = ["h"]) val phone: String = "",
    @SerializedName(value = "company", alternate = ["i"]) val company: String = "",
    @SerializedName(value = "email", alternate = ["j"]) val email: String = "",
    @SerializedName(value = "token", alternate = ["k"]) val token: String = "",
    @SerializedName(value = "referralCode", alternate = ["l"]) val referralCode: String = "",
    @SerializedName(value= "address", alternate = ["m"]) val address: String = "",
    @SerializedName(value= "refreshToken", alternate = ["n"]) var refreshToken: String = "",
    @SerializedName(value= "profileImageId", alternate = ["o"]) var profileImageId: String = "",
    @SerializedName(value= "profileImageUrl", alternate = ["p"]) var profileImageUrl: String = "",
    @SerializedName(value= "isUserLoggedIn", alternate = ["q"]) var isUserLoggedIn: Boolean = false,
    @SerializedName("storeName") var storeName: String = "",
    @SerializedName("paymentCustomerId") val paymentCustomerId: String = ""
) : Serializable {

    /**
     * Mutates this instance rather than copying it, so every holder of the same reference sees the
     * flag set.
     */
    fun markUserLoggedIn() {
        isUserLoggedIn = true
    }

    companion object {

        /**
         * Passes the source's fields positionally in constructor order, swapping in only token and
         * refreshToken, so adding or reordering constructor parameters means updating this list to
         * match.
         */
        fun withTokens(
            bazaarLanvonoUser: BazaarLanvonoUser,
            token: String,
            refreshToken: String
        ) =
            BazaarLanvonoUser(
                bazaarLanvonoUser.userId,
                bazaarLanvonoUser.firstName,
                bazaarLanvonoUser.lastName,
                bazaarLanvonoUser.phone,
                bazaarLanvonoUser.company,
                bazaarLanvonoUser.email,
                token,
                bazaarLanvonoUser.referralCode,
                bazaarLanvonoUser.address,
                refreshToken,
                bazaarLanvonoUser.profileImageId,
                bazaarLanvonoUser.profileImageUrl,
                bazaarLanvonoUser.isUserLoggedIn,
                bazaarLanvonoUser.storeName,
                bazaarLanvonoUser.paymentCustomerId
            )

    }

}
