/*
 * Reads and writes MfaInputDto as a JSON object keyed token, factorData and clientInfo, where the
 * otp property travels under factorData. fromJson collects values into nullable locals while
 * scanning keys in any order. It builds the DTO after endObject and throws if any key was null or
 * absent. toJson writes all three keys in a fixed order and refuses a null DTO.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MfaInputDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MfaInputDto>() {

    /**
     * Branch indices follow this order: token 0, factorData 1, clientInfo 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("token", "factorData", "clientInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")
    private val clientInfoAdapter: JsonAdapter<ClientInfo> =
        moshi.adapter(ClientInfo::class.java, emptySet(), "clientInfo")

    override fun fromJson(reader: JsonReader): MfaInputDto {
        reader.beginObject()

        var token: String? = null
        var otp: String? = null
        var clientInfo: ClientInfo? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                // Errors name both the property otp and the JSON key factorData, so messages show
                // either spelling.
                1 -> otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "factorData", reader)
                2 -> clientInfo = clientInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientInfo", "clientInfo", reader)
            }
        }
        reader.endObject()

        // A missing key throws here, e.g. {"token":"t","factorData":"1"} fails on clientInfo.
        return MfaInputDto(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            otp = otp ?: throw Util.missingProperty("otp", "factorData", reader),
            clientInfo = clientInfo ?: throw Util.missingProperty("clientInfo", "clientInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MfaInputDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        // The key must stay factorData to match the names the read side accepts.
        writer.name("factorData")
        stringAdapter.toJson(writer, value.otp)
        writer.name("clientInfo")
        clientInfoAdapter.toJson(writer, value.clientInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MfaInputDto)"
}
