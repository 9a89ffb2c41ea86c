/*
 * Moshi adapter that maps CreateStoreRequestModel to and from JSON using the wire names in
 * options. fromJson reads each key into a local and clears a bitmask bit for each defaulted
 * property it sees. It then either calls the primary constructor or reflects into Kotlin's
 * synthetic defaults constructor, so absent properties get their declared defaults. toJson writes
 * all seven names in declaration order.
 */
package com.tech.bazaar.talnevik.velrilio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
internal class CreateStoreRequestModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateStoreRequestModel>() {
  /**
   * selectName returns an index into this list, so reordering it would break the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "name",
      "ownerName",
      "phoneNumber",
      "storeType",
      "user",
      "address",
      "storeTypeValue",
    )

  /**
   * Shared by name, ownerName and storeTypeValue; the string argument names the property in
   * Moshi's lookup error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "shopName",
    )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "phoneNumber",
    )

  private val nullableUserModelAdapter: JsonAdapter<UserModel?> =
    moshi.adapter(
      UserModel::class.java,
      emptySet(),
      "user",
    )

  private val nullableShopAddressAdapter: JsonAdapter<ShopAddress?> =
    moshi.adapter(
      ShopAddress::class.java,
      emptySet(),
      "shopAddress",
    )

  /**
   * Filled on the first parse that needs defaults; volatile makes it visible across threads, and a
   * race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CreateStoreRequestModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreateStoreRequestModel)"

  override fun fromJson(reader: JsonReader): CreateStoreRequestModel {
    var shopName: String? = null
    var userName: String? = null
    var phoneNumber: String? = null
    var storeType: String? = null
    var user: UserModel? = null
    var shopAddress: ShopAddress? = null
    var storeTypeValue: String? = null
    // All bits start set; bits 2, 3 and 6, the parameter positions of phoneNumber, storeType and
    // storeTypeValue, are cleared when those keys are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 ->
          shopName = nullableStringAdapter.fromJson(reader)

        1 ->
          userName = nullableStringAdapter.fromJson(reader)

        2 -> {
          // A present but null phoneNumber throws instead of falling back to the default, and
          // storeType below behaves the same way.
          phoneNumber =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "phoneNumber",
              "phoneNumber",
              reader,
            )
          mask0 = mask0 and 0x00000004.inv()
        }

        3 -> {
          storeType =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "storeType",
              "storeType",
              reader,
            )
          mask0 = mask0 and 0x00000008.inv()
        }

        4 -> {
          user = nullableUserModelAdapter.fromJson(reader)
        }

        5 -> {
          shopAddress = nullableShopAddressAdapter.fromJson(reader)
        }

        6 -> {
          // An explicit null is accepted here and still clears bit 6, so the result is null rather
          // than the declared default.
          storeTypeValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    val localResult =
      if (mask0 == 0xffffffb3.toInt()) {
        CreateStoreRequestModel(
          shopName = shopName,
          userName = userName,
          phoneNumber = phoneNumber as String,
          storeType = storeType as String,
          user = user,
          shopAddress = shopAddress,
          storeTypeValue = storeTypeValue,
        )
      } else {
        // Example: JSON with only name and phoneNumber leaves mask0 at 0xfffffffb, so bits 3 and 6
        // stay set and storeType and storeTypeValue take their defaults.
        val localConstructor: Constructor<CreateStoreRequestModel> =
          this.constructorRef ?: (CreateStoreRequestModel::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            UserModel::class.java,
            ShopAddress::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.constructorRef = it })
        // The trailing null fills the DefaultConstructorMarker slot that the synthetic signature
        // requires.
        localConstructor.newInstance(
          shopName,
          userName,
          phoneNumber,
          storeType,
          user,
          shopAddress,
          storeTypeValue,
          mask0,
          /* DefaultConstructorMarker= */ null
        )
      }
    return localResult
  }

  override fun toJson(writer: JsonWriter, value_: CreateStoreRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.shopName)
    writer.name("ownerName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("storeType")
    stringAdapter.toJson(writer, value_.storeType)
    writer.name("user")
    nullableUserModelAdapter.toJson(writer, value_.user)
    writer.name("address")
    nullableShopAddressAdapter.toJson(writer, value_.shopAddress)
    writer.name("storeTypeValue")
    nullableStringAdapter.toJson(writer, value_.storeTypeValue)
    writer.endObject()
  }
}
