/*
 * Converts UserProfile to and from JSON with Moshi, using one adapter that allows null strings and
 * one that rejects them. fromJson accepts keys in any order and skips unknown keys. It lets id,
 * user_id and profileImageUrl be absent or null, leaving them null. toJson writes all five keys,
 * so null optional values appear as explicit JSON nulls.
 */
package com.tech.bazaar.talnevik.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class UserProfileJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfile>() {
    /**
     * The index of each name is the branch number used in fromJson; user_id maps to the userId
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "profileName",
        "profileImageId", "profileImageUrl")

    /**
     * Used for id, userId and profileImageUrl; it passes a JSON null through as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Used for the two non-null properties; a JSON null it returns becomes an unexpectedNull error
     * at the call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "profileName")

    public override fun toString(): String = "GeneratedJsonAdapter(UserProfile)"

    public override fun fromJson(reader: JsonReader): UserProfile {
        reader.beginObject()
        var id: String? = null
        var userId: String? = null
        var profileName: String? = null
        var profileImageId: String? = null
        var profileImageUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = nullableStringAdapter.fromJson(reader)

                1 -> userId = nullableStringAdapter.fromJson(reader)

                // A present-but-null value throws unexpectedNull here, while an absent key is
                // caught only at construction by missingProperty.
                2 -> profileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileName",
                    "profileName", reader)

                3 -> profileImageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileImageId",
                    "profileImageId", reader)

                4 -> profileImageUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Optional keys need no check because null is their natural value; a repeated key keeps
        // the last value read.
        return UserProfile(id = id, userId = userId, profileName = profileName ?: throw
        Util.missingProperty("profileName", "profileName", reader), profileImageId = profileImageId ?: throw
        Util.missingProperty("profileImageId", "profileImageId", reader), profileImageUrl = profileImageUrl)
    }

    public override fun toJson(writer: JsonWriter, value: UserProfile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("profileName")
        stringAdapter.toJson(writer, value.profileName)
        writer.name("profileImageId")
        stringAdapter.toJson(writer, value.profileImageId)
        writer.name("profileImageUrl")
        nullableStringAdapter.toJson(writer, value.profileImageUrl)
        writer.endObject()
    }
}
