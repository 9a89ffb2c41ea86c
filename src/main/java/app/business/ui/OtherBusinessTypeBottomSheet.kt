package app.business.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.EventLogger
import app.databinding2.EditBusinessTypeBinding
import app.prefs.KhataSessionManager
import app.ui.base.BottomSheetFragment
import com.tech.bazaar.talnevik.R

/**
 * Asks for the name of a business type that the list does not have ("OTHERS"). The business type
 * screen reads it back with getBusinessTypeText when it saves; the save button closes the sheet.
 */
class OtherBusinessTypeBottomSheet : BottomSheetFragment() {
    lateinit var appEvents: EventLogger
    lateinit var khataUserRepository: KhataSessionManager
    lateinit var binding: EditBusinessTypeBinding

    /** The sheet's fragment tag. */
    val otherBusinessName = "other_business_type"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_other_business_type_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonSave.setOnClickListener { dismiss() }
    }

    /** The typed name, trimmed; empty before the sheet has a view. */
    fun getBusinessTypeText(): String =
        if (this::binding.isInitialized) binding.editBusinessType.text.toString().trim() else ""
}
