/*
 * An abstract form for entering a customer's name and optional phone number, prefilled when a
 * "customer" parcelable arrives in the arguments. onCreateView inflates the binding, fills the
 * fields and wires the text watchers, the toolbar back and next buttons and a back-press callback.
 * The toolbar back button runs handleExit, which navigates up directly unless isEdited is set; if
 * it is set, a dialog that cannot be dismissed offers save or discard. saveCustomer waits for one
 * sync-status emission, validates the fields, then hands a phone lookup to
 * CustomerKhataLookupHandler. returnCustomerResult sends the chosen customer onward with the
 * subclass's request code.
 */
package app.customer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.dialog2.BazaarDialogFragment
import app.extensions.addBackPressCallback
import app.extensions.addTextWatcher
import app.extensions.clearError
import app.extensions.getCustomerTypeLabel
import app.extensions.showError
import app.extensions.textOf
import app.khata.entity.PartyType
import app.shared.DialogHelper
import app.ui.base.ResumableNavFragment
import app.ui.base.navigateSafely
import com.tech.bazaar.easykhata.R
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import app.databinding2.AddCustomerBinding as FragmentAddOrUpdateCustomerBinding
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.sync.viewmodel.LanvonoViewModel

abstract class AddOrUpdateCustomerFragment : ResumableNavFragment(), View.OnClickListener {
    /**
     * Read only by handleExit: when true, leaving shows the save-or-discard dialog instead of
     * navigating up at once.
     */
    @JvmField var isEdited = false
    val customerViewModel by viewModels<CustomerViewModel>()
    /**
     * Must be assigned before handleExit runs with isEdited true, since that branch reads it
     * first; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var lanvonoGeneralDialogFactory: DialogHelper
    private val lanvonoViewModel by viewModels<LanvonoViewModel>()
    lateinit var binding: FragmentAddOrUpdateCustomerBinding
    /**
     * Null when adding a customer; set from the "customer" argument in onCreateView. Its
     * customerType picks the dialog label, falling back to PartyType.CUSTOMER.
     */
    var customer: KhataCustomer? = null

    /**
     * Passed by returnCustomerResult to navigateSafely.
     */
    protected abstract fun getRequestCode(): Int

    companion object {
        const val REQUEST_NONE = 0

        /** The back action of the form (asks before dropping unsaved changes). */
        fun handleExitStatic(fragment: AddOrUpdateCustomerFragment) = fragment.handleExit()
    }

