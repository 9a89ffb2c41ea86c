/*
 * Runs a store registration form with three inputs: store name, address and shop type. The address
 * comes from a map screen and the shop type from a bottom sheet. onCreateView must inflate the
 * binding before onViewCreated wires text watchers, layout bindings, navigation clicks and
 * LiveData observers. On submit, the trimmed field text and the session's business and user are
 * packed into a CreateStoreRequestModel and handed to VelrilioViewModel.createStore. The
 * businessType and shopAddress fields are never assigned in this class itself.
 */
package com.tech.bazaar.talnevik.velrilio.view

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import app.databinding2.TextInputBinding
import com.tech.bazaar.talnevik.velrilio.model.ShopAddress
import com.tech.bazaar.talnevik.velrilio.viewmodel.VelrilioViewModel
import com.tech.bazaar.talnevik.velrilio.viewmodel.ShopAddressViewModel
import com.tech.bazaar.talnevik.room.entity.BusinessType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.prefs.KhataSessionManager
import app.purchase.AddressErrorHandler
import app.purchase.BazaarFocusListener
import app.purchase.BusinessTypeHandler
import app.purchase.CreateStoreResponseObserver
import app.purchase.ShopAddressObserver
import app.purchase.ShopTypeErrorHandler
import app.purchase.StoreNameErrorHandler
import app.extensions.addTextWatcher
import app.purchase.RegisterBazaarFragmentBase
import app.extensions.textOf as text
import app.ui.base.navigateSafely
import com.tech.bazaar.talnevik.velrilio.model.CreateStoreRequestModel
import com.tech.bazaar.talnevik.velrilio.model.UserModel
import app.khata.widget.ToastPresenter

@AndroidEntryPoint
class RegisterBazaarFragment : RegisterBazaarFragmentBase() {

    companion object {
        /** Markers the click listeners read (as in KhataReportFragment.EMPTY_FLAG). */
        const val DEFAULT_STEP = 0
        const val INIT_MARKER = 0
    }

    /**
     * Assigned only in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var registerBazaarBinding: TextInputBinding
    @JvmField
    var businessType: BusinessType?= null
    @Inject lateinit var khataUserRepository: KhataSessionManager
    /**
     * Scoped to the activity, so screens in the same activity share this instance and an address
     * picked on the map screen reaches this form.
     */
    val shopAddressViewModel: ShopAddressViewModel by activityViewModels()
    @JvmField
    var shopAddress: ShopAddress?= null
    /** The message last shown on this form (fields left empty). */
    @JvmField var snackbar: ToastPresenter? = null
    /**
     * Scoped to this fragment, so it is recreated when the fragment is.
     */
    val velrilioViewModel: VelrilioViewModel by viewModels()
    val businessViewModel: BusinessViewModel by viewModels()

    /**
     * Adds nothing beyond the superclass.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        registerBazaarBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_bazaar, container, false)
        return registerBazaarBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerBazaarBinding.loadingLayout.messageText.text = getString(R.string.please_wait)

        registerBazaarBinding.shopType.setEndIconDrawable(R.drawable.ic_drop_down)

        // The address is picked from the shop location screen, not typed
        if (registerBazaarBinding.addressInput.text().isEmpty()){
            // TYPE_NULL keeps the soft keyboard from opening; it applies only if the field is
            // empty when the view is created.
            registerBazaarBinding.addressInput.inputType = InputType.TYPE_NULL
        }

        // Runs only when the session holds a business; a null businessKey throws here.
        khataUserRepository.business?.let {
            // Observing with viewLifecycleOwner stops updates when the view is destroyed. Each
            // result is cast to BusinessType? before being passed to the handler.
            businessViewModel.searchBusinesses(it.businessKey!!).observe(viewLifecycleOwner) { type -> BusinessTypeHandler(this, registerBazaarBinding)(type as BusinessType?) }
        }

        with(registerBazaarBinding) {
            storeNameInput.addTextWatcher(StoreNameErrorHandler(registerBazaarBinding))
            addressInput.addTextWatcher(AddressErrorHandler(registerBazaarBinding))
            shopTypeInput.addTextWatcher(ShopTypeErrorHandler(registerBazaarBinding))
        }

        bindInputs()

        registerBazaarBinding.toolbar.back.setOnClickListener {
            closeFragment()
        }
        registerBazaarBinding.submitButton.setOnClickListener {
            // Both checks must pass; otherwise the click does nothing and this listener shows no
            // message.
            if (isValid(registerBazaarBinding) && businessType != null){
                val storeName = registerBazaarBinding.storeNameInput.text().trim()
                val address = registerBazaarBinding.addressInput.text().trim()
                val addressObject = shopAddress
                val businessCode = businessType!!.businessName
                // These !! calls throw if the session has no business, business name or user.
                val businessId = khataUserRepository.business!!.businessKey!!
                val storeOwnerName = khataUserRepository.business!!.businessName!!
                val storeOwnerPhone = khataUserRepository.khataUser!!.phone
                val userId = khataUserRepository.khataUser!!.userId
                // This is null when no address was picked from the location screen; otherwise the
                // field's text replaces the picked address text.
                val storeAddress = addressObject?.copy(address = address)
                CreateStoreRequestModel(
                    shopName = storeName,
                    userName = storeOwnerName,
                    phoneNumber = storeOwnerPhone,
                    storeType = businessCode,
                    user = UserModel(userId),
                    shopAddress = storeAddress,
                ).apply {
                    // A non-null validate() result shows the loading overlay and then starts
                    // creation. A null result shows an error dialog instead, and the overlay stays
                    // hidden.
                    validate()?.let{
                        registerBazaarBinding.loadingLayout.root.visibility = View.VISIBLE
                        velrilioViewModel.createStore(this)
                    }?:showErrorAlertDialog(getString(R.string.error_creating_store))
                }
            }
        }
        // The listener receives the fragment itself, not the binding.
        registerBazaarBinding.addressInput.setOnFocusChangeListener(BazaarFocusListener(this))
        registerBazaarBinding.address.setEndIconOnClickListener {
            // The is_register_bazaar flag tells the destination it was opened from this form.
            navigateSafely(R.id.action_registerBazaarFragment_to_businessCardMapFragment, Bundle().apply { putBoolean("is_register_bazaar", true) })
        }
        registerBazaarBinding.shopTypeInput.setOnClickListener {
            navigateSafely(R.id.action_registerBazaarFragment_to_khataBusinessBottomSheet, Bundle().apply { putBoolean("is_register_bazaar", true) })
        }
        // The picked address and the create-store response code are both observed for the view's
        // lifetime only.
        shopAddressViewModel.shopAddress.observe(viewLifecycleOwner, ShopAddressObserver(this))
        velrilioViewModel.responseCode.observe(viewLifecycleOwner, CreateStoreResponseObserver(this))
    }

    /**
     * Pairs each layout with its input: storeName with storeNameInput, address with addressInput,
     * shopType with shopTypeInput.
     */
    fun bindInputs(){
        with(registerBazaarBinding) {
            storeName.bindLayout(storeNameInput)
            address.bindLayout(addressInput)
            shopType.bindLayout(shopTypeInput)
        }
    }

}
