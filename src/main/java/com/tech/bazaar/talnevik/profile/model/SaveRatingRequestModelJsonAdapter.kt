/*
 * Converts SaveRatingRequestModel to and from a JSON object with Moshi, using one child adapter
 * per property type. fromJson reads keys in any order and skips unknown ones. It records in a bit
 * mask which defaulted properties appeared, then builds the model through the primary constructor
 * or, when any default is needed, through a reflected defaults constructor cached across calls.
 * toJson writes all eight properties in a fixed order.
 */
package com.tech.bazaar.talnevik.profile.model

import app.khata.model2.KhataFeature
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor


class SaveRatingRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<SaveRatingRequestModel>() {
    /**
     * Each name's position here is the index selectName returns and the when branches in fromJson
     * switch on, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userRating",
        "remarks", "referenceId", "creationDate", "meta", "description", "referenceType",
        "maxRating")

    /**
     * Shared by userRating and maxRating; a JSON null for either makes fromJson throw instead of
     * yielding null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userRating")

    /**
     * Serves every String property: remarks, referenceId, creationDate and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "remarks")

    private val ratingMetaModelAdapter: JsonAdapter<RatingMetaModel> =
        moshi.adapter(RatingMetaModel::class.java, emptySet(), "meta")

    private val ratingTypeAdapter: JsonAdapter<KhataFeature> =
        moshi.adapter(KhataFeature::class.java, emptySet(), "referenceType")

    /**
     * Holds the reflected defaults constructor after its first lookup; Volatile makes the cached
     * value visible across threads, and two threads racing only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SaveRatingRequestModel>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(SaveRatingRequestModel)"

    /**
     * An absent userRating or remarks throws missingProperty, a JSON null for any property throws
     * unexpectedNull, and a repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): SaveRatingRequestModel {
        reader.beginObject()
        var userRating: Int? = null
        var remarks: String? = null
        var referenceId: String? = null
        var creationDate: String? = null
        var meta: RatingMetaModel? = null
        var description: String? = null
        var referenceType: KhataFeature? = null
        // Primitive placeholder: when maxRating is absent its mask bit stays set, so the defaults
        // constructor replaces this 0 with the declared default.
        var maxRating: Int = 0
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gave -1, so the key is none of the eight names; both name and
                    // value are consumed so the reader sits at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // userRating and remarks get no mask bit because they have no default; their
                // absence is caught after the loop.
                0 -> userRating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userRating",
                    "userRating", reader)

                1 -> remarks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remarks", "remarks", reader)

                2 -> {
                    referenceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referenceId",
                        "referenceId", reader)
                    // Bits 0x04 to 0x80 match the parameter positions of the six defaulted
                    // properties.
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    creationDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationDate",
                        "creationDate", reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    meta = ratingMetaModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    referenceType = ratingTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referenceType",
                        "referenceType", reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    maxRating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxRating",
                        "maxRating", reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -253 is -1 with bits 0x04 through 0x80 cleared (0xFFFFFF03), reached only when all six
        // defaulted keys were read. If maxRating alone is missing, the mask is 0xFFFFFF83, or
        // -125, and the else branch runs.
        if (mask == -253) {
            // All defaulted parameters were read, so the primary constructor is called directly
            return SaveRatingRequestModel(userRating = userRating ?: throw Util.missingProperty("userRating",
                "userRating", reader), remarks = remarks ?: throw Util.missingProperty("remarks", "remarks", reader),
                referenceId = referenceId as String,
                creationDate = creationDate as String,
                meta = meta as RatingMetaModel, description =
                description as String, referenceType =
                referenceType as KhataFeature, maxRating =
                maxRating)
        } else {
            // Otherwise the synthetic defaults constructor fills in the missing parameters
            val localConstructor: Constructor<SaveRatingRequestModel> = this.constructorRef
                ?: SaveRatingRequestModel::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, RatingMetaModel::class.java, String::class.java,
                    KhataFeature::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passes the eight properties, then the mask telling the constructor which positions
            // to default, then null for the marker parameter; the placeholder null or 0 in
            // defaulted positions is replaced.
            return localConstructor.newInstance(
                userRating ?: throw Util.missingProperty("userRating", "userRating", reader),
                remarks ?: throw Util.missingProperty("remarks", "remarks", reader),
                referenceId,
                creationDate,
                meta,
                description,
                referenceType,
                maxRating,
                mask,
                null
            )
        }
    }

    /**
     * Writes every property, defaulted ones included, in options order; a null value throws
     * instead of writing JSON null, so nullable use needs the nullSafe wrapper.
     */
    public override fun toJson(writer: JsonWriter, value: SaveRatingRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userRating")
        intAdapter.toJson(writer, value.userRating)
        writer.name("remarks")
        stringAdapter.toJson(writer, value.remarks)
        writer.name("referenceId")
        stringAdapter.toJson(writer, value.referenceId)
        writer.name("creationDate")
        stringAdapter.toJson(writer, value.creationDate)
        writer.name("meta")
        ratingMetaModelAdapter.toJson(writer, value.meta)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("referenceType")
        ratingTypeAdapter.toJson(writer, value.referenceType)
        writer.name("maxRating")
        intAdapter.toJson(writer, value.maxRating)
        writer.endObject()
    }
}
