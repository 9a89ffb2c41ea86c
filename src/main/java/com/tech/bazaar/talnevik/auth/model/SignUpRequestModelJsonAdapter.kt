/*
 * Converts SignUpRequestModel to and from a JSON object of four required members, and hands the
 * nested user and clientInfo to their own Moshi adapters. fromJson collects each member by its
 * option index and builds the model after the object ends. toJson writes the members in a fixed
 * order.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SignUpRequestModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignUpRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "hashToken",
      "user", "clientInfo")

  /**
   * One String adapter serves both phoneNumber and hashToken, since both are non-null strings with
   * no qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  private val userAdapter: JsonAdapter<SignUpRequestModel.User> =
      moshi.adapter(SignUpRequestModel.User::class.java, emptySet(), "user")

  private val clientInfoAdapter: JsonAdapter<ClientInfo> = moshi.adapter(ClientInfo::class.java,
      emptySet(), "clientInfo")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SignUpRequestModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): SignUpRequestModel {
    var phoneNumber: String? = null
    var hashToken: String? = null
    var user: SignUpRequestModel.User? = null
    var clientInfo: ClientInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the member's position in options (0 to 3), or -1 for any other name.
      when (reader.selectName(options)) {
      // A member given as JSON null fails at once, and if a name repeats, the last value wins.
      0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
      1 -> hashToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashToken",
              "hashToken", reader)
      2 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
              reader)
      3 -> clientInfo = clientInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientInfo",
              "clientInfo", reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // Skipping the value as well keeps the reader aligned on the next name.
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // Members that never appeared are checked here in the order phoneNumber, hashToken, user,
    // clientInfo, so only the first missing one is reported.
    return SignUpRequestModel(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader),
        hashToken = hashToken ?: throw Util.missingProperty("hashToken", "hashToken", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        clientInfo = clientInfo ?: throw Util.missingProperty("clientInfo", "clientInfo", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SignUpRequestModel?) {
    // A null model is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("hashToken")
    stringAdapter.toJson(writer, value.hashToken)
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.name("clientInfo")
    clientInfoAdapter.toJson(writer, value.clientInfo)
    writer.endObject()
  }
}
