/*
 * Converts EntityDocumentResponse to and from JSON with Moshi. It matches keys to option indexes,
 * reads id and mimeType through one nullable String adapter, and reads entity through an
 * AttachmentType adapter. Unlike the upload adapter, fromJson never throws for null or missing
 * fields, which simply stay null. toJson writes the three keys in the order id, entity, mimeType.
 */
package com.tech.bazaar.talnevik.document.model

import app.attachment.AttachmentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EntityDocumentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EntityDocumentResponse>() {

    /**
     * Index order (id=0, entity=1, mimeType=2) drives the branches in fromJson.
     */
    val namesExtended: JsonReader.Options = JsonReader.Options.of("id", "entity", "mimeType")

    /**
     * Shared by id and mimeType, since both are plain strings with no qualifier annotations.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * How AttachmentType maps to JSON depends on the adapter this Moshi instance supplies for that
     * type.
     */
    val entityAdapter: JsonAdapter<AttachmentType?> =
        moshi.adapter(AttachmentType::class.java, emptySet(), "entity")

    override fun fromJson(reader: JsonReader): EntityDocumentResponse {
        var id: String? = null
        var entity: AttachmentType? = null
        var mimeType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(namesExtended)
            // Both the name and the value of an unknown key are consumed, so the loop can go on to
            // the next key.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (index == 0) {
                val idValue = stringAdapter.fromJson(reader)
                id = idValue
            } else if (index == 1) {
                val entityValue = entityAdapter.fromJson(reader)
                entity = entityValue
            } else if (index == 2) {
                val mimeTypeValue = stringAdapter.fromJson(reader)
                mimeType = mimeTypeValue
            }
        }
        reader.endObject()
        // A key that is absent and a key set to null both give null here, and a repeated key keeps
        // its last value.
        return EntityDocumentResponse(
            id = id,
            entity = entity,
            mimeType = mimeType
        )
    }

    override fun toJson(writer: JsonWriter, value: EntityDocumentResponse?) {
        val response = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("entity")
        entityAdapter.toJson(writer, response.entity)
        writer.name("mimeType")
        stringAdapter.toJson(writer, response.mimeType)
        writer.endObject()
    }

    override fun toString(): String {
        val builder = StringBuilder(44)
        builder.append("GeneratedJsonAdapter(").append("EntityDocumentResponse").append(')')
        return builder.toString()
    }
}
