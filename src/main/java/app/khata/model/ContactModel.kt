/*
 * Holds a contact's name, number and matched customer, if there is one. Equality and hashing use
 * only the number, so contacts that share a number count as duplicates, and so do two contacts
 * with no number.
 */
package app.khata.model

import com.tech.bazaar.talnevik.room.entity.KhataCustomer

data class ContactModel(
  val name: String,
  val number: String?,
  var availableCustomer: KhataCustomer?
) {

  // Contacts are considered equal when their numbers match
  override fun equals(other: Any?): Boolean {
    val instance = other as? ContactModel ?: return false
    return this.number == instance.number
  }

  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (number?.hashCode() ?: 0)
    return result
  }
}
