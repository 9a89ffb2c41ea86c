/*
 * Reads and writes RequestListResponseModel, mapping the body key to responseData and the
 * statusCode, message and errors keys to properties set on the built object. fromJson first
 * gathers all values. If body was present, it calls the plain constructor; if not, it calls a
 * reflective default-argument constructor so that the model's empty-list default applies. The
 * other three fields are assigned after construction, and only when their keys appeared, so
 * constructor values stay otherwise. toJson writes all four keys in a fixed order.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel.RequestModel
import java.lang.reflect.Constructor

class RequestListResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestListResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body", "statusCode", "message",
      "errors")

  private val responseDataAdapter: JsonAdapter<List<RequestModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RequestListResponseModel.RequestModel::class.java), emptySet(), "responseData")

  private val statusCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "statusCode")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<RequestListResponseModel>? = null

  override fun fromJson(reader: JsonReader): RequestListResponseModel {
    var responseData: List<RequestModel>? = null
    var statusCode: Int? = null
    var message: String? = null
    // The Set flags tell a key given as JSON null apart from a key that never appeared, since both
    // leave the local null.
    var messageSet = false
    var errors: List<String>? = null
    var errorsSet = false
    // Bit 0 stays set while "body" is absent, so the constructor default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            responseData = responseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseData",
                "body", reader)
            // Clears bit 0, turning -1 into 0xfffffffe (-2), which records that body was supplied.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            statusCode = statusCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
                "statusCode", reader)
        }
        2 -> {
            message = messageAdapter.fromJson(reader)
            messageSet = true
        }
        3 -> {
            errors = errorsAdapter.fromJson(reader)
            errorsSet = true
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: RequestListResponseModel
    // The mask equals -2 only when body was read, so the ordinary constructor can take the parsed
    // list directly.
    if (mask0 == 0xfffffffe.toInt()) {
      result = RequestListResponseModel(
          responseData = responseData as List<RequestModel>
      )
    } else {
      // When body is absent, the synthetic constructor takes the list, the mask and a marker. With
      // mask -1, bit 0 is still set, so the null list passed in is replaced by the declared
      // default arrayListOf().
      @Suppress("UNCHECKED_CAST", "RedundantSuppression", "LocalVariableName")
      val localConstructor: Constructor<RequestListResponseModel> = this.constructorRef ?:
          RequestListResponseModel::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(
          responseData,
          mask0,
          null
      )
    }
    // Keeps whatever statusCode the constructor produced when the key was absent; an explicit null
    // was already rejected by the non-null Int adapter.
    result.statusCode = statusCode ?: result.statusCode
    // An explicit null message or errors overwrites the property, whereas an absent key leaves it
    // untouched.
    if (messageSet) {
      result.message = message
    }
    if (errorsSet) {
      result.errors = errors
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: RequestListResponseModel?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named, and a null message or errors is passed to its adapter; whether that null
    // pair appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("body")
    responseDataAdapter.toJson(writer, value.responseData)
    writer.name("statusCode")
    statusCodeAdapter.toJson(writer, value.statusCode)
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RequestListResponseModel)"
}
