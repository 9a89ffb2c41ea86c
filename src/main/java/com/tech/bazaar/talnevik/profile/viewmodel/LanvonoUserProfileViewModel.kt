/*
 * Holds profile state for the UI and starts profile work in coroutines. photoData carries an
 * optional byte array and status an observable KhataSection. updateProfile and getUserDocument
 * pass their argument to extension functions from profile.coroutines. The constructor only stores
 * the logger, repositories and config, and nothing in the class itself reads them.
 */
package com.tech.bazaar.talnevik.profile.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.config.ConfigRepository
import app.khata.model2.KhataSection
import app.khata.ui.SingleEventLiveData
import app.prefs.KhataSessionManager
import app.profile.repository.KhataUserProfileRepository
import com.tech.bazaar.talnevik.room.entity.Document
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import profile.coroutines.getUserDocument
import profile.coroutines.updateUserProfileImage

class LanvonoUserProfileViewModel(application: Application,
                                          internal val sessionStore: EventLogger,
                                          val profileSource: KhataUserProfileRepository,
                                          val khataUserRepository: KhataSessionManager,
                                          val remoteConfig: ConfigRepository) : AndroidViewModel(application) {

    private val TAG = "UserProfileVM"

    /**
     * Starts as null until a byte array is posted.
     */
    internal val photoData = SingleEventLiveData<ByteArray?>(null)

    /**
     * Starts at KhataSection.NONE, and as an ObservableField it can feed data-binding expressions
     * directly.
     */
    val status = ObservableField<KhataSection>(KhataSection.NONE)

    /**
     * The work runs in viewModelScope, so it is cancelled when the ViewModel is cleared; the
     * returned Job lets a caller wait on it or cancel it sooner.
     */
    fun updateProfile(document: Document): Job =
            viewModelScope.launch { updateUserProfileImage(document) }

    /** The user's documents of the given id (the profile photo), loaded once per call. */
    fun getUserDocument(id: String) = liveData { getUserDocument(id, this) }
}
