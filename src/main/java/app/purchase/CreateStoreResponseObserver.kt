/*
 * Handles the result code of a create-store request: it ends the loading state and re-enables
 * submit, then either opens the success screen with the code or shows a failure snackbar.
 */
package app.purchase

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.velrilio.view.RegisterBazaarFragment
import app.extensions.showSnackbar
import app.ui.base.navigateSafely

class CreateStoreResponseObserver(private val fragment: RegisterBazaarFragment):Observer<Int> {
    override fun onChanged(p1: Int) {
        // The loading overlay is hidden and submit re-enabled before branching, so both outcomes
        // leave the form usable again.
        fragment.registerBazaarBinding.loadingLayout.root.visibility=View.GONE
        fragment.registerBazaarBinding.submitButton.isEnabled=true
        // 0 means the store could not be created
        if (p1!=0)
            // Any non-zero code, negatives included, counts as success and is forwarded under
            // create_store_response_code.
            fragment.navigateSafely(R.id.action_registerBazaarFragment_to_FragmentRegisterationSuccessful, Bundle().apply { putInt("create_store_response_code",p1) })
        else
            showSnackbar(fragment.registerBazaarBinding.root, fragment.requireContext(), fragment.getString(R.string.failure_message))
    }

}
