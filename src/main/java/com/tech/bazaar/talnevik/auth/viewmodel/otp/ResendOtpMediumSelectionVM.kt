/*
 * Holds the resend medium the user picks, as a single ShareTarget that starts as null.
 */
package com.tech.bazaar.talnevik.auth.viewmodel.otp

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.share.ShareTarget
import app.khata.ui.SingleEventLiveData as ValueHolder

class ResendOtpMediumSelectionVM(
    application: Application,
) : AndroidViewModel(application) {

    val selectedMedium: ValueHolder<ShareTarget?> = ValueHolder(null)
}
