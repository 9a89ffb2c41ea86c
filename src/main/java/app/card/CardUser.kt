/*
 * Holds a card user's contact details, where every field is nullable, the text fields default to
 * empty and the shop type defaults to null.
 */
package app.card

import java.io.Serializable

data class CardUser(
    val firstName: String? = "",
    val lastName: String? = "",
    val phone: String? = "",
    val company: String? = "",
    val email: String? = "",
    val address: String? = "",
    val shopType: String? = null
): Serializable
