/*
 * Holds one attachment tied to a record by referenceId, with its raw bytes, storage path, display
 * name, AttachmentType and note, and flattens it into an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must visit the six fields in the same order, because a Parcel carries
 * no field names.
 */
package com.tech.bazaar.talnevik.room.entity

import android.os.Parcel
import android.os.Parcelable
import app.khata.entity.SyncableEntity
import app.model.AttachmentType

class Document(
    @JvmField var referenceId: String,
    @JvmField var data: ByteArray?,
    @JvmField var path: String,
    @JvmField val name: String,
    @JvmField val type: AttachmentType,
    @JvmField var note: String?
) : SyncableEntity(uuid = note), Parcelable {

    /**
     * Builds a document with no bytes loaded and no note; both stay null until they are assigned.
     */
    constructor(
        referenceId: String,
        path: String,
        name: String,
        type: AttachmentType
    ) : this(referenceId, null, path, name, type, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referenceId)
        // writeByteArray records a null array as length -1, and createByteArray turns that back
        // into null, so a document without bytes survives the round trip.
        parcel.writeByteArray(data)
        parcel.writeString(path)
        parcel.writeString(name)
        parcel.writeString(type.name)
        parcel.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            return Document(
                parcel.readString()!!,
                parcel.createByteArray(),
                parcel.readString()!!,
                parcel.readString()!!,
                AttachmentType.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }
}
