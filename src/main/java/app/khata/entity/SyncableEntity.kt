/*
 * Base for entities exchanged as JSON through Gson: id, status, sync flag, timestamps and optional
 * state. Gson writes each field under its long name and also accepts the one-letter alternate when
 * reading.
 */
package app.khata.entity

import app.model.Status
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

abstract class SyncableEntity(
    uuid: String?
) {
    // A random id is generated when none is given
    @SerializedName(value = "id", alternate = ["a"])
    var id: String = uuid ?: UUID.randomUUID().toString()

    /**
     * Starts as ACTIVE until set or read from JSON.
     */
    @SerializedName(value = "status", alternate = ["c"])
    var status: Status = Status.ACTIVE

    /**
     * Starts false; isSynced reads and writes this same field.
     */
    @SerializedName(value = "sync_status", alternate = ["b"])
    var syncStatus: Boolean = false

    /** The same flag under the name the screens use. */
    var isSynced: Boolean get() = syncStatus; set(value) { syncStatus = value }

    /**
     * Both timestamps start at the time the object is built.
     */
    @SerializedName(value = "created_at", alternate = ["e"])
    var createdAt: Date = Date(System.currentTimeMillis())

    @SerializedName(value = "updated_at", alternate = ["f"])
    var updatedAt: Date = Date(System.currentTimeMillis())

    /**
     * Null unless set or read.
     */
    @SerializedName(value = "state", alternate = ["d"])
    var state: String? = null
}
