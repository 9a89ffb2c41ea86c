package com.tech.bazaar.talnevik.auth.model

import en.n_2
import en.q_2
import en.u_2
import en.x_2
import fn.b_2
import java.lang.reflect.Constructor

public class SignUpRequestModel_UserJsonAdapter(
  moshi: x_2,
) : n_2<SignUpRequestModel.User>() {
  /**
   * countryCode is index 3, matching its position among the constructor parameters and its mask
   * bit.
   */
  private val options: q_2.a_2 = q_2.a_2.a("fullName", "phoneNumber",
      "password", "countryCode")

  /**
   * One adapter serves all four fields because each is a non-null string.
   */
  private val stringAdapter: n_2<String> = moshi.c(String::class.java, emptySet(),
      "fullName")

  @Volatile
  private var constructorRef: Constructor<SignUpRequestModel.User>? = null

  /**
   * Capacity 45 is the length of "GeneratedJsonAdapter(SignUpRequestModel.User)": 21 + 23 + 1.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SignUpRequestModel.User").append(')')
  }

  public override fun a(reader: q_2): SignUpRequestModel.User {
    var fullName: String? = null
    var phoneNumber: String? = null
    var password: String? = null
    var countryCode: String? = null
    // Only countryCode has a default, and it is parameter 3. Reading it clears bit 3, so a
    // complete object leaves 0xfffffff7 = -9.
    var mask0 = -1
    reader.i()
    while (reader.n()) {
      when (reader.L(options)) {
      0 -> {
          fullName = stringAdapter.a(reader) ?: throw b_2.l("fullName",
              "fullName", reader)
      }
      1 -> {
          phoneNumber = stringAdapter.a(reader) ?: throw b_2.l("phoneNumber",
              "phoneNumber", reader)
      }
      2 -> {
          password = stringAdapter.a(reader) ?: throw b_2.l("password",
              "password", reader)
      }
      3 -> {
          countryCode = stringAdapter.a(reader) ?: throw b_2.l("countryCode",
              "countryCode", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
      }
      -1 -> {
        // Unknown name, skip it.
        reader.O()
        reader.W()
      }
      }
    }
    reader.m()
    // countryCode was read, so the direct constructor is used and the cast cannot meet null.
    return if (mask0 == 0xfffffff7.toInt()) {
      SignUpRequestModel.User(
          fullName = fullName ?: throw b_2.g("fullName", "fullName", reader),
          phoneNumber = phoneNumber ?: throw b_2.g("phoneNumber", "phoneNumber",
              reader),
          password = password ?: throw b_2.g("password", "password", reader),
          countryCode = countryCode as String
      )
    } else {
      // countryCode is absent here. The synthetic constructor takes the four strings, the int mask
      // and one trailing marker argument, which is passed as null.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<SignUpRequestModel.User> =
          this.constructorRef ?: SignUpRequestModel.User::class.java.getDeclaredConstructor(java.lang.String::class.java,
              java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
              Integer.TYPE, b_2.c).also { this.constructorRef = it }
      // The three required fields are still checked here. countryCode is null and becomes "PK"
      // because bit 3 is still set.
      localConstructor.newInstance(
          fullName ?: throw b_2.g("fullName", "fullName", reader),
          phoneNumber ?: throw b_2.g("phoneNumber", "phoneNumber", reader),
          password ?: throw b_2.g("password", "password", reader),
          countryCode,
          mask0,
          null
      )
    }
  }

  public override fun f(writer: u_2, value: SignUpRequestModel.User?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.i()
    writer.o("fullName")
    stringAdapter.f(writer, value.fullName)
    writer.o("phoneNumber")
    stringAdapter.f(writer, value.phoneNumber)
    writer.o("password")
    stringAdapter.f(writer, value.password)
    writer.o("countryCode")
    stringAdapter.f(writer, value.countryCode)
    writer.n()
  }
}
