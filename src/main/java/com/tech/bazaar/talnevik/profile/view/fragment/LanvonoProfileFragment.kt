/*
 * Builds the account screen. onCreateView inflates the binding. onViewCreated then fills name,
 * phone and business text from the session manager, observes LiveData from fragment- and
 * activity-scoped view models, and attaches click and check listeners. The observers and listeners
 * are helper objects handed `this`, so they work through this fragment's public members such as
 * binding, selectedBusinessType, lanvonoRatingBottomSheet and toggleSection. Order matters:
 * binding must be set in onCreateView before any bind method or listener reads it, and the rating
 * sheet is created in onViewCreated before its listeners are attached.
 */
package com.tech.bazaar.talnevik.profile.view.fragment

import app.business.cache.getCurrentBusiness
import app.analytics.EventLogger
import android.animation.LayoutTransition
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import bazaar.tech.library.businesscards.viewmodel.BusinessCardSharedViewModel
import businesscard.BusinessCardBundleFactory
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.view.HomeActivity
import com.tech.bazaar.talnevik.business.viewmodel.BusinessTypeProfileSharedVM
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import com.tech.bazaar.talnevik.home.viewmodel.TalneVikViewModel
import com.tech.bazaar.talnevik.locale.viewmodel.SelectLocaleSharedVM
import com.tech.bazaar.talnevik.main.viewmodel.MainViewModel
import com.tech.bazaar.talnevik.profile.viewmodel.LanvonoUserProfileViewModel
import com.tech.bazaar.talnevik.profile.viewmodel.RatingViewModel
import com.tech.bazaar.talnevik.room.entity.BusinessType
import app.databinding2.ContentQuickBindingBase
import app.shared.DialogHelper
import app.extensions.hide
import app.extensions.show
import app.extensions.showSnackbar as showMessage
import javax.inject.Inject
import lanvono.BaseEvent
import app.khata.language.LanguageOption
import app.locale.LocaleHelper
import app.khata.model2.KhataScreen
import app.khata.model2.KhataSection
import app.prefs.KhataSessionManager
import app.profile.ui.AccountImageLambda
import app.profile.ui.BackupInfoClickListener
import app.profile.ui.BusinessCardVisibilityLambda
import app.profile.ui.BusinessDetailCheckListener
import app.profile.ui.BusinessNameHandler
import app.profile.ui.CollectionClickListener
import app.profile.ui.DeleteAccountClickListener
import app.profile.ui.DocumentListLambda
import profileui.FeatureClickListener
import profileui.IconClickListener
import app.profile.ui.LanvonoProfileFragmentBase
import app.profile.ui.LocaleChangedLambda
import app.profile.ui.LogoutClickListener
import app.profile.ui.NameTextHandler
import app.profile.ui.ProfileVisibilityHandler
import app.profile.ui.RatingSavedLambda
import app.profile.ui.SaveRatingHandler
import app.profile.ui.SettingsCheckListener
import app.profile.ui.ShareAppClickListener
import app.profile.ui.UserPanelClickListener
import rating.RatingBottomSheet
import app.khata.ui.SessionResetter
import app.text.StringUtils
import app.khata.widget.ToastPresenter
import app.profile.ui.LanvonoEditFragment

class LanvonoProfileFragment : LanvonoProfileFragmentBase() {
    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Source of the current user, business and selected locale for every bind method; it must be
     * injected before onViewCreated and before dialogFactory is first read, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var khataUserRepository: KhataSessionManager

    @Inject
    lateinit var lanvonoGeneralDialogFactory: DialogHelper


    /**
     * Receives the analytics events sent when a section is expanded or collapsed in toggleSection.
     */
    @Inject
    lateinit var appEvents: EventLogger

    @Inject
    lateinit var ledgerSync: SessionResetter

    @Inject
    lateinit var khataPreferences: LocaleHelper
    /**
     * Fragment-scoped models live and die with this fragment, while activityViewModels instances
     * are shared with other screens of the same activity, so state such as the chosen locale or
     * business type set elsewhere reaches the observers here.
     */
    val ratingViewModel by viewModels<RatingViewModel>()
    val khataUserProfileViewModel by viewModels<LanvonoUserProfileViewModel>()
    private val businessViewModel by activityViewModels<BusinessViewModel>()
    private val talneVikViewModel by viewModels<TalneVikViewModel>()
    private val businessTypeSharedViewModel by activityViewModels<BusinessTypeProfileSharedVM>()
    @JvmField val mainViewModel = viewModels<MainViewModel>()

