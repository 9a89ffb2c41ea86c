/*
 * Hosts the main tab screen and starts app-wide startup work each time its view is created. It
 * starts a business cache fix and a full sync, each in its own view model's scope. It runs any
 * pending versioned migrations and observes cashbook, business-type, loading and saved-result data
 * through helper observer classes bound to the view lifecycle. It then builds the ViewPager2 tabs
 * and asks for notification permission once per fragment instance. Tab state reset in
 * onDestroyView is rebuilt on the next onViewCreated.
 */
package com.tech.bazaar.talnevik.main.view.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.backup2.ActionsHolder
import app.business.cache.fixBusinessCacheCoroutine
import cashbook.getAllCashbookCoroutine
import app.talnevik.hilt.HomeNotificationPermissionHandler
import app.extensions.addBackPressCallback
import app.mainfragment.BackPressHandler
import app.mainfragment.BaseFragment
import app.mainfragment.BooleanTabSwitcher
import app.mainfragment.BusinessTypeObserver
import app.mainfragment.EmptyBusinessListObserver
import app.mainfragment.MainTabSelectedListener
import app.mainfragment.SavedStateRestorer
import app.prefs.KhataSessionManager
import app.prefs.SetAppVersionCode
import app.shared.PermissionUtils
import app.databinding2.TabsBinding
import app.viewpager.FragmentTabAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.tech.bazaar.talnevik.base.view.HomeActivity
import com.tech.bazaar.talnevik.base.view.HomeViewModel
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel
import com.tech.bazaar.talnevik.main.viewmodel.MainViewModel
import com.tech.bazaar.talnevik.sync.viewmodel.SyncViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import preferences.PreferenceFactory

class MainFragment : BaseFragment() {
    lateinit var binding: TabsBinding

    @Inject
    lateinit var appMigration: ActionsHolder

    var selectedTabName: String? = null

    // Notification permission is only checked on the first view creation
    private var notificationPromptShown = false

    val cashbookViewModel: CashbookViewModel by viewModels()
    /**
     * A value of -1 means no tab is waiting to be selected when the pager is built.
     */
    var pendingTabIndex: Int = -1
    val mainViewModel: MainViewModel by viewModels()
    val homeViewModel: HomeViewModel by activityViewModels()
    val businessViewModel: BusinessViewModel by activityViewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TabsBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the tab selection state, because the view and pager it refers to are gone, while
        // the fragment instance itself can outlive its view.
        pendingTabIndex = -1
        selectedTabName = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the activity-scoped business view model's scope, so it is not cancelled when
        // only this fragment's view is destroyed.
        businessViewModel.viewModelScope.launch {
            fixBusinessCacheCoroutine(businessViewModel)
        }

        // Run the migrations newer than the stored version, then store the latest version
        val sessionManager: KhataSessionManager = appMigration.sessionManager
        var currentVersion = sessionManager.appVersionCode
        val latestVersion = appMigration.latestVersion
        // Nothing runs when the stored version already equals or exceeds the latest one.
        if (currentVersion < latestVersion) {
            // Each map key is called as a migration in order; migration number index+1 runs only
            // if it is newer than the stored version. For example, with stored 2, latest 4 and
            // four keys, indexes 0 and 1 are skipped and indexes 2 and 3 run, leaving
            // currentVersion at 4.
            appMigration.migrations.keys.forEachIndexed { index, migration ->
                if (index + 1 > currentVersion && currentVersion < latestVersion) {
                    migration()
                    currentVersion++
                }
            }
            // Stores the latest version both on the session manager and in preferences, so the
            // next launch skips these migrations.
            sessionManager.appVersionCode = latestVersion
            PreferenceFactory.editAndApply(sessionManager.appPreferences, SetAppVersionCode(latestVersion))
        }

        val cashbookMap = liveData {
            // emitSource forwards every update of the returned LiveData, and observing with
            // viewLifecycleOwner detaches the observer when the view is destroyed.
            emitSource(cashbookViewModel.getAllCashbookCoroutine())
        }

        cashbookMap.observe(viewLifecycleOwner, EmptyBusinessListObserver(this))

        liveData {
            // The business types are read once inside the builder's coroutine and emitted as a
            // single value.
            emit(businessViewModel.businessRepository.businessDao.getBusinessTypes())
        }.observe(viewLifecycleOwner, BusinessTypeObserver(this))

        val syncViewModel: SyncViewModel = getHomeActivity().syncViewModel

        syncViewModel.viewModelScope.launch {
            syncViewModel.startFullSync()
        }

        setupViewPager()

        addBackPressCallback(BackPressHandler(this))

        binding.tabLayout.addOnTabSelectedListener(MainTabSelectedListener(this))

        homeViewModel.loadingState.observe(viewLifecycleOwner, BooleanTabSwitcher(this))

        homeViewModel.resultBundleLiveData.observe(
            viewLifecycleOwner,
            SavedStateRestorer(this)
        )

        if (!notificationPromptShown) {
            val homeActivity = activity as HomeActivity
            if (homeActivity.khataUserRepository.isSharedHelperActive) {
                val notificationHandler = HomeNotificationPermissionHandler(homeActivity)
                // Only Android 13 and above need the runtime notification permission; the
                // rationale flag tells the handler whether to explain before asking.
                if (PermissionUtils.isAndroid13OrAbove() && ContextCompat.checkSelfPermission(homeActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    notificationHandler(homeActivity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
                }
            }
        }
        // Set even when no prompt was shown, so later view recreations of the same fragment never
        // check again.
        notificationPromptShown = true
    }

    /**
     * getTabs is called again per tab in the mediator, so both calls must return the tabs in the
     * same order for the titles and icons to match the pages.
     */
    fun setupViewPager(): Unit = with(binding) {
        // Build the tab fragments
        val fragments = ArrayList(mainViewModel.getTabs().map { it.fragment })

        // Hook up ViewPager2 + TabLayout
        viewPager.offscreenPageLimit = fragments.size
        // The offscreen limit equals the tab count, so every tab page stays alive instead of being
        // recreated on swipe.
        viewPager.adapter = FragmentTabAdapter(childFragmentManager, fragments, lifecycle)

        // Wire tabs to the pager
        TabLayoutMediator(
            tabLayout,
            viewPager,
            { tab, position -> mainViewModel.getTabs()[position].let { tab.setText(it.text).setIcon(it.icon); if (it.isShowBadge) tab.orCreateBadge } }
        ).attach()

        if (pendingTabIndex != -1) {
            // Jumps straight to the saved tab without a scroll animation.
            binding.viewPager.setCurrentItem(pendingTabIndex, false)
        }
    }

    companion object { const val INITIAL_PAGE = 0 }
}
