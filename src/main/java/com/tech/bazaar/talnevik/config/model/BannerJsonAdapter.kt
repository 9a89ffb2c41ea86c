/*
 * Converts Banner to and from a flat JSON object of ten string fields. fromJson accepts keys in
 * any order: it resolves each name to an index through options, stores the value in a nullable
 * local, and then checks that every local was set before building the Banner. toJson writes all
 * ten keys in the declared order, and one string adapter handles every value.
 */
package com.tech.bazaar.talnevik.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerJsonAdapter(moshi: Moshi) : JsonAdapter<Banner>() {

    /**
     * Capacity 19 + 9 = 28 matches the label: a 21-character prefix, 6 for Banner and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 19 + 9) {
        append("GeneratedJsonAdapter(").append("Banner").append(')')
    }





    /**
     * Positions 0 to 9 are the indices the when in fromJson switches on, so inserting a name
     * mid-list would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "locale",
        "imageUrl",
        "deepLinkUrl",
        "verion",
        "bannerType",
        "backgroundImageUrl",
        "sideImageUrl",
        "titleColor",
        "martAudioOnboarding")







    /**
     * fromJson still checks each result from this adapter for null, so a JSON null on any key
     * fails at that key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")




















    /**
     * There are two separate failures. A key present with null throws unexpectedNull inside the
     * loop. A key never seen leaves its local null and throws missingProperty at construction. For
     * example, {"title": null} fails at the title branch, while an object with only nine valid
     * keys reads through and then fails when the Banner is built.
     */
    override fun fromJson( reader: JsonReader): Banner {
      var title: String? = null
      var locale: String? = null
      var imageUrl: String? = null
      var deepLinkUrl: String? = null
      var verion: String? = null
      var bannerType: String? = null
      var backgroundImageUrl: String? = null
      var sideImageUrl: String? = null
      var titleColor: String? = null
      var isMartOnBoarding: String? = null


      reader.beginObject()
      while (reader.hasNext()) {
        // A duplicate key overwrites the earlier value.
        when (reader.selectName(options)) {
          0 -> title = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("title", "title", reader)
          1 -> locale = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("locale", "locale", reader)
          2 -> imageUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
          3 -> deepLinkUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deepLinkUrl", "deepLinkUrl", reader)
          4 -> verion = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("verion", "verion", reader)
          5 -> bannerType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bannerType", "bannerType", reader)
          6 -> backgroundImageUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("backgroundImageUrl", "backgroundImageUrl",
              reader)
          7 -> sideImageUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sideImageUrl", "sideImageUrl", reader)
          8 -> titleColor = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("titleColor", "titleColor", reader)
          // The property name isMartOnBoarding and the JSON key martAudioOnboarding differ, so
          // both are passed for the error message.
          9 -> isMartOnBoarding = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isMartOnBoarding", "martAudioOnboarding", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping the value as well as the name leaves the reader at the next key, even when
            // the unknown value is a nested object or array.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Missing keys are caught here, and the first absent property in this argument order is the
      // one reported.
      return Banner(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          deepLinkUrl = deepLinkUrl ?: throw Util.missingProperty("deepLinkUrl", "deepLinkUrl",
              reader),
          verion = verion ?: throw Util.missingProperty("verion", "verion", reader),
          bannerType = bannerType ?: throw Util.missingProperty("bannerType", "bannerType", reader),
          backgroundImageUrl = backgroundImageUrl ?: throw Util.missingProperty("backgroundImageUrl",
              "backgroundImageUrl", reader),
          sideImageUrl = sideImageUrl ?: throw Util.missingProperty("sideImageUrl",
              "sideImageUrl", reader),
          titleColor = titleColor ?: throw Util.missingProperty("titleColor", "titleColor",
              reader),
          isMartOnBoarding = isMartOnBoarding ?: throw Util.missingProperty("isMartOnBoarding",
              "martAudioOnboarding", reader),
      )
    }

    /**
     * Every field is non-null, so each of the ten keys is written with a string, and only a null
     * Banner is refused.
     */
    override fun toJson( writer: JsonWriter, value: Banner?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("title")
      stringAdapter.toJson(writer, value.title)
      writer.name("locale")
      stringAdapter.toJson(writer, value.locale)
      writer.name("imageUrl")
      stringAdapter.toJson(writer, value.imageUrl)
      writer.name("deepLinkUrl")
      stringAdapter.toJson(writer, value.deepLinkUrl)
      writer.name("verion")
      stringAdapter.toJson(writer, value.verion)
      writer.name("bannerType")
      stringAdapter.toJson(writer, value.bannerType)
      writer.name("backgroundImageUrl")
      stringAdapter.toJson(writer, value.backgroundImageUrl)
      writer.name("sideImageUrl")
      stringAdapter.toJson(writer, value.sideImageUrl)
      writer.name("titleColor")
      stringAdapter.toJson(writer, value.titleColor)
      writer.name("martAudioOnboarding")
      stringAdapter.toJson(writer, value.isMartOnBoarding)
      writer.endObject()
    }


  }
