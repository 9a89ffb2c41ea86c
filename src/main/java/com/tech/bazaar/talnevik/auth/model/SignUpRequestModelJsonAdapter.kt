package com.tech.bazaar.talnevik.auth.model

import en.n_2
import en.q_2
import en.u_2
import en.x_2
import fn.b_2

public class SignUpRequestModelJsonAdapter(
  moshi: x_2,
) : n_2<SignUpRequestModel>() {
  /**
   * Position sets the index matched below: phoneNumber is 0, hashToken 1, user 2 and clientInfo 3.
   */
  private val options: q_2.a_2 = q_2.a_2.a("phoneNumber", "hashToken",
      "user", "clientInfo")

  /**
   * One adapter serves both phoneNumber and hashToken, since both are non-null strings.
   */
  private val stringAdapter: n_2<String> = moshi.c(String::class.java, emptySet(),
      "phoneNumber")

  private val userAdapter: n_2<SignUpRequestModel.User> =
      moshi.c(SignUpRequestModel.User::class.java, emptySet(), "user")

  private val clientInfoAdapter: n_2<ClientInfo> = moshi.c(ClientInfo::class.java,
      emptySet(), "clientInfo")

  /**
   * Capacity 40 is the length of "GeneratedJsonAdapter(SignUpRequestModel)": 21 + 18 + 1.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SignUpRequestModel").append(')')
  }

  /**
   * No parameter has a default, so no mask is tracked and any field missing after the loop throws.
   */
  public override fun a(reader: q_2): SignUpRequestModel {
    var phoneNumber: String? = null
    var hashToken: String? = null
    var user: SignUpRequestModel.User? = null
    var clientInfo: ClientInfo? = null
    reader.i()
    while (reader.n()) {
      when (reader.L(options)) {
      0 -> phoneNumber = stringAdapter.a(reader) ?: throw b_2.l("phoneNumber",
              "phoneNumber", reader)
      1 -> hashToken = stringAdapter.a(reader) ?: throw b_2.l("hashToken",
              "hashToken", reader)
      2 -> user = userAdapter.a(reader) ?: throw b_2.l("user", "user",
              reader)
      3 -> clientInfo = clientInfoAdapter.a(reader) ?: throw b_2.l("clientInfo",
              "clientInfo", reader)
      -1 -> {
        // Unknown name, skip it.
        reader.O()
        reader.W()
      }
      }
    }
    reader.m()
    return SignUpRequestModel(
        phoneNumber = phoneNumber ?: throw b_2.g("phoneNumber", "phoneNumber",
            reader),
        hashToken = hashToken ?: throw b_2.g("hashToken", "hashToken", reader),
        user = user ?: throw b_2.g("user", "user", reader),
        clientInfo = clientInfo ?: throw b_2.g("clientInfo", "clientInfo", reader)
    )
  }

  /**
   * Fields are always written in this fixed order, while reading accepts them in any order.
   */
  public override fun f(writer: u_2, value: SignUpRequestModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.i()
    writer.o("phoneNumber")
    stringAdapter.f(writer, value.phoneNumber)
    writer.o("hashToken")
    stringAdapter.f(writer, value.hashToken)
    writer.o("user")
    userAdapter.f(writer, value.user)
    writer.o("clientInfo")
    clientInfoAdapter.f(writer, value.clientInfo)
    writer.n()
  }
}
