/*
 * Converts UserProfileRequestModel to and from JSON with Moshi, using a single String adapter for
 * both properties. fromJson skips unknown keys, rejects a JSON null for either property and fails
 * if either key is absent; toJson writes both keys in the order of the options list.
 */
package com.tech.bazaar.talnevik.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class UserProfileRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserProfileRequestModel>() {
    /**
     * selectName returns 0 for profileName and 1 for profileImageId, matching the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profileName",
        "profileImageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "profileName")

    public override fun toString(): String = "GeneratedJsonAdapter(UserProfileRequestModel)"

    public override fun fromJson(reader: JsonReader): UserProfileRequestModel {
        reader.beginObject()
        var profileName: String? = null
        var profileImageId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed whole so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> profileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileName",
                    "profileName", reader)

                1 -> profileImageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileImageId",
                    "profileImageId", reader)
            }
        }
        reader.endObject()
        // The elvis checks run only after endObject, so an absent key is reported once the whole
        // object has been read.
        return UserProfileRequestModel(profileName = profileName ?: throw Util.missingProperty("profileName",
            "profileName", reader), profileImageId = profileImageId ?: throw Util.missingProperty("profileImageId",
            "profileImageId", reader))
    }

    public override fun toJson(writer: JsonWriter, value: UserProfileRequestModel?) {
        // A null model throws here; wrap with nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileName")
        stringAdapter.toJson(writer, value.profileName)
        writer.name("profileImageId")
        stringAdapter.toJson(writer, value.profileImageId)
        writer.endObject()
    }
}
