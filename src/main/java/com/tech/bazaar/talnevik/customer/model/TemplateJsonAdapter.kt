/*
 * Converts Template to and from a JSON object keyed "locale" and "template". Names are matched by
 * index against an options table, and each value goes to a delegate adapter obtained from Moshi
 * once at construction. Serialization writes both keys in that fixed order.
 */
package com.tech.bazaar.talnevik.customer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.khata.language.LanguageOption

class TemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Template>() {
    /**
     * selectName returns 0 for "locale" and 1 for "template", which the when branches below rely
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locale", "template")

    private val localeAdapter: JsonAdapter<LanguageOption> =
        moshi.adapter(LanguageOption::class.java, emptySet(), "locale")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "template")

    override fun fromJson(reader: JsonReader): Template {
        reader.beginObject()

        var locale: LanguageOption? = null
        var template: String? = null

        // Missing keys leave their variable null, and a repeated key keeps only its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both skips are needed: skipping only the name would leave its value to be
                    // read as the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> locale = localeAdapter.fromJson(reader)
                1 -> template = stringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return Template(
            locale = locale,
            template = template
        )
    }

    override fun toJson(writer: JsonWriter, value: Template?) {
        // Only a null Template is refused here; null locale or template fields are still passed to
        // the delegates.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("locale")
        localeAdapter.toJson(writer, value.locale)
        writer.name("template")
        stringAdapter.toJson(writer, value.template)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(")
            append("Template")
            append(')')
        }
}
