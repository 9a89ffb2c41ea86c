/*
 * Converts LanvonoCustomerRequestModel to and from JSON with Moshi. fromJson matches each key by
 * index against options, decodes the value with a typed delegate, and then checks the required
 * fields. Two parameters have defaults, profileImage and lastUpdated, and mask0 records which of
 * them the JSON supplied. Only when both were present is the ordinary constructor used; otherwise
 * a cached reflective constructor fills in the rest. toJson emits all twelve keys in a fixed
 * order.
 */
package com.tech.bazaar.talnevik.customer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.khata.entity.PartyType
import java.lang.reflect.Constructor
import app.khata.language.LanguageOption
import app.model.Status

/**
 * Unlike LanvonoCustomerDTO, this model requires referenceId and locale and lets lanvonoId be null.
 * It carries no id or sync.
 */
class LanvonoCustomerRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<LanvonoCustomerRequestModel>() {

    @Volatile
    private var constructorRef: Constructor<LanvonoCustomerRequestModel>? = null

    /**
     * Each key's index here is its branch number in fromJson. imageUrl at 9 and lastUpdatedAt at
     * 10 match the parameter indices behind mask bits 0x200 and 0x400.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "referenceId",
        "lanvonoId",
        "name",
        "phoneNumber",
        "amountPayable",
        "amountReceivable",
        "status",
        "collectionDate",
        "locale",
        "imageUrl",
        "lastUpdatedAt",
        "customerType",
    )

    /**
     * Decodes referenceId and name. The nullable variant below serves lanvonoId, phoneNumber,
     * collectionDate and imageUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "referenceId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lanvonoId")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amountPayable")
    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(), "status")
    /**
     * Typed non-null because locale is required in this model and has no default.
     */
    private val localeAdapter: JsonAdapter<LanguageOption> = moshi.adapter(LanguageOption::class.java, emptySet(), "locale")
    private val lastUpdatedAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "lastUpdated")
    /**
     * Labelled "type", the property name, although the JSON key is "customerType".
     */
    private val customerTypeAdapter: JsonAdapter<PartyType> = moshi.adapter(PartyType::class.java, emptySet(), "type")

    /**
     * A required key that holds null fails with unexpectedNull, and one that is absent fails with
     * missingProperty. For a repeated key, the last value wins.
     */
    override fun fromJson(reader: JsonReader): LanvonoCustomerRequestModel {
        var referenceId: String? = null
        var lanvonoId: String? = null
        var name: String? = null
        var phoneNumber: String? = null
        var amountPayable: Double? = null
        var amountReceivable: Double? = null
        var status: Status? = null
        var collectionDate: String? = null
        var locale: LanguageOption? = null
        var profileImage: String? = null
        // A primitive placeholder. When "lastUpdatedAt" is absent, its mask bit stays set and the
        // constructor ignores this 0.
        var lastUpdated = 0L
        var type: PartyType? = null
        // Bits cleared here mark defaulted parameters that were present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> referenceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referenceId", "referenceId", reader)
                // lanvonoId, phoneNumber, collectionDate and imageUrl accept null, and they stay
                // null when absent.
                1 -> lanvonoId = nullableStringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                4 -> amountPayable = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountPayable", "amountPayable", reader)
                5 -> amountReceivable = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountReceivable", "amountReceivable", reader)
                6 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                7 -> collectionDate = nullableStringAdapter.fromJson(reader)
                8 -> locale = localeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale", reader)
                9 -> {
                    profileImage = nullableStringAdapter.fromJson(reader)
                    // 0x200 is bit 9, profileImage's parameter index. The bit is cleared even for
                    // an explicit null, so "imageUrl": null gives a null profileImage rather than
                    // the "" default.
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    lastUpdated = lastUpdatedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdated", "lastUpdatedAt", reader)
                    // 0x400 is bit 10, lastUpdated's parameter index.
                    mask0 = mask0 and 0x400.inv()
                }
                // The error names both the property "type" and the key "customerType", so a
                // failure can be traced from either side.
                11 -> type = customerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "customerType", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // "imageUrl" and "lastUpdatedAt" were both present, so no default value is needed.
        if (mask0 == 0x600.inv()) {
            // Example: with both keys read, mask0 = -1 and 0x200.inv() and 0x400.inv(), which
            // equals 0x600.inv(), so this direct call runs.
            return LanvonoCustomerRequestModel(
                referenceId = referenceId ?: throw Util.missingProperty("referenceId", "referenceId", reader),
                lanvonoId = lanvonoId,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                phoneNumber = phoneNumber,
                amountPayable = amountPayable ?: throw Util.missingProperty("amountPayable", "amountPayable", reader),
                amountReceivable = amountReceivable ?: throw Util.missingProperty("amountReceivable", "amountReceivable", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                collectionDate = collectionDate,
                locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
                profileImage = profileImage,
                lastUpdated = lastUpdated,
                type = type ?: throw Util.missingProperty("type", "customerType", reader),
            )
        }

        // The synthetic defaults constructor fills in the parameters flagged in mask0.
        val localConstructor: Constructor<LanvonoCustomerRequestModel> = this.constructorRef
            ?: LanvonoCustomerRequestModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Status::class.java,
                String::class.java,
                LanguageOption::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                PartyType::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Example: JSON with "lastUpdatedAt" but no "imageUrl" leaves mask0 = 0x400.inv() with bit
        // 9 still set. The constructor then sets profileImage to "" and keeps the lastUpdated that
        // was read. With both keys absent, lastUpdated also becomes the current time.
        return localConstructor.newInstance(
            referenceId ?: throw Util.missingProperty("referenceId", "referenceId", reader),
            lanvonoId,
            name ?: throw Util.missingProperty("name", "name", reader),
            phoneNumber,
            amountPayable ?: throw Util.missingProperty("amountPayable", "amountPayable", reader),
            amountReceivable ?: throw Util.missingProperty("amountReceivable", "amountReceivable", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            collectionDate,
            locale ?: throw Util.missingProperty("locale", "locale", reader),
            profileImage,
            lastUpdated,
            type ?: throw Util.missingProperty("type", "customerType", reader),
            mask0,
            null,
        )
    }

    /**
     * Writes all twelve keys in order. Null values are emitted or dropped according to the
     * writer's serializeNulls setting, and a null model throws unless this adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LanvonoCustomerRequestModel?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("referenceId")
        stringAdapter.toJson(writer, value_.referenceId)
        writer.name("lanvonoId")
        nullableStringAdapter.toJson(writer, value_.lanvonoId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("amountPayable")
        doubleAdapter.toJson(writer, value_.amountPayable)
        writer.name("amountReceivable")
        doubleAdapter.toJson(writer, value_.amountReceivable)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("collectionDate")
        nullableStringAdapter.toJson(writer, value_.collectionDate)
        writer.name("locale")
        localeAdapter.toJson(writer, value_.locale)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.profileImage)
        writer.name("lastUpdatedAt")
        lastUpdatedAdapter.toJson(writer, value_.lastUpdated)
        writer.name("customerType")
        // The type property goes out under "customerType", the key fromJson reads back.
        customerTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LanvonoCustomerRequestModel)"
}
