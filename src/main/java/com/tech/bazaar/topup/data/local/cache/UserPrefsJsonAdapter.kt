/*
 * Converts a UserPrefs to and from a JSON object whose only known key is "userId", passing the
 * string value to Moshi's String adapter. Reading accepts any key position, skips other keys, and
 * fails if userId is null or absent; writing emits the single userId key and rejects a null
 * UserPrefs.
 */
package com.tech.bazaar.topup.data.local.cache

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPrefsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPrefs>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("userId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): UserPrefs {
        var userId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "userId" and -1 for any other key; a repeated userId key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId", "userId", reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UserPrefs(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UserPrefs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserPrefs)"
}
