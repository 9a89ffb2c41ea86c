package app.cashjazz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import app.topup.theme.TopUpThemeContentProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.TopUpOptionsViewModel
import topupoptions.bottomsheet.TopUpOptionsSheet

/**
 * The top-up options sheet the host activity opens when more than one option is available: it
 * lists the options stored with the wallet config, and the option picked closes the sheet and goes
 * to top-up through the activity (TopUpNavigator.clearState).
 */
class CashJazzDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The activity's view-model factory builds the view model; the compose view takes the
        // activity as its context, so the sheet's navigator cast reaches the activity.
        val model = ViewModelProvider(requireActivity())[TopUpOptionsViewModel::class.java]
        val content = (requireActivity() as TopUpThemeContentProvider).getTopUpThemeContent()
        return ComposeView(requireActivity()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme(content.colors, content.typography, content.shapes) {
                    TopUpOptionsSheet(
                        model = model,
                        list = model.topUpSharedHelper.topUpOption?.details.orEmpty(),
                        optionClick = { dismiss() },
                        topUpSharedHelper = model.topUpSharedHelper
                    )
                }
            }
        }
    }
}
