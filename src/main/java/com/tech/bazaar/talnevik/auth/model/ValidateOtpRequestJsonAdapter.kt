/*
 * Converts a ValidateOtpRequest to and from a JSON object with four required fields (phoneNumber,
 * hashToken, otp and clientInfo) using Moshi. When reading, each key is matched against a prebuilt
 * option list and its value is handed to either a shared String adapter or a ClientInfo adapter.
 * The request is built only after the object closes. Writing emits the same four keys in a fixed
 * order.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateOtpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateOtpRequest>() {

    /**
     * The order of these names fixes the indices returned by selectName, so the when branches 0 to
     * 3 in fromJson must stay aligned with it; for example "otp" is index 2.
     */
    private val options = JsonReader.Options.of(
        "phoneNumber",
        "hashToken",
        "otp",
        "clientInfo"
    )

    /**
     * One String adapter serves all three string fields, not just phoneNumber.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")
    private val clientInfoAdapter: JsonAdapter<ClientInfo> = moshi.adapter(ClientInfo::class.java, emptySet(), "clientInfo")

    override fun fromJson(reader: JsonReader): ValidateOtpRequest {
        var phoneNumber: String? = null
        var hashToken: String? = null
        var otp: String? = null
        var clientInfo: ClientInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and such keys are skipped along
            // with their values, so extra fields do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a known field throws here at once, which is a
                // different error from a missing key; a missing key is only detected after
                // endObject.
                0 -> phoneNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)

                1 -> hashToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hashToken", "hashToken", reader)

                2 -> otp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("otp", "otp", reader)

                3 -> clientInfo = clientInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientInfo", "clientInfo", reader)
            }
        }
        reader.endObject()
        // A field that is still null here means its key never appeared. The first absent one in
        // declaration order raises missingProperty, so an object lacking both otp and clientInfo
        // reports otp.
        return ValidateOtpRequest(
            phoneNumber = phoneNumber
                ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
            hashToken = hashToken
                ?: throw Util.missingProperty("hashToken", "hashToken", reader),
            otp = otp
                ?: throw Util.missingProperty("otp", "otp", reader),
            clientInfo = clientInfo
                ?: throw Util.missingProperty("clientInfo", "clientInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidateOtpRequest?) {
        // A null request cannot be written directly; a caller that needs to write null must wrap
        // the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("hashToken")
        stringAdapter.toJson(writer, value.hashToken)
        writer.name("otp")
        stringAdapter.toJson(writer, value.otp)
        writer.name("clientInfo")
        clientInfoAdapter.toJson(writer, value.clientInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ValidateOtpRequest").append(')')
    }
}
