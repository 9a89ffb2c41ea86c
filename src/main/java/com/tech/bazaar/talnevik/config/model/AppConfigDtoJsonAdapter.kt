/*
 * Reads and writes AppConfigDto as a JSON object keyed industrial_page_url and
 * industrial_helpline_number. fromJson fills two locals through one shared string adapter and then
 * builds the DTO. Neither key is required, so an empty object yields a DTO with two nulls.
 */
package com.tech.bazaar.talnevik.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppConfigDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AppConfigDto>() {

    /**
     * Capacity 25 + 9 = 34 is exactly the label length: a 21-character prefix, 12 for AppConfigDto
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 25 + 9) {
        append("GeneratedJsonAdapter(").append("AppConfigDto").append(')')
    }





    /**
     * selectName returns positions in this list, so index 0 must stay the page URL and 1 the
     * helpline number to match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("industrial_page_url", "industrial_helpline_number")







    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "industrialPageUrl")






    override fun fromJson(reader: JsonReader): AppConfigDto {
      var industrialPageUrl: String? = null
      var industrialHelplineNumber: String? = null


      reader.beginObject()
      while (reader.hasNext()) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        when (reader.selectName(options)) {
          0 -> industrialPageUrl = stringAdapter.fromJson(reader)
          1 -> industrialHelplineNumber = stringAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return AppConfigDto(
          industrialPageUrl = industrialPageUrl,
          industrialHelplineNumber = industrialHelplineNumber,
      )
    }

    override fun toJson(writer: JsonWriter, value: AppConfigDto?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("industrial_page_url")
      stringAdapter.toJson(writer, value.industrialPageUrl)
      writer.name("industrial_helpline_number")
      stringAdapter.toJson(writer, value.industrialHelplineNumber)
      writer.endObject()
    }
  }
