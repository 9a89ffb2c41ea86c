package com.tech.bazaar.talnevik.velrilio.view

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.tech.bazaar.easykhata.R
import com.tech.bazaar.easykhata.business.viewmodel.BusinessViewModel
import com.tech.bazaar.easykhata.databinding.FragmentRegisterBazaarBinding
import com.tech.bazaar.easykhata.velrilio.model.ShopAddress
import com.tech.bazaar.easykhata.velrilio.viewmodel.VelrilioViewModel
import com.tech.bazaar.easykhata.velrilio.viewmodel.ShopAddressViewModel
import com.tech.bazaar.easykhata.room.entity.BusinessType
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
import extensions.addTextWatcher
import extensions.bindLayout
import extensions.text

/**
 * Store registration form that collects a name, an address and a shop type, then submits them as
 * one create-store request.
 */
@AndroidEntryPoint
class RegisterBazaarFragment : Fragment() {

    lateinit var registerBazaarBinding: FragmentRegisterBazaarBinding
    /**
     * Stays null until a business type is chosen, and submit does nothing while it is null.
     */
    var businessType: BusinessType?= null
    @Inject lateinit var khataUserRepository: KhataSessionManager
    /**
     * Activity-scoped so this screen can read the address picked on the shop location screen; the
     * other two view models belong to this fragment only.
     */
    val shopAddressViewModel: ShopAddressViewModel by activityViewModels()
    var shopAddress: ShopAddress?= null
    val velrilioViewModel: VelrilioViewModel by viewModels()
    val businessViewModel: BusinessViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        registerBazaarBinding = FragmentRegisterBazaarBinding.inflate(layoutInflater)
        return registerBazaarBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerBazaarBinding.loadingLayout.loadingText.text = getString(R.string.please_wait)

        registerBazaarBinding.shopType.setEndIconDrawable(R.drawable.ic_drop_down)

        // The address is picked from the shop location screen, not typed
        if (registerBazaarBinding.addressInput.text().isEmpty()){
            registerBazaarBinding.addressInput.inputType = InputType.TYPE_NULL
        }

        // Business types are looked up only when the session has a business; a business with a
        // null key throws here.
        khataUserRepository.business?.let {
            businessViewModel.searchBusinesses(it.businessKey!!).observe(viewLifecycleOwner, BusinessTypeHandler(this, registerBazaarBinding))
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
            // An invalid form or a missing business type makes the tap do nothing.
            if (isValid(registerBazaarBinding) && businessType != null){
                val storeName = registerBazaarBinding.storeNameInput.text().trim()
                val address = registerBazaarBinding.addressInput.text().trim()
                val addressObject = shopAddress
                // Each of these throws if the session or the chosen type lacks the value.
                val businessCode = businessType!!.businessTypeKey!!
                val businessId = khataUserRepository.business!!.businessKey!!
                val storeOwnerName = khataUserRepository.business!!.businessName!!
                val storeOwnerId = khataUserRepository.businessOwner!!.businessOwnerKey!!
                val userId = khataUserRepository.user!!.userKey!!
                // This is null when no address was picked from the location screen, while
                // fullAddress still carries the field's text.
                val storeAddress = addressObject?.addressKey
                CreateStoreRequest(
                    storeAddress = storeAddress,
                    storeName = storeName,
                    storeBusinessId = businessId,
                    storeOwnerId = storeOwnerId,
                    storeOwnerName = storeOwnerName,
                    addedBy = userId,
                    businessTypeId = businessCode,
                    fullAddress = address
                ).apply {
                    // A null result from validate() means the request is rejected, so the error
                    // dialog is shown and nothing is sent.
                    validate()?.let{
                        registerBazaarBinding.loadingLayout.root.visibility = View.VISIBLE
                        velrilioViewModel.createStore(this)
                    }?:showErrorAlertDialog(getString(R.string.error_creating_store))
                }
            }
        }
        registerBazaarBinding.addressInput.setOnFocusChangeListener(BazaarFocusListener(this))
        registerBazaarBinding.address.setEndIconOnClickListener {
            navigate(requireContext().getString(R.string.destination_shop_location))
        }
        registerBazaarBinding.shopTypeInput.setOnClickListener {
            navigate(requireContext().getString(R.string.destination_business_type))
        }
        // Both observers are tied to the view lifecycle, so they stop once the view is destroyed.
        shopAddressViewModel.shopAddressResult.observe(viewLifecycleOwner, ShopAddressObserver(this))
        velrilioViewModel.createStoreResponse.observe(viewLifecycleOwner, CreateStoreResponseObserver(this))
    }

    fun bindInputs(){
        with(registerBazaarBinding) {
            storeName.bindLayout(storeNameInput)
            address.bindLayout(addressInput)
            shopType.bindLayout(shopTypeInput)
        }
    }

}
