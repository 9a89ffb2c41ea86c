/*
 * Builds the business card editing screen and its swipeable card previews from a BusinessCardData
 * parcel passed in the arguments. onViewCreated unpacks the parcel into `user`, the form fields,
 * `fieldHints`, `shopTypes` and `cardList`, then attaches listeners. setupImageCard runs last and
 * hands `cardList` to a ViewPager2 adapter. validateInputs and updateSubmitButtons read the same
 * five text fields: the first marks empty ones with errors, the second only restyles the buttons.
 * onRequestPermissionsResult exports `cardView` as an image and shares it through a FileProvider
 * URI, or posts a FileNotFoundException to the shared view model.
 */
package bazaar.tech.library.businesscards.view

import adapter.BusinessCardAdapter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.Fragment
import bazaar.tech.library.businesscards.model.BusinessCardData
import bazaar.tech.library.businesscards.viewmodel.BusinessCardSharedViewModel
import com.tech.bazaar.talnevik.R
import app.databinding.ToolbarBinding as FragmentBusinessCardBinding
import androidx.databinding.DataBindingUtil
import listeners.AddressTextWatcher
import listeners.AddressTouchListener
import app.ui.click.BusinessCardSheet
import app.ui.click.BusinessCardTextObserver
import app.ui.click.CaptureCardLambda
import listeners.CardPageChangeCallback
import app.ui.click.ClickActionListener
import app.ui.click.FillMissingHintsLambda
import app.ui.click.FragmentActionClickListener
import app.ui.click.FragmentActionClickListener2
import app.ui.click.FragmentButtonClickListener
import app.ui.click.FragmentClickListener
import listeners.FullNameTextWatcher
import listeners.PhoneNumberTextWatcher
import app.ui.click.ShowKeyboardObserver
import listeners.StoreNameTextWatcher
import listeners.WhatsAppClickListener
import app.card.BusinessCard
import app.card.BusinessCardClient
import app.card.CardUser
import app.extensions.clearError
import app.extensions.showError
import app.util.CardImageExporter
import java.io.File
import java.io.FileNotFoundException

class BusinessCardFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so other fragments of that activity that use
     * activityViewModels get this same instance.
     */
    val sharedViewModel: BusinessCardSharedViewModel by activityViewModels()

    /**
     * Both callbacks are copied from the parcel's listener fields and stay null when no "userInfo"
     * argument is present.
     */
    var onPrimaryAction: (() -> Unit)? = null
    var onSecondaryAction: (() -> Unit)? = null

    /**
     * Assigned only when the parcel carries userData; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: CardUser
    /**
     * Keys read are "dukaanType", "dukaanName", "userName", "phone" and "address"; a missing key
     * sets that field's hint to null.
     */
    var fieldHints: HashMap<String, String>? = null
    /**
     * A null value hides the shopType input layout entirely.
     */
    var shopTypes: ArrayList<String>? = null
    lateinit var cardAdapter: BusinessCardAdapter

    /**
     * Read by the export in onRequestPermissionsResult but never assigned in this class, so it
     * must be set before a storage grant arrives.
     */
    lateinit var cardView: View
    lateinit var viewPager: ViewPager2
    val cardList = ArrayList<BusinessCard>()

    lateinit var binding: FragmentBusinessCardBinding
    val bazaarBusinessClient = BusinessCardClient.BAZAAR
    val internalScope = BusinessCardSheet()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_card, container, false)
        return binding.root
    }

    @Suppress("NAME_SHADOWING")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment can outlive its view on the back stack, so the list is emptied before
        // refilling; otherwise each view recreation would append duplicate cards.
        cardList.clear()

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // which avoids stacking duplicates on recreation.
        sharedViewModel.toastMessage.observe(
            viewLifecycleOwner,
            ShowKeyboardObserver(this)
        )
        sharedViewModel.errorMessage.observe(
            viewLifecycleOwner,
            BusinessCardTextObserver(this)
        )

        // If the arguments or the "userInfo" entry are missing, nothing is filled: `user` stays
        // uninitialized, `cardList` stays empty and `fieldHints` stays null.
        arguments?.let { bundle ->
            @Suppress("DEPRECATION")
            val businessCardData = bundle.getParcelable("userInfo") as BusinessCardData?
            businessCardData?.let { data ->
                binding.backButton.setImageResource(data.backIcon)
                binding.titleText.setText(data.title)
                onPrimaryAction = data.businessMapActionListener
                onSecondaryAction = data.businessTypeActionListener
                shopTypes = data.shopTypes
                val incomingDukaanType = data.dukaanType

                data.userData?.let { dataMap ->
                    val firstName = dataMap["firstName"].orEmpty()
                    val lastName = dataMap["lastName"].orEmpty()
                    val phone = dataMap["phone"].orEmpty()
                    val storeName = dataMap["company"].orEmpty()
                    val email = dataMap["email"].orEmpty()
                    val address = dataMap["address"].orEmpty()
                    val shopType = dataMap["shopType"]

                    user = CardUser(
                        firstName,
                        lastName,
                        phone,
                        storeName,
                        email,
                        address,
                        shopType
                    )

                    binding.businessCard.shopTypeInput.setText(user.shopType.orEmpty())
                    binding.businessCard.storeNameInput.setText(user.company)
                    // If both names are missing, the field is left empty, so the empty check in
                    // validateInputs catches it.
                    binding.businessCard.fullNameInput.setText("${user.firstName} ${user.lastName}".trim())
                    binding.businessCard.phoneNumberInput.setText(user.phone)
                    binding.businessCard.addressInput.setText(user.address)

                    // The error appears only when neither source supplies a type. Example:
                    // shopType "" and dukaanType null shows it; shopType "" and dukaanType
                    // "Kiryana" clears it.
                    if (user.shopType.isNullOrEmpty() && incomingDukaanType.isNullOrEmpty()) {
                        binding.businessCard.shopType.error = "Dukaan type muntakhib karein"
                    } else {
                        binding.businessCard.shopType.error = null
                    }

                    // Builds one card per config map. The `as String?` and `as Int?` casts yield
                    // null for absent keys but throw ClassCastException if a key holds another
                    // type. In the shopType fallback, `?:` only skips null, so a user shopType of
                    // "" gives "" rather than "DUKAAN TYPE".
                    data.cards.forEach { config ->
                        cardList.add(
                            BusinessCard(
                                shopName = user.company.toString(),
                                shopType = incomingDukaanType ?: user.shopType ?: "DUKAAN TYPE",
                                userName = "${user.firstName} ${user.lastName}".trim(),
                                phoneNumber = user.phone.toString(),
                                address = user.address.toString(),
                                upperTextColor = config["cardUpperTextColor"] as String?,
                                lowerTextColor = config["cardLowerTextColor"] as String?,
                                imageDrawable = config["cardDrawable"],
                                cardFont = config["cardFont"] as Int?,
                                cardCompanyFont = config["cardCompanyFont"] as Int?,
                                cardNameFont = config["cardNameFont"] as Int?,
                                businessCardClient = data.client,
                                logoDark = data.logoDark,
                                logoLight = data.logoLight,
                            )
                        )
                    }
                }
                // Set outside the userData block, so hints still apply when the parcel has no user
                // data.
                fieldHints = data.hints

                if (shopTypes == null) {
                    binding.businessCard.shopType.visibility = View.GONE
                }

                if (data.editable) {
                    binding.businessCard.addressInput.inputType = InputType.TYPE_NULL
                    binding.businessCard.address.setEndIconDrawable(R.drawable.ic_location_indication)
                }

                // The check is for non-null only, so an empty string still shows businessTypeText
                // with blank text.
                if (incomingDukaanType != null) {
                    binding.businessCard.businessTypeLayout.setEndIconDrawable(R.drawable.ic_down_arrow)
                    binding.businessCard.businessTypeText.visibility = View.VISIBLE
                    binding.businessCard.businessTypeText.setText(incomingDukaanType)
                    binding.businessCard.shopTypeInput.setText(incomingDukaanType)
                }
            }
        }


        // Both the shopType and businessTypeLayout fields take the "dukaanType" hint.
        fieldHints?.let {
            binding.businessCard.shopType.hint = it["dukaanType"]
            binding.businessCard.storeName.hint = it["dukaanName"]
            binding.businessCard.fullName.hint = it["userName"]
            binding.businessCard.phoneNumber.hint = it["phone"]
            binding.businessCard.address.hint = it["address"]
            binding.businessCard.businessTypeLayout.hint = it["dukaanType"]
        }


        // Listeners are attached after the fields were filled with setText, so the text watchers
        // do not fire for the initial values; setupImageCard therefore calls updateSubmitButtons
        // explicitly.
        binding.backButton.setOnClickListener(
            FragmentClickListener(this, 0)
        )
        binding.businessCard.shopTypeInput.setOnClickListener(
            ClickActionListener(0, this)
        )
        binding.businessCard.businessTypeView.setOnClickListener(
            FragmentActionClickListener(this, 0)
        )
        binding.businessCard.address.setEndIconOnClickListener(
            FragmentButtonClickListener(this, 0)
        )
        binding.businessCard.addressInput.setOnTouchListener(
            AddressTouchListener(this)
        )
        binding.businessCard.buttonDownload.setOnClickListener(
            FragmentActionClickListener2(0, this)
        )
        binding.businessCard.buttonWhatsApp.setOnClickListener(
            WhatsAppClickListener(this, 0)
        )

        binding.businessCard.storeNameInput.addTextChangedListener(
            StoreNameTextWatcher(this)
        )
        binding.businessCard.fullNameInput.addTextChangedListener(
            FullNameTextWatcher(this)
        )
        binding.businessCard.phoneNumberInput.addTextChangedListener(
            PhoneNumberTextWatcher(this)
        )
        binding.businessCard.addressInput.addTextChangedListener(
            AddressTextWatcher(this)
        )


        // Must run after the arguments are processed, because the adapter receives `cardList` as
        // it stands at that point.
        setupImageCard()
    }

    /**
     * The authority comes from a string resource and has to match a provider declared in the
     * manifest; FileProvider throws IllegalArgumentException otherwise.
     */
    fun getContentUri(file: File): Uri {
        return FileProvider.getUriForFile(
            requireActivity(),
            this@BusinessCardFragment.getString(R.string.bazaar_file_provider),
            file
        )
    }

    @Suppress("NAME_SHADOWING")
    fun refreshCards(onClick: (BusinessCard) -> Unit) {
        cardAdapter.items.forEach { card -> onClick(card) }
        cardAdapter.items = cardAdapter.items
        cardAdapter.notifyDataSetChanged()
    }

    /**
     * Every field is checked without short-circuiting, so all empty fields show their errors at
     * once. Example: storeName "" and phone "" gives two errors and returns false. Whitespace-only
     * text counts as filled.
     */
    fun validateInputs(): Boolean {
        val storeName = binding.businessCard.storeNameInput.text.toString()
        val fullName = binding.businessCard.fullNameInput.text.toString()
        val phoneNumber = binding.businessCard.phoneNumberInput.text.toString()
        val address = binding.businessCard.addressInput.text.toString()
        val shopType = binding.businessCard.shopTypeInput.text.toString()

        var isValid = true

        if (shopType.isEmpty()) {
            binding.businessCard.shopType.showError(getString(R.string.shop_type_error), binding.businessCard.shopTypeInput)
            isValid = false
        } else {
            binding.businessCard.shopType.clearError(binding.businessCard.shopTypeInput)
        }

        if (storeName.isEmpty()) {
            binding.businessCard.storeName.showError(getString(R.string.store_name_error), binding.businessCard.storeNameInput)
            isValid = false
        } else {
            binding.businessCard.storeName.clearError(binding.businessCard.storeNameInput)
        }

        if (fullName.isEmpty()) {
            binding.businessCard.fullName.showError(getString(R.string.username_error), binding.businessCard.fullNameInput)
            isValid = false
        } else {
            binding.businessCard.fullName.clearError(binding.businessCard.fullNameInput)
        }

        if (phoneNumber.isEmpty()) {
            binding.businessCard.phoneNumber.showError(getString(R.string.phone_number_error), binding.businessCard.phoneNumberInput)
            isValid = false
        } else {
            binding.businessCard.phoneNumber.clearError(binding.businessCard.phoneNumberInput)
        }

        if (address.isEmpty()) {
            binding.businessCard.address.showError(getString(R.string.address_error), binding.businessCard.addressInput)
            isValid = false
        } else {
            binding.businessCard.address.clearError(binding.businessCard.addressInput)
        }

        return isValid
    }

    /**
     * Uses the same five emptiness checks as validateInputs but shows no errors. Only the
     * backgrounds and the WhatsApp icon change; the enabled styling needs all five fields filled.
     */
    fun updateSubmitButtons() {
        val shopType = binding.businessCard.shopTypeInput.text.toString()
        val storeName = binding.businessCard.storeNameInput.text.toString()
        val fullName = binding.businessCard.fullNameInput.text.toString()
        val phoneNumber = binding.businessCard.phoneNumberInput.text.toString()
        val address = binding.businessCard.addressInput.text.toString()

        if (shopType.isNotEmpty() && storeName.isNotEmpty() && fullName.isNotEmpty() && phoneNumber.isNotEmpty() && address.isNotEmpty()) {
            binding.businessCard.buttonWhatsApp.setBackgroundResource(R.drawable.dark_green_round_corner)
            binding.businessCard.textViewWhatsApp.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icn_whatsapp, 0, 0, 0)
            binding.businessCard.buttonDownload.setBackgroundResource(R.drawable.black_round_corner)
        } else {
            binding.businessCard.buttonWhatsApp.setBackgroundResource(R.drawable.grey_round_corner)
            binding.businessCard.buttonDownload.setBackgroundResource(R.drawable.grey_round_corner)
            binding.businessCard.textViewWhatsApp.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icn_whatsapp_nc, 0, 0, 0)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 89 is the request code used when asking for storage access to save the card image
        if (requestCode == 89) {
            // Only the first entry of grantResults is examined, even if several permissions were
            // requested together.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Either permission is accepted. READ_MEDIA_IMAGES is the image-access permission
                // on Android 13 and later, and READ_EXTERNAL_STORAGE covers earlier versions.
                if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The result is told apart with `is` checks. A File is shared, a
                    // FileNotFoundException is posted, and any other result is dropped silently.
                    val result = CardImageExporter.export(requireContext(), cardView)
                    if (result is File) {
                        val uri = getContentUri(result)
                        CardImageExporter.share(requireContext(), uri)
                    } else if (result is FileNotFoundException) {
                        @Suppress("UNCHECKED_CAST")
                        (sharedViewModel.exceptionEvents as MutableLiveData<Exception>).value = result
                    }
                }
            } else if (grantResults.isNotEmpty()) {
                grantResults[0]
            }
        }
    }

    private fun setupImageCard() {
        viewPager = binding.businessCard.viewPager
        cardAdapter = BusinessCardAdapter(requireContext())
        viewPager.adapter = cardAdapter
        // One offscreen page on each side keeps the neighbouring cards built. The padding is in
        // pixels, not dp, and leaves room for those neighbours beside the current page.
        viewPager.offscreenPageLimit = 1
        viewPager.setPadding(50, 0, 50, 0)
        viewPager.setPageTransformer(CompositePageTransformer())

        // The adapter gets the same list instance, so later changes to `cardList` affect the
        // adapter's items.
        cardAdapter.items = cardList

        cardAdapter.onCardClick = CaptureCardLambda(this)

        // Runs before updateSubmitButtons and before the page callback is registered, so the items
        // are already adjusted when the first page change is reported.
        refreshCards(
            FillMissingHintsLambda(this)
        )

        updateSubmitButtons()

        val pageCallback = CardPageChangeCallback(this)
        // A new ViewPager2 comes with each view, so registering here once per onViewCreated does
        // not stack callbacks on one pager.
        viewPager.registerOnPageChangeCallback(pageCallback)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
