/*
 * Screen for renaming the cached business. onCreateView inflates the binding, pre-fills the name
 * field from khataUserRepository.business and focuses it with the keyboard. onClick validates the
 * entered name, writes it into that same Business object and launches updateBusiness in
 * khataViewModel's scope. When that job finishes, KhataSaveCallback caches the business, publishes
 * the name through the activity-shared view model, starts a full sync and dismisses the fragment.
 */
package app.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.databinding2.LanvonoNameBindingBase
import app.extensions.clearError
import app.extensions.showError
import app.extensions.focusAndShowKeyboard as showSoftKeyboard
import app.extensions.textOf
import app.prefs.KhataSessionManager
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.business.viewmodel.BusinessTypeProfileSharedVM
import com.tech.bazaar.talnevik.sync.viewmodel.LanvonoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lanvono.BaseEvent
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LanvonoEditFragment : HiltFragmentBase(), View.OnClickListener {

    @Inject
    lateinit var khataUserRepository: KhataSessionManager
    @Inject
    lateinit var appEvents: EventLogger

    private lateinit var binding: LanvonoNameBindingBase

    private val khataViewModel: LanvonoViewModel by viewModels()
    /**
     * Scoped to the activity, so the new name set by KhataSaveCallback reaches other fragments
     * that use the same view model.
     */
    val sharedViewModel: BusinessTypeProfileSharedVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = LanvonoNameBindingBase.inflate(inflater)

        val business = khataUserRepository.business
        if (business != null) {
            binding.editTextLanvonoName.setText(business.title)
            binding.editTextLanvonoName.apply {
                // post defers focus and the keyboard until the view is attached and can take
                // focus.
                post { requestFocus()
                    showSoftKeyboard()
                }
            }
        }
        binding.saveButton.setOnClickListener(this)

        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            binding.saveButton.id -> {

                val newName = binding.editTextLanvonoName.textOf()

                // Clears any earlier error first, so a corrected name does not keep the old
                // message.
                binding.lanvonoName.clearError(binding.editTextLanvonoName)
                if (newName.isEmpty()) {
                    binding.lanvonoName.showError(
                        getString(R.string.create_business_error),
                        binding.editTextLanvonoName
                    )
                } else {

                    val business = khataUserRepository.business
                    if (business != null) {
                        // Changes the cached object in place and marks it as not synced; the
                        // callback later saves this same instance.
                        business.title = newName
                        business.syncStatus = false
                        khataViewModel.viewModelScope.launch {
                            khataViewModel.khataCashbookUseCase.updateBusiness(business)
                        }.invokeOnCompletion(KhataSaveCallback(this, business, newName))
                    }
                }
                // Tracked on every save tap, including empty names and a missing business.
                appEvents.tracker.track(BaseEvent(null, "business_name_saved"))
            }
        }
    }
}
