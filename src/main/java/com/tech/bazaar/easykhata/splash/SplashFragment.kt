package com.tech.bazaar.easykhata.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.databinding2.FragmentSplashBinding
import app.prefs.KhataSessionManager
import app.shared.DialogHelper
import app.splash.coroutine.GoToNextViewCoroutine
import app.splash.coroutine.SplashFragmentBase
import com.tech.bazaar.easykhata.room.migration.viewmodel.MigrationViewModel
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.splash.viewmodel.SplashViewModel
import kotlinx.coroutines.launch

/**
 * The navigation graph's start destination. HomeActivity's SplashViewModel decides where the app
 * opens (phone login on a fresh install; sign-up details, fingerprint, PIN lock or the main tabs
 * for a signed-in session) and this screen navigates there once, by the action id it posts.
 */
class SplashFragment : SplashFragmentBase() {

    lateinit var appEvents: EventLogger

    lateinit var securityCheckHelper: KhataSessionManager

    lateinit var lanvonoGeneralDialogFactory: DialogHelper

    /** Shared with HomeActivity, whose pre-draw listener waits on its isLoading. */
    private val splashViewModel: SplashViewModel by activityViewModels()

    /** Recomputes an older install's balances once for a signed-in user (the splash marks everyone else migrated). */
    private val migrationViewModel: MigrationViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentSplashBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        splashViewModel.navigationEvent.observe(viewLifecycleOwner) { result ->
            if (result != null) GoToNextViewCoroutine(this, Pair(result.first, result.second ?: Bundle())).goToNextView()
        }
        if (securityCheckHelper.isUserProfileComplete && !securityCheckHelper.isMigrated) {
            migrationViewModel.viewModelScope.launch { migrationViewModel.migrateUserData(securityCheckHelper.khataUser!!.userId) }
        }
        splashViewModel.gotoNextPage()
    }
}
