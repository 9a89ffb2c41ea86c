/*
 * Finishes setup once the Khata is loaded. It stores the Khata on the fragment and wires the back,
 * add-text and add-image clicks to the fragment. It then either loads the customer list or
 * requests contacts permission first.
 */
package app.customer

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.tech.bazaar.talnevik.customer.view.fragment.getCurrentCustomerList
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerContactFragment
import com.tech.bazaar.talnevik.room.entity.Khata
import kotlinx.coroutines.launch

/**
 * Called when the Khata is loaded, sets up click listeners and checks contacts permission.
 */
class KhataLoadHandler(private val fragment: CustomerContactFragment) : (Khata) -> Unit {

    override fun invoke(khata: Khata) {
        fragment.khata = khata
        val binding = fragment.binding
        binding.toolbar.back.setOnClickListener(fragment)
        binding.addCustomerText.setOnClickListener(fragment)
        binding.addImage.setOnClickListener(fragment)
        // Runtime permission checks apply only from Android M onward, so older versions go
        // straight to loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Check permission
            val readContact = ContextCompat.checkSelfPermission(
                fragment.activity?.applicationContext!!,
                Manifest.permission.READ_CONTACTS,
            ) != PackageManager.PERMISSION_GRANTED

            // Request permission
            if (readContact) {
                fragment.permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                // Returning here means this call does not load the customer list while permission
                // is pending.
                return
            }
        }
        // The list is loaded only while the fragment is attached, and the load runs inside the
        // fragment's coroutine scope.
        if (fragment.isAdded) {
            fragment.coroutineScope.launch {
                fragment.getCurrentCustomerList()
            }
        }
    }
}
