/*
 * Converts ValidatePinOtpRequest to and from JSON for Moshi. Reading matches keys through a
 * prebuilt options table and collects each field in a nullable local. It rejects an explicit null
 * immediately and a missing field after the object closes. Writing emits the three keys in a fixed
 * order through one shared string adapter.
 */
package com.tech.bazaar.talnevik.applock.pinlock.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidatePinOtpRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidatePinOtpRequest>() {
    /**
     * The order of these names sets the indices that selectName returns, 0 to 2, which the when
     * branches in fromJson rely on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("phoneNumber", "hashToken", "otp")

    /**
     * One String adapter serves all three fields. The "phoneNumber" label only names it and does
     * not limit where it is used.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "phoneNumber"
    )

    override fun fromJson(reader: JsonReader): ValidatePinOtpRequest {
        reader.beginObject()

        var phoneNumber: String? = null
        var hashToken: String? = null
        var otp: String? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // A key that is not in options returns -1, and both its name and its value are
                    // skipped so parsing can continue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails at once, which is a different
                    // error from a key that is absent.
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull(
                            "phoneNumber",
                            "phoneNumber", reader
                        )
                    }
                }
                1 -> {
                    hashToken = stringAdapter.fromJson(reader)
                    if (hashToken == null) {
                        throw Util.unexpectedNull(
                            "hashToken",
                            "hashToken", reader
                        )
                    }
                }
                2 -> {
                    otp = stringAdapter.fromJson(reader)
                    if (otp == null) {
                        throw Util.unexpectedNull(
                            "otp", "otp",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // These checks run only after the whole object is consumed. An object such as
        // {"phoneNumber":"x","otp":"y"} fails here on hashToken.
        if (phoneNumber == null) {
            throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
        }
        if (hashToken == null) {
            throw Util.missingProperty("hashToken", "hashToken", reader)
        }
        if (otp == null) {
            throw Util.missingProperty("otp", "otp", reader)
        }
        return ValidatePinOtpRequest(
            phoneNumber = phoneNumber,
            hashToken = hashToken,
            otp = otp
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidatePinOtpRequest?) {
        // Only non-null values can be written. Nullable output needs the nullSafe() wrapper named
        // in the message.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("hashToken")
        stringAdapter.toJson(writer, value_.hashToken)
        writer.name("otp")
        stringAdapter.toJson(writer, value_.otp)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 43 fits the result exactly: 21 characters for "GeneratedJsonAdapter(",
        // 21 for the class name, and 1 for the closing parenthesis.
        return StringBuilder(43)
            .apply {
                append("GeneratedJsonAdapter(")
                append("ValidatePinOtpRequest")
                append(')')
            }
            .toString()
    }
}
