/*
 * Converts LoginRequestModel to and from a JSON object keyed username, password and clientInfo.
 * Reading walks the keys in any order and keeps each recognized value in a nullable local. It
 * builds the model only after the object closes. Writing emits the three keys in a fixed order,
 * using the adapters that the constructor builds once.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequestModel>() {

    /**
     * Indices follow this order and must match the when branches: username is 0, password 1,
     * clientInfo 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("username", "password", "clientInfo")

    /**
     * One string adapter serves both username and password, since they share a type and have no
     * qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")
    private val clientInfoAdapter: JsonAdapter<ClientInfo> =
        moshi.adapter(ClientInfo::class.java, emptySet(), "clientInfo")

    override fun fromJson(reader: JsonReader): LoginRequestModel {
        reader.beginObject()

        var username: String? = null
        var password: String? = null
        var clientInfo: ClientInfo? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, name and value alike, so extra fields never fail
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws here, while a repeated key simply overwrites the
                // earlier value.
                0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> clientInfo = clientInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientInfo", "clientInfo", reader)
            }
        }
        reader.endObject()

        // Absent keys throw here, so an empty object {} fails on username first.
        return LoginRequestModel(
            username = username ?: throw Util.missingProperty("username", "username", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            clientInfo = clientInfo ?: throw Util.missingProperty("clientInfo", "clientInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("clientInfo")
        clientInfoAdapter.toJson(writer, value.clientInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginRequestModel)"
}
