package com.tech.bazaar.talnevik.profile.model

import en.n_2
import en.q_2
import en.u_2
import en.x_2
import fn.b_2
import r20.z_2

class UserProfileJsonAdapter(moshi: x_2) : n_2<UserProfile>() {
    private val options: q_2.a_2 = q_2.a_2.a("id", "user_id", "profileName",
        "profileImageId", "profileImageUrl")

    /**
     * Shared by id, userId and profileImageUrl, whose nulls are stored as they are.
     */
    private val nullableStringAdapter: n_2<String?> = moshi.c(String::class.java, z_2.s, "id")

    private val stringAdapter: n_2<String> = moshi.c(String::class.java, z_2.s,
        "profileName")

    public override fun toString(): String = "GeneratedJsonAdapter(UserProfile)"

    public override fun a(reader: q_2): UserProfile {
        reader.i()
        var id: String? = null
        var userId: String? = null
        var profileName: String? = null
        var profileImageId: String? = null
        var profileImageUrl: String? = null
        while (reader.n()) {
            when (reader.L(options)) {
                -1 -> {
                    reader.O()
                    reader.W()
                }

                // A null or absent value for these three fields leaves the property null without
                // error.
                0 -> id = nullableStringAdapter.a(reader)

                1 -> userId = nullableStringAdapter.a(reader)

                // An explicit null for a required field fails here; a missing key fails after the
                // loop.
                2 -> profileName = stringAdapter.a(reader) ?: throw b_2.l("profileName",
                    "profileName", reader)

                3 -> profileImageId = stringAdapter.a(reader) ?: throw b_2.l("profileImageId",
                    "profileImageId", reader)

                4 -> profileImageUrl = nullableStringAdapter.a(reader)
            }
        }
        reader.m()
        // No mask or defaults constructor is used because no parameter declares a default.
        return UserProfile(id = id, userId = userId, profileName = profileName ?: throw
        b_2.g("profileName", "profileName", reader), profileImageId = profileImageId ?: throw
        b_2.g("profileImageId", "profileImageId", reader), profileImageUrl = profileImageUrl)
    }

    /**
     * Nullable properties are still written, so every key appears in the output.
     */
    public override fun f(writer: u_2, value: UserProfile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        writer.o("id")
        nullableStringAdapter.f(writer, value.id)
        writer.o("user_id")
        nullableStringAdapter.f(writer, value.userId)
        writer.o("profileName")
        stringAdapter.f(writer, value.profileName)
        writer.o("profileImageId")
        stringAdapter.f(writer, value.profileImageId)
        writer.o("profileImageUrl")
        nullableStringAdapter.f(writer, value.profileImageUrl)
        writer.n()
    }
}
