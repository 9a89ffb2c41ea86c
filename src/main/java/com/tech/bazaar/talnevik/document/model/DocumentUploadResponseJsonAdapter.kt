/*
 * Converts DocumentUploadResponse to and from JSON with Moshi, matching keys by option index and
 * passing each value to one shared String adapter. fromJson fills local slots as keys arrive in
 * any order and skips unknown keys. It throws if either field is null or absent, and toJson writes
 * id and then path.
 */
package com.tech.bazaar.talnevik.document.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentUploadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentUploadResponse>() {

    /**
     * Index order here (id=0, path=1) must match the branches in fromJson.
     */
    val namesExtended: JsonReader.Options = JsonReader.Options.of("id", "path")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): DocumentUploadResponse {
        var id: String? = null
        var path: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(namesExtended)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (index == 0) {
                // An explicit JSON null fails here, separately from a key that never appears.
                val idValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                id = idValue
            } else if (index == 1) {
                val pathValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("path", "path", reader)
                path = pathValue
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, and a key that never appeared throws
        // JsonDataException naming the field.
        return DocumentUploadResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            path = path ?: throw Util.missingProperty("path", "path", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentUploadResponse?) {
        // Null values are rejected, so callers that must write null have to wrap the adapter with
        // nullSafe().
        val response = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("path")
        stringAdapter.toJson(writer, response.path)
        writer.endObject()
    }

    override fun toString(): String {
        val builder = StringBuilder(44)
        builder.append("GeneratedJsonAdapter(").append("DocumentUploadResponse").append(')')
        return builder.toString()
    }
}