    /**
     * Built on first access only, so it must first be read while the fragment is attached; the
     * cast throws ClassCastException if the host activity is not a HomeActivity.
     */
    val dialogFactory: BusinessCardBundleFactory by lazy {
        BusinessCardBundleFactory(
            requireActivity() as HomeActivity,
            khataUserRepository,
            lanvonoGeneralDialogFactory
        )
    }

    private val selectLocaleSharedViewModel by activityViewModels<SelectLocaleSharedVM>()
    private val businessCardSharedViewModel by activityViewModels<BusinessCardSharedViewModel>()
    /**
     * Assigned in onCreateView; every bind method and listener reads it, so none may run before
     * the view exists.
     */
    lateinit var binding: ContentQuickBindingBase
    lateinit var lanvonoRatingBottomSheet: RatingBottomSheet
    /**
     * Filled by the business search observer in bindProfileInfo; stays null until a result arrives
     * or when no type matches the key.
     */
    @JvmField var selectedBusinessType: BusinessType? = null
    /** The business name sheet, created anew on each click of the name row (CollectionClickListener). */
    lateinit var lanvonoEditBottomSheet: LanvonoEditFragment
    /** The message last shown on this screen (a missing network when rating). */
    @JvmField var snackbar: ToastPresenter? = null
    var selectedRating = 0
    /**
     * If no installed app can handle the ACTION_VIEW link, startActivity throws
     * ActivityNotFoundException, which is caught and turned into a message on the root view
     * instead of a crash.
     */
    fun openPrivacyPolicy() {
        try {
            val privacyIntent =
                Intent(Intent.ACTION_VIEW, "https://www.shop.example/privacy-policy".toUri())
            requireHomeActivity().startActivity(privacyIntent)
        } catch (e: ActivityNotFoundException) {
            binding.root.showMessage(
                requireContext(),
                getString(R.string.browser_not_support)
            )
        }
    }


    /**
     * A null business passes null to setText, which leaves the row empty. requireParentFragment
     * throws IllegalStateException unless this fragment is hosted as a child of another fragment.
     */
    fun bindBusinessName() {
        val business = khataUserRepository.business
        binding.loaderLayout.lastSyncText.setText(business?.title)
        binding.loaderLayout.backupStatus.observeSyncStatus(requireHomeActivity(), requireParentFragment())
    }

    /**
     * Keeps at most one of the two groups open. Expanding a section unchecks the other section's
     * checkbox, which fires that checkbox's listener if its state changed. It then shows its own
     * group and hides the other. For example, expanding SETTINGS while business detail is open
     * unchecks checkBoxFirst, shows groupSecondary, hides groupPrimary and shows dividerD.
     */
    fun toggleSection(section: KhataScreen, expanded: Boolean) {
        when (section) {
            KhataScreen.SETTINGS -> {
                if (expanded) {
                    binding.checkBoxFirst.isChecked = false
                    binding.groupSecondary.show()
                    binding.groupPrimary.hide()
                    binding.dividerD.show()
                    appEvents.tracker.send(BaseEvent(null, "app_settings_section_expanded"))
                } else {
                    // Collapsing settings also hides dividerD, which is shown only while the
                    // settings group is open.
                    binding.groupSecondary.hide()
                    binding.dividerD.hide()
                    appEvents.tracker.send(BaseEvent(null, "app_settings_section_collapsed"))
                }
            }

            KhataScreen.BUSINESS_DETAIL -> {
                if (expanded) {
                    binding.checkBoxSecond.isChecked = false
                    binding.groupPrimary.show()
                    binding.groupSecondary.hide()
                    binding.dividerD.hide()
                    appEvents.tracker.send(BaseEvent(null, "business_detail_section_expanded"))
                } else {
                    // Collapsing business detail leaves dividerD and the other group unchanged.
                    binding.groupPrimary.hide()
                    appEvents.tracker.send(BaseEvent(null, "business_detail_section_collapsed"))
                }
            }

            else -> {
                // Any other screen value closes both groups without touching the checkboxes or
                // sending an event.
                binding.groupPrimary.hide()
                binding.groupSecondary.hide()
            }
        }
    }

