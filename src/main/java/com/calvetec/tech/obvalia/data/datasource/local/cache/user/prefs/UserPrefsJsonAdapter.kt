/*
 * Converts UserPrefs to and from a JSON object with one required string key. fromJson scans every
 * key, skips unknown ones and throws when the id is null or absent. toJson writes that single key.
 */
package com.calvetec.tech.obvalia.data.datasource.local.cache.user.prefs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPrefsJsonAdapter(moshi: Moshi) : JsonAdapter<UserPrefs>() {

    private val options = JsonReader.Options.of("userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): UserPrefs {
        var userId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once. If the key repeats, the last value is
                // kept.
                0 -> { userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // userId is still null here only when the key never appeared, which throws instead of
        // building the object.
        return UserPrefs(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UserPrefs?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length built: 21 prefix characters, 9 for the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("UserPrefs").append(')') }
}
