package appversion

import com.google.firebase.firestore.DocumentSnapshot
import forceupdate.ForceUpdateCallback
import kotlin.jvm.internal.Ref

/**
 * Reads the forced and the latest app version from the "App Version" document into the holders
 * and hands the forced one to the callback.
 */
class VersionSnapshotHandler(
    private val forceVersion: Ref.ObjectRef<Any?>,
    private val latestVersion: Ref.ObjectRef<Any?>,
    private val callback: ForceUpdateCallback
) : (DocumentSnapshot) -> Unit {
    override fun invoke(snapshot: DocumentSnapshot) {
        forceVersion.element = snapshot.get("forceVersion")
        latestVersion.element = snapshot.get("latestVersion")
        callback.onVersion(forceVersion.element)
    }
}