    /**
     * With no user, the name, phone and version fields keep whatever the layout holds. The
     * business row first gets an immediate fallback text, then is overwritten asynchronously once
     * the key lookup returns.
     */
    fun bindProfileInfo() {
        val currentKhataUser = khataUserRepository.khataUser
        if (currentKhataUser != null) {
            binding.textViewBadge.text = currentKhataUser.firstName
            val formatted = StringUtils.formatPhone(currentKhataUser.phone)
            binding.textViewSecondLabel.text = formatted
            binding.textViewTitle2.text =
                getString(R.string.app_version, "4.15.0")
        }
        val business = khataUserRepository.business
        if (business != null) {
            // Fallback chain: business name, then the other-business name, then the generic
            // business-type string when both are null.
            val businessValue = business.businessName
                ?: business.otherBusinessName ?: getString(R.string.business_type)
            binding.textViewFirstValue.text = businessValue
            business.businessKey?.let { businessKey ->
                businessViewModel.searchBusinesses(businessKey)
                    .observe(viewLifecycleOwner) { result -> val businessType = result as BusinessType?
                        selectedBusinessType = businessType
                        // The first matching branch wins. A type keyed "OTHERS" shows the user's
                        // own other-business name, which can be null and then clears the row,
                        // whatever the locale. Otherwise the Urdu locale gets the Urdu name, and
                        // any other locale gets the default name. A null result shows the generic
                        // string.
                        binding.textViewFirstValue.text = when {
                            businessType != null && businessType.businessKey == "OTHERS" -> khataUserRepository.business?.otherBusinessName
                            businessType != null && khataUserRepository.selectedLocale == LanguageOption.URDU -> businessType.businessNameUr
                            businessType != null -> businessType.businessName
                            else -> getString(R.string.business_type)
                        }
                    }
            }
        }
        // These two views are hidden on every call, whether or not a user or business exists.
        binding.textViewSecondValue.visibility = View.GONE
        binding.dividerC.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root gets no layout params from a parent until it
        // is attached.
        binding = ContentQuickBindingBase.inflate(inflater)
        // Creates the profile view model before the first bindings run
        khataUserProfileViewModel
        // Forces pending data-binding work to run now, so the root is complete before it is
        // returned.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, once the view exists; both bind methods write straight into the
        // binding.
        bindBusinessName()
        bindProfileInfo()
        // Documents are requested only when both a user and its id are present; otherwise the
        // observer is never attached.
        khataUserRepository.khataUser?.userId?.let { userId ->
            khataUserProfileViewModel.getUserDocument(userId)
                .observe(viewLifecycleOwner, Observer(DocumentListLambda(this)))
        }
        khataUserProfileViewModel.photoData
            .observe(viewLifecycleOwner, Observer(AccountImageLambda(this)))
        // Showing or hiding the section groups animates appearing and changing children, but the
        // disappearing animation is off, so a collapsed group vanishes at once.
        binding.layoutRoot.layoutTransition = LayoutTransition().apply {
            disableTransitionType(LayoutTransition.DISAPPEARING)
        }
        // Stops the layout animation from spreading up to the parent views.
        binding.layoutRoot.layoutTransition.setAnimateParentHierarchy(false)
        // A new sheet is made on each view creation, wired to this fragment for saving the rating.
        lanvonoRatingBottomSheet = RatingBottomSheet(SaveRatingHandler(this))
        // A sheet restored after the activity was re-created sends its rating through this fragment.
        childFragmentManager.fragments.filterIsInstance<RatingBottomSheet>().forEach { it.onReviewSubmit = SaveRatingHandler(this) }

        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and never writes into a stale binding.
        businessViewModel
            .canShare
            .observe(viewLifecycleOwner, Observer(ProfileVisibilityHandler(this)))
        businessTypeSharedViewModel
            .typeName
            .observe(viewLifecycleOwner, Observer(NameTextHandler(this)))
        businessViewModel
            .canAddBusiness
            .observe(viewLifecycleOwner, Observer(BusinessNameHandler(this)))
        ratingViewModel
            .submitted
            .observe(viewLifecycleOwner, Observer(RatingSavedLambda(this)))
        selectLocaleSharedViewModel
            .selectedLocale
            .observe(viewLifecycleOwner, Observer(LocaleChangedLambda(this)))

        // The same listener class is attached to several views, told apart only by the integer
        // passed with this fragment; each view has exactly one listener.
        binding.loaderLayout.lastSyncText.setOnClickListener(
            BackupInfoClickListener(
                this,
                0
            )
        )
        binding.loaderLayout.backupStatus.setOnClickListener(
            DeleteAccountClickListener(
                this,
                1
            )
        )
        binding.textViewPrimaryHint.setOnClickListener(
            BackupInfoClickListener(
                this,
                2
            )
        )
        binding.textViewFirstLabel.setOnClickListener(
            CollectionClickListener(
                this,
                2
            )
        )
        binding.textViewFifthLabel.setOnClickListener(
            ShareAppClickListener(
                this,
                2
            )
        )
        binding.textViewFourthLabel.setOnClickListener(
            DeleteAccountClickListener(
                this,
                2
            )
        )
        binding.linearLayoutContainer.setOnClickListener(
            LogoutClickListener(
                this,
                2
            )
        )
        binding.featureFirst.setOnClickListener(
            FeatureClickListener(
                this,
                1
            )
        )
        binding.textViewSubTitle.setOnClickListener(
            IconClickListener(
                this,
                1
            )
        )
        binding.featureSecond.setOnClickListener(
            UserPanelClickListener(
                this,
                2
            )
        )
        binding.featureThird.setOnClickListener(
            CollectionClickListener(
                this,
                0
            )
        )
        binding.textViewThirdLabel.setOnClickListener(
            ShareAppClickListener(
                this,
                0
            )
        )
        binding.textViewTitle.setOnClickListener(
            DeleteAccountClickListener(
                this,
                0
            )
        )
        binding.textViewSecondValue.setOnClickListener(
            LogoutClickListener(
                this,
                0
            )
        )
        // Pairs with toggleSection: expanding settings unchecks checkBoxFirst, and expanding
        // business detail unchecks checkBoxSecond.
        binding.checkBoxFirst.setOnCheckedChangeListener(
            BusinessDetailCheckListener(
                this
            )
        )
        binding.checkBoxSecond.setOnCheckedChangeListener(SettingsCheckListener(this))
        binding.layoutSecondary.setOnClickListener(
            UserPanelClickListener(
                this,
                0
            )
        )
        binding.textViewFifthValue.setOnClickListener(
            BackupInfoClickListener(
                this,
                1
            )
        )
        binding.textViewThirdValue.setOnClickListener(
            CollectionClickListener(
                this,
                1
            )
        )
        binding.textViewSubTitle2.setOnClickListener(
            ShareAppClickListener(
                this,
                1
            )
        )
        binding.textViewFourthValue.setOnClickListener(
            LogoutClickListener(
                this,
                1
            )
        )
        binding.imageViewBadge.setOnClickListener(
            FeatureClickListener(
                this,
                0
            )
        )
        binding.imageViewIcon.setOnClickListener(
            IconClickListener(
                this,
                0
            )
        )
        binding.imageViewDecor.setOnClickListener(
            UserPanelClickListener(
                this,
                1
            )
        )

        // Business card data decides the visibility of related views through the lambda, which
        // receives this fragment.
        val businessCardVM = talneVikViewModel
        businessCardVM.businessCardLiveData().observe(
            viewLifecycleOwner,
            Observer(BusinessCardVisibilityLambda(this))
        )
        // KhataScreen.DEFAULT falls into the else branch, so both groups start closed, the
        // expanded flag is ignored and no event is sent.
        toggleSection(KhataScreen.DEFAULT, true)
        businessViewModel.getCurrentBusiness()

        // The Khata Mart section is shown only when its remote config flag is on
        val lanvonoMartConfig = khataUserProfileViewModel
            .remoteConfig.sharedHelper.userConfigs["KHATA_MART"]

        // A missing config entry gives null, and a null compared with true is false, so an absent
        // flag means the section stays NONE.
        val isLanvonoMartShow = lanvonoMartConfig?.enabled == true
        khataUserProfileViewModel.status.set(
            if (isLanvonoMartShow) {
                KhataSection.KHATA_MART
            } else {
                KhataSection.NONE
            }
        )

        // Sent on every view creation, so returning to this screen from the back stack sends the
        // visit event again.
        khataUserProfileViewModel.sessionStore.tracker.send(BaseEvent(null, "account_screen_visit"))
    }
}
