/*
 * Holds state for the PIN lock screen: an observable OTP response and a one-shot unlock flag that
 * starts as null, next to a data-source holder passed in at construction.
 */
package com.tech.bazaar.talnevik.applock.pinlock.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.datastore.DataSourceHolder
import app.khata.ui.SingleEventLiveData
import com.tech.bazaar.talnevik.auth.model.OtpResponseModel

class PinLockViewModel(
    app: Application,
    val repository: DataSourceHolder,
) :
    AndroidViewModel(app) {
    val otpResult = MutableLiveData<OtpResponseModel>()
    val unlockState: SingleEventLiveData<Boolean> = SingleEventLiveData(null)


}
