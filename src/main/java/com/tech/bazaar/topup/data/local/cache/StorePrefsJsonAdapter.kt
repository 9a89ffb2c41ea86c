/*
 * Reads and writes StorePrefs as a JSON object and hands the nested user and address objects to
 * the adapters Moshi returns for UserPrefs and AddressPrefs. fromJson collects values by key index
 * and throws when a required field is null or absent. It also tracks in a bitmask whether the two
 * defaulted fields, imageId and storeTypeValue, appeared. That mask decides between the direct
 * constructor and a cached reflective call to Kotlin's defaults constructor. toJson emits all nine
 * keys in declaration order.
 */
package com.tech.bazaar.topup.data.local.cache

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused")
class StorePrefsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StorePrefs>() {
  /**
   * Indices follow this key order: 5 is imageId, 6 is the user object and 8 is storeTypeValue; the
   * when branches and the mask bits depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "ownerName",
      "phoneNumber", "storeType", "status", "imageId", "user", "address", "storeTypeValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageId")

  /**
   * Built once per adapter instance; every nested user object goes through it, both on read and on
   * write.
   */
  private val userPrefsAdapter: JsonAdapter<UserPrefs> = moshi.adapter(UserPrefs::class.java,
      emptySet(), "userPrefs")

  private val addressPrefsAdapter: JsonAdapter<AddressPrefs> =
      moshi.adapter(AddressPrefs::class.java, emptySet(), "addressPrefs")

  @Volatile
  private var constructorRef: Constructor<StorePrefs>? = null

  override fun fromJson(reader: JsonReader): StorePrefs {
    var name: String? = null
    var ownerName: String? = null
    var phoneNumber: String? = null
    var storeType: String? = null
    var status: String? = null
    var imageId: String? = null
    // Starts with every bit set; only bits 5 and 8 are cleared, when imageId or storeTypeValue is
    // read, even if the value read is null.
    var mask0 = -1
    var userPrefs: UserPrefs? = null
    var addressPrefs: AddressPrefs? = null
    var storeTypeValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // name
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // ownerName
        1 -> ownerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerName", "ownerName", reader)
        // phoneNumber
        2 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        // storeType
        3 -> storeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeType", "storeType", reader)
        // status
        4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        // imageId
        5 -> { imageId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x20.inv() }
        // userPrefs
        6 -> userPrefs = userPrefsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userPrefs", "user", reader)
        // addressPrefs
        7 -> addressPrefs = addressPrefsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressPrefs", "address", reader)
        // storeTypeValue
        8 -> { storeTypeValue = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x100.inv() }
        else -> { }
      }
    }
    // Explicit nulls for required fields have already thrown during the loop; required keys that
    // were never seen are reported by missingProperty when the object is built.
    reader.endObject()
    // 0xfffffedf clears only bits 5 and 8, so this holds only when both the imageId and
    // storeTypeValue keys were present.
    return if (mask0 == 0xfffffedf.toInt()) {
      StorePrefs(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          ownerName = ownerName ?: throw Util.missingProperty("ownerName", "ownerName", reader),
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
              reader),
          storeType = storeType ?: throw Util.missingProperty("storeType", "storeType", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          imageId = imageId,
          userPrefs = userPrefs ?: throw Util.missingProperty("userPrefs", "user", reader),
          addressPrefs = addressPrefs ?: throw Util.missingProperty("addressPrefs", "address",
              reader),
          storeTypeValue = storeTypeValue
      )
    } else {
      // Example: JSON with imageId but no storeTypeValue gives mask0 0xfffffeff, so this branch
      // runs, and bit 8 tells the constructor to use the default null for storeTypeValue. Bits for
      // required parameters stay set but have no effect, because those parameters have no
      // defaults.
      val localConstructor: Constructor<StorePrefs> = this.constructorRef ?:
          StorePrefs::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          UserPrefs::class.java, AddressPrefs::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow declaration order, then the mask, then null for the
      // DefaultConstructorMarker parameter.
      localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          ownerName ?: throw Util.missingProperty("ownerName", "ownerName", reader),
          phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
          storeType ?: throw Util.missingProperty("storeType", "storeType", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          imageId,
          userPrefs ?: throw Util.missingProperty("userPrefs", "user", reader),
          addressPrefs ?: throw Util.missingProperty("addressPrefs", "address", reader),
          storeTypeValue,
          mask0,
          null
      )
    }
  }

  /**
   * Writing needs no mask: every property is written, and nested objects are delegated to their
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: StorePrefs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("ownerName")
    stringAdapter.toJson(writer, value_.ownerName)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("storeType")
    stringAdapter.toJson(writer, value_.storeType)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("imageId")
    nullableStringAdapter.toJson(writer, value_.imageId)
    writer.name("user")
    userPrefsAdapter.toJson(writer, value_.userPrefs)
    writer.name("address")
    addressPrefsAdapter.toJson(writer, value_.addressPrefs)
    writer.name("storeTypeValue")
    nullableStringAdapter.toJson(writer, value_.storeTypeValue)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StorePrefs)"
}
