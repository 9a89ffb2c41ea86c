/*
 * Holds either a TLS session id with its settings, or a map paired with a pointer batch, depending
 * on the constructor used. Each accessor casts the shared fields to the type its constructor
 * stored, so an accessor only works on a matching instance.
 */
package app.session

import java.util.LinkedHashMap
import tls.SessionSettings
import util.ByteArrays

class Session {

    @JvmField
    val sessionId: Any?
    @JvmField
    val params: Any?
    @JvmField
    var hasTicket: Boolean = false

    constructor(idBytes: ByteArray?, settings: SessionSettings?) {
        if (idBytes == null) {
            throw IllegalArgumentException("'sessionID' cannot be null")
        }
        // Ids of 0 to 32 bytes pass. An empty id is accepted but leaves hasTicket false.
        if (idBytes.size > 32) {
            throw IllegalArgumentException("'sessionID' cannot be longer than 32 bytes")
        }
        sessionId = ByteArrays.duplicate(idBytes)
        params = settings
        hasTicket = idBytes.isNotEmpty() && settings != null
    }

    constructor(map: LinkedHashMap<*, *>, batch: PointerBatch) {
        sessionId = map
        params = batch
    }

    @Synchronized
    fun getSessionId(): ByteArray = sessionId as ByteArray

    @Synchronized
    fun copyParams(): SessionSettings? {
        // Builds a new SessionSettings instance field by field, or returns null when no settings
        // were given.
        val p = params as SessionSettings? ?: return null
        return SessionSettings(
            p.cipherSuite,
            p.compressionAlgorithm,
            p.localCertificate,
            p.masterSecret,
            p.negotiatedVersion,
            p.peerCertificate,
            p.pskIdentity,
            p.srpIdentity,
            p.encodedServerExtensions,
            p.extendedMasterSecret,
        )
    }

    @Synchronized
    fun isResumable(): Boolean = hasTicket

    /**
     * Returns the down state of the first sample whose id matches, or false when none matches or
     * the batch is empty.
     */
    fun checkTicket(pointerId: Long): Boolean {
        val pointers = (params as PointerBatch).pointers
        for (sample in pointers) {
            if (PointerId.matches(sample.id, pointerId)) {
                return sample.down
            }
        }
        return false
    }
}
