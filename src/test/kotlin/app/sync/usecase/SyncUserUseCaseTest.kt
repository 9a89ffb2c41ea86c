/*
 * Tests of SyncUserUseCase uploading the profile to the backend from WithStubBackend. A user photo
 * document is stored through the profile repository, and the profile is marked pending by editing
 * the name and clearing isProfileUpdated. uploadUnSyncedUserDocuments then runs, with the main
 * looper idled for its async work. The test reads the profile and image back from the same
 * ProfileApi, and expects SYNCED status, the flag set again and no unsynced photos left. The
 * second test checks that a photo added after the profile was already sent is still uploaded.
 */
package app.sync.usecase

import android.os.Looper
import app.khata.sync.SyncState
import app.model.AttachmentType
import app.network.ProfileApi
import app.profile.repository.KhataUserProfileRepository
import com.tech.bazaar.talnevik.room.entity.Document
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.SignedInSession
import java.io.File
import testing.WithStubBackend

/** The profile edited on the phone (name and photo) goes up to the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SyncUserUseCaseTest : WithStubBackend() {

    private val user = SignedInSession(backend, "Asad")
    /**
     * The same ProfileApi is used by the repository to upload and by the test to read the result
     * back.
     */
    private val profileApi = user.services.createPrimary(ProfileApi::class.java)
    private val profiles = KhataUserProfileRepository(user.khataDatabase.documentDao(), profileApi)
    private val sync = SyncUserUseCase(user.session, profiles, user.eventLogger)

    @Test
    fun editedNameAndNewPhotoReachTheBackend() = runBlocking {
        // Four known bytes, so the uploaded image can be compared byte for byte.
        val bytes = byteArrayOf(1, 2, 3, 4)
        val photo = File(user.app.filesDir, "me.jpg").apply { writeBytes(bytes) }
        // The photo document belongs to the signed-in user and starts out unsynced.
        profiles.addUserDocument(Document(user.session.khataUser!!.userId, photo.path, "USER_PHOTO", AttachmentType.USER_PHOTO))
        user.session.khataUser!!.firstName = "Asad Ali"
        // Clearing isProfileUpdated marks the edited name as still to be sent.
        user.session.isProfileUpdated = false

        sync.uploadUnSyncedUserDocuments()
        // The upload finishes on the main looper, so it is idled before checking.
        shadowOf(Looper.getMainLooper()).idle()

        val profile = profileApi.getProfile().body()!!
        assertEquals("Asad Ali", profile.profileName)
        // The image fetched by the profile's image id holds exactly the file's bytes.
        assertArrayEquals(bytes, profileApi.fetchImage(profile.profileImageId).body()!!.bytes())
        assertEquals(SyncState.SYNCED, sync.syncStatus.value)
        assertTrue(user.session.isProfileUpdated)
        // After the upload, no unsynced user photos remain in the document table.
        assertTrue(user.khataDatabase.documentDao().getUnsyncedUserPhotos().isEmpty())
    }

    @Test
    fun aNewPhotoAfterTheProfileWasSentReachesTheBackend() = runBlocking {
        user.session.khataUser!!.firstName = "Asad"
        user.session.isProfileUpdated = false
        // A first sync sends the profile, so isProfileUpdated is true before the new photo is
        // added.
        sync.uploadUnSyncedUserDocuments()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(user.session.isProfileUpdated)

        // a photo picked later, with the name unchanged
        val bytes = byteArrayOf(5, 6, 7)
        val photo = File(user.app.filesDir, "later.jpg").apply { writeBytes(bytes) }
        // Only the new photo is pending; the profile flag is already set.
        profiles.addUserDocument(Document(user.session.khataUser!!.userId, photo.path, "USER_PHOTO", AttachmentType.USER_PHOTO))
        sync.uploadUnSyncedUserDocuments()
        shadowOf(Looper.getMainLooper()).idle()

        val profile = profileApi.getProfile().body()!!
        // The profile's image now holds the later photo's three bytes.
        assertArrayEquals(bytes, profileApi.fetchImage(profile.profileImageId).body()!!.bytes())
        assertEquals(SyncState.SYNCED, sync.syncStatus.value)
    }
}