    /** A lookup's result handed to a plain function. */
    class ObserverAdapter<T>(private val block: (T) -> Unit) : androidx.lifecycle.Observer<T> {
        override fun onChanged(value: T) = block(value)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_or_update_customer, container, false)
        // With no arguments, customer stays null and the form opens empty for a new entry.
        arguments?.let { arg ->
            customer = arg.getParcelable("customer")
        }
        binding.run {
            // Posted so that focus and the soft keyboard are requested only after the view is
            // attached, not while it is still being built.
            editTextCustomerName.post {
                editTextCustomerName.requestFocus()
                val imm: InputMethodManager? = ContextCompat.getSystemService(
                    editTextCustomerName.context, InputMethodManager::class.java
                )
                imm?.showSoftInput(editTextCustomerName, InputMethodManager.SHOW_IMPLICIT)
            }
            addTextWatcher(editTextCustomerName, PhoneInputWatcher(this))
            // Edit mode: prefill both fields, request focus on the phone field and relabel the
            // next button as save.
            customer?.let { user ->
                binding.editTextCustomerName.setText(user.name)
                binding.editTextPhoneNumber.setText(user.contact)
                binding.editTextPhoneNumber.post {
                    binding.editTextPhoneNumber.requestFocus()
                }
                val saveString: String = getString(R.string.save)
                binding.nextButton.text = saveString
            }
            toolbar.back.setOnClickListener(this@AddOrUpdateCustomerFragment)
            nextButton.setOnClickListener(this@AddOrUpdateCustomerFragment)
            // The name and phone change handlers are attached only after the prefill above, so
            // setting the existing values happens before they are registered.
            editTextCustomerName.run {
                addTextWatcher(
                    this, CustomerNameChangeHandler(this@AddOrUpdateCustomerFragment, binding)
                )
            }
            editTextPhoneNumber.run {
                addTextWatcher(this, PhoneNumberChangeHandler(this@AddOrUpdateCustomerFragment, binding))
            }
            addBackPressCallback(this@AddOrUpdateCustomerFragment, DismissAndRefreshAction(this@AddOrUpdateCustomerFragment))
        }
        return binding.root
    }

    open fun onCustomerDetailsChanged(name: String, phone: String) {

    }

    /**
     * A null view gives a null id, which matches neither branch, so nothing happens.
     */
    override fun onClick(view: View?) {
        val viewId: Int? = view?.id
        when (viewId) {
            binding.toolbar.back.id -> {
                handleExit()
            }

            binding.nextButton.id -> {
                submitCustomer()
            }
        }
    }

    abstract fun submitCustomer()

    private fun handleExit() {
        if (isEdited) {
            with(lanvonoGeneralDialogFactory) {
                val context: Context = requireContext()
                // The party type only chooses the wording of the dialog's title and message.
                val partyType: PartyType = customer?.customerType ?: PartyType.CUSTOMER
                val customerType: String = getCustomerTypeLabel(
                    this@AddOrUpdateCustomerFragment, partyType
                )
                val builder = BazaarDialogFragment.DialogBuilder().apply {
                    title = context.getString(R.string.user_draft_exit_dialog_title, customerType)
                    message = context.getString(R.string.user_draft_exit_dialog_message, customerType)
                    positiveText = context.getString(R.string.save)
                    negativeText = context.getString(R.string.cancel)
                    background = ContextCompat.getDrawable(context, R.drawable.black_round_corner)
                    // Saving from the dialog goes through the same validation and phone lookup as
                    // the next button, using the fields' current text.
                    onPositiveClick = {
                        saveCustomer(
                            binding.editTextCustomerName.textOf(),
                            binding.editTextPhoneNumber.textOf()
                        )
                    }
                    onNegativeClick = { navController.navigateUp() }
                    // Touching outside the dialog or pressing back does not dismiss it, so one of
                    // the two buttons must be chosen.
                    cancelable = false
                }
                val bazaarDialogFragment = BazaarDialogFragment(builder)
                bazaarDialogFragment.show(
                    requireActivity().supportFragmentManager, ""
                )
            }
        } else {
            navController.navigateUp()
        }
    }

    /**
     * By default the submitted values are only forwarded to onCustomerDetailsChanged, which is
     * empty here.
     */
    open fun onCustomerSubmitted(name: String, phone: String, khataDetailWrapper: Khata?){
        // The edit screen saves the changed fields onto its customer.
        onCustomerDetailsChanged(name, phone)
    }
    fun saveCustomer(name: String, phone: String) {
        // Validation runs inside this observer, so nothing happens until the sync status emits a
        // khata, and it runs once for that emission only.
        lanvonoViewModel.syncStatusLiveData.removeObservers(viewLifecycleOwner)
        lanvonoViewModel.syncStatusLiveData.observe(viewLifecycleOwner) { wrapper ->
            lanvonoViewModel.syncStatusLiveData.removeObservers(viewLifecycleOwner)
            binding.run {
                clearError(customerName, editTextCustomerName)
                // Name is required; a phone number is optional but needs at least 10 characters
                if (name.isNotEmpty() && (phone.isEmpty() || phone.length >= 10)) {
                    // A phone that an active customer of the khata already has is refused.
                    val lookup = customerViewModel.getCustomerByPhone(wrapper?.id.toString(), phone)
                    // Observed with viewLifecycleOwner, so the lookup stops delivering once the
                    // form's view is destroyed.
                    lookup.observe(viewLifecycleOwner, CustomerKhataLookupHandler(phone, this@AddOrUpdateCustomerFragment, name, wrapper, lookup)::invoke)
                } else {
                    // The name error is chosen by the field's text, not by the name argument.
                    // Example: name "A" with phone "98765" has 5 characters, fails the check, and
                    // so shows the phone error. An empty name shows the name error whatever the
                    // phone holds.
                    if (editTextCustomerName.textOf().isEmpty()) {
                        showError(
                            customerName, getString(R.string.name_error), editTextCustomerName
                        )
                    } else {
                        showError(
                            phoneNumber, getString(R.string.phone_number_error),
                            editTextPhoneNumber
                        )
                    }
                }
            }
        }
    }

    fun returnCustomerResult(lanvonoCustomer: KhataCustomer) {
        // Uses the same "customer" key that onCreateView reads from the arguments.
        val b = Bundle().apply { putParcelable("customer", lanvonoCustomer) }
        navigateSafely(getRequestCode(), b)
    }
}

/** The add/edit form's save button under the name the screens use. */
val FragmentAddOrUpdateCustomerBinding.nextButton get() = buttonNext
