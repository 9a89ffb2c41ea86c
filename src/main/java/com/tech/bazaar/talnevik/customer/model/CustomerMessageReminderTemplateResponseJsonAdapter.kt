/*
 * Serializes CustomerMessageReminderTemplateResponse through Moshi's streaming API. It uses a
 * string adapter for message and a parameterized ArrayList<Template> adapter for templates.
 * fromJson fills both fields from the object and leaves either one null when it is absent or null.
 * toJson writes both keys in the same order.
 */
package com.tech.bazaar.talnevik.customer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.ArrayList

@Suppress("DEPRECATION")
class CustomerMessageReminderTemplateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomerMessageReminderTemplateResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message", "templates")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * This adapter is looked up from Moshi for an ArrayList with Template elements. Each element
     * is read by whatever adapter Moshi resolves for Template.
     */
    private val templatesAdapter: JsonAdapter<ArrayList<Template>?> =
        moshi.adapter(
            Types.newParameterizedType(ArrayList::class.java, Template::class.java),
            emptySet(),
            "templates"
        )

    override fun fromJson(reader: JsonReader): CustomerMessageReminderTemplateResponse {
        var message: String? = null
        var templates: ArrayList<Template>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                // A repeated "templates" key replaces the earlier list rather than merging with
                // it.
                1 -> templates = templatesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"message":"hi"} yields message "hi" and templates null.
        return CustomerMessageReminderTemplateResponse(
            message = message,
            templates = templates
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerMessageReminderTemplateResponse?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("message"); stringAdapter.toJson(writer, value.message)
        writer.name("templates"); templatesAdapter.toJson(writer, value.templates)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerMessageReminderTemplateResponse)"
}
