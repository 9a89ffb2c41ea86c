package com.tech.bazaar.talnevik.profile.model

import en.n_2
import en.q_2
import en.u_2
import en.x_2
import fn.b_2
import r20.z_2

class UserProfileRequestModelJsonAdapter(moshi: x_2) :
    n_2<UserProfileRequestModel>() {
    /**
     * Index order here decides which branch below each name takes.
     */
    private val options: q_2.a_2 = q_2.a_2.a("profileName",
        "profileImageId")

    /**
     * One non-null adapter serves both fields.
     */
    private val stringAdapter: n_2<String> = moshi.c(String::class.java, z_2.s,
        "profileName")

    public override fun toString(): String = "GeneratedJsonAdapter(UserProfileRequestModel)"

    public override fun a(reader: q_2): UserProfileRequestModel {
        reader.i()
        var profileName: String? = null
        var profileImageId: String? = null
        while (reader.n()) {
            when (reader.L(options)) {
                -1 -> {
                    reader.O()
                    reader.W()
                }

                // An explicit null throws here, while an absent key throws after the loop, so the
                // two cases report differently.
                0 -> profileName = stringAdapter.a(reader) ?: throw b_2.l("profileName",
                    "profileName", reader)

                1 -> profileImageId = stringAdapter.a(reader) ?: throw b_2.l("profileImageId",
                    "profileImageId", reader)
            }
        }
        reader.m()
        // Neither parameter has a default, so the constructor is called directly.
        return UserProfileRequestModel(profileName = profileName ?: throw b_2.g("profileName",
            "profileName", reader), profileImageId = profileImageId ?: throw b_2.g("profileImageId",
            "profileImageId", reader))
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    public override fun f(writer: u_2, value: UserProfileRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        writer.o("profileName")
        stringAdapter.f(writer, value.profileName)
        writer.o("profileImageId")
        stringAdapter.f(writer, value.profileImageId)
        writer.n()
    }
}
