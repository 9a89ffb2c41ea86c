/*
 * Pairs a shop type name with a checked flag that can be changed later.
 */
package app.card

import java.io.Serializable

data class ShopType(
    val name: String = "",
    var isChecked: Boolean = false,
): Serializable
