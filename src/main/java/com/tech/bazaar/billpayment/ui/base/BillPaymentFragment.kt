/*
 * Hosts the bill-payment screens in a Compose view. It reads the wallet JSON and the file provider
 * authority from the fragment arguments and pushes both into the shared view model and
 * preferences. It then renders the navigation graph inside the theme supplied by the host
 * activity.
 */
package com.tech.bazaar.billpayment.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.prefs4.FileProviderPrefEditor
import billpayment.ui.navigation.BillPaymentNavGraph
import com.squareup.moshi.Moshi
import com.tech.bazaar.billpayment.domain.common.UserWallet
import app.billpayment.theme.BillPaymentTheme
import app.billpayment.theme.ThemeContentProvider as BillPaymentThemeProvider
import core.BaseFragment
import preferences.PreferenceFactory
import preferences.UserPreferences

class BillPaymentFragment: BaseFragment() {
    private val moshi: Moshi = Moshi.Builder().build()

    companion object { const val DEFAULT_INDEX: Int  = 0 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        // Lets the window resize when the soft keyboard opens, so input fields stay visible.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val viewModel: BillPaymentSharedViewModel by viewModels()
        // The user_wallet argument must be present as a String; a null parse result clears the
        // wallet and sets the balance to zero.
        val jsonAny: String = arguments?.get("user_wallet") as String
        viewModel.updateWallet(moshi.adapter(UserWallet::class.java).fromJson(jsonAny))
        val fileProviderStr: String = arguments?.get("app_file_provider_pref") as? String ?: ""
        // A blank or missing argument falls back to the built-in authority.
        val authority  = if(fileProviderStr.isBlank())  "bazaar.tech.com.fileprovider"
        else fileProviderStr
        viewModel.billPaymentsSharedHelper.fileProviderPref = authority
        PreferenceFactory.editAndApply(UserPreferences.userPreferences, FileProviderPrefEditor(authority))
        // The host activity must implement the theme content provider, or this cast throws.
        val themeContent = requireActivity() as BillPaymentThemeProvider
        return ComposeView(context = requireActivity()).apply {
            setContent {
                BillPaymentTheme(themeContent.content) {
                    BillPaymentNavGraph(viewModel = viewModel)
                }
            }
        }
    }
}
