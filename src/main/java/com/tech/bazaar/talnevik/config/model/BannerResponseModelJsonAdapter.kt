/*
 * Reads and writes BannerResponseModel as a JSON object with banners and flag keys. The banners
 * value is decoded by a Moshi adapter for Map<LanguageOption, List<Banner>>, so each element
 * passes through Banner's adapter. One banner with a missing or null field therefore fails the
 * whole read. Both keys are optional.
 */
package com.tech.bazaar.talnevik.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.khata.language.LanguageOption

class BannerResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<BannerResponseModel>() {

    /**
     * 41 = a 21-character prefix + 19 for BannerResponseModel + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 32 + 9) {
        append("GeneratedJsonAdapter(").append("BannerResponseModel").append(')')
    }





    private val options: JsonReader.Options = JsonReader.Options.of("banners", "flag")









    /**
     * Nesting newParameterizedType describes the full generic type at runtime. How each JSON
     * object name becomes a LanguageOption depends on the adapter Moshi has for that type.
     */
    private val bannersAdapter: JsonAdapter<Map<LanguageOption, List<Banner>>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, LanguageOption::class.java,
        Types.newParameterizedType(List::class.java, Banner::class.java)), emptySet(), "banners")




    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "flag")




















    override fun fromJson( reader: JsonReader): BannerResponseModel {
      var banners: Map<LanguageOption, List<Banner>>? = null
      var flag: String? = null


      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // A missing banners key leaves the map null rather than empty.
          0 -> banners = bannersAdapter.fromJson(reader)
          1 -> flag = stringAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return BannerResponseModel(
          banners = banners,
          flag = flag,
      )
    }

    override fun toJson( writer: JsonWriter, value: BannerResponseModel?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("banners")
      bannersAdapter.toJson(writer, value.banners)
      writer.name("flag")
      stringAdapter.toJson(writer, value.flag)
      writer.endObject()
    }


  }
