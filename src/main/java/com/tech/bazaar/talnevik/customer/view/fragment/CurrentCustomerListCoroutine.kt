/*
 * Builds the contact picker list for a khata by merging the khata's stored customers with
 * phone-book entries from the device contacts provider. On each emission, stored customers go into
 * `contacts`, and each phone-book row becomes a ContactModel that findCustomer links to a matching
 * stored customer when one exists. Only the phone-book models, sorted by CustomerNameComparator,
 * go into `customers` and into both adapter lists. The adapter and search watcher are created only
 * on the first pass, when the RecyclerView has no adapter yet.
 */
package com.tech.bazaar.talnevik.customer.view.fragment

import android.database.Cursor
import android.provider.ContactsContract
import util.toLocalNumber as normalize
import com.tech.bazaar.talnevik.room.entity.CustomerWithDocument
import app.extensions.CustomerNameComparator
import app.extensions.addTextWatcher
import app.extensions.findCustomer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.khata.model.ContactModel
import app.contact.adapter.ContactListAdapter
import app.customer.ContactDataHandler
import app.customer.ContactSearchWatcher

internal fun CustomerContactFragment.getCurrentCustomerList() {
    // Runs on every emission, so both lists are cleared and the adapter is refilled each time. A
    // null khata passes the string "null" as the id.
    customerViewModel.getAllKhataCustomer(khata?.id.toString()).observe(viewLifecycleOwner) { documents: List<CustomerWithDocument>? ->
        contacts.clear()
        customers.clear()
        // A null list leaves `contacts` empty, so no phone-book row gets a linked customer.
        documents?.forEach { document ->
            contacts.add(
                ContactModel(
                    document.khataCustomer.name,
                    document.khataCustomer.contact,
                    document.khataCustomer
                )
            )
        }
        val addressContacts = arrayListOf<ContactModel>()
        val projection: Array<out String> = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER
        )
        // Without contacts permission the query throws SecurityException and the cursor is null,
        // so `customers` and the shown list end up empty even when the khata has stored customers.
        val cursor = try {
            // Null selection, arguments and sort order return every phone row, unsorted.
            requireContext().contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                null,
                null,
                null
            )
        } catch (e: SecurityException) {
            null
        }
        if (cursor != null) {
            try {
                // Phone rows are deduplicated by normalized number. A missing normalized number
                // falls back to one shared key, so only the first such row is kept.
                val seenNumbers = mutableSetOf<String>()
                val columnIndexNormalized =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)
                val colIndexDisplayName =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val colIndexNumber =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                while (cursor.moveToNext()) {
                    val normalized = cursor.getString(columnIndexNormalized) ?: ""
                    // Skip numbers already seen and rows whose display name is not text
                    if (seenNumbers.add(normalized) && cursor.getType(colIndexDisplayName) == Cursor.FIELD_TYPE_STRING) {
                        val name = cursor.getString(colIndexDisplayName)
                        // The shown number comes from NUMBER via normalize; NORMALIZED_NUMBER is
                        // used only as the dedupe key.
                        val contact = cursor.getString(colIndexNumber).normalize()
                        val model = ContactModel(name, contact, null)
                        // The match runs against a copy of `contacts`; a hit marks the row as an
                        // existing khata customer.
                        findCustomer(ArrayList(contacts), model)?.apply {
                            model.availableCustomer = this
                        }
                        addressContacts.add(model)
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } finally {
                cursor.close()
            }
        }
        customers.addAll(addressContacts.sortedWith(CustomerNameComparator<ContactModel>()))
        // Creating the adapter and watcher only once stops later emissions from stacking extra
        // text watchers on the search field.
        if (binding.recyclerView.adapter == null) {
            contactsRecyclerAdapter = ContactListAdapter()
            binding.searchView.keywordInput.addTextWatcher(ContactSearchWatcher(this))
            // This is set before the adapter is attached, because RecyclerView rejects a stable-id
            // change once it observes the adapter.
            contactsRecyclerAdapter.setHasStableIds(true)
        }
        // `items` is the filtered list that is shown; `originalItems` is the full set the search
        // filters from.
        contactsRecyclerAdapter.items.clear()
        contactsRecyclerAdapter.originalItems.clear()
        contactsRecyclerAdapter.items.addAll(customers)
        contactsRecyclerAdapter.originalItems.addAll(customers)
        contactsRecyclerAdapter.onItemClick = { contact, position -> contact?.let { ContactDataHandler(this)(it, position) } ?: Unit }
        binding.recyclerView.setHasFixedSize(true)
        // No notify call is made, so setting the adapter again, even the same instance, makes the
        // RecyclerView rebind from the refilled lists.
        binding.recyclerView.adapter = contactsRecyclerAdapter
    }
}

/** The contacts list: its adapter, the rows shown (filtered) and all rows. */
internal var CustomerContactFragment.contactsRecyclerAdapter: ContactListAdapter
    get() = contactListAdapter
    set(value) { contactListAdapter = value }
internal val ContactListAdapter.items get() = filteredContacts
internal val ContactListAdapter.originalItems get() = contacts
