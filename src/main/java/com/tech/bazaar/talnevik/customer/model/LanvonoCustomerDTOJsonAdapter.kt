/*
 * Converts LanvonoCustomerDTO to and from a JSON object with Moshi. fromJson reads the object in
 * one pass: it matches each key by its position in options, decodes the value with a typed
 * delegate adapter, and then checks the required fields. It builds the result with the plain
 * constructor when "lastUpdatedAt" was present, and with a reflective defaults constructor
 * otherwise. toJson writes all fourteen keys in a fixed order. The constructorRef cache is the
 * only mutable state kept between calls.
 */
package com.tech.bazaar.talnevik.customer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.tech.bazaar.talnevik.sync.model.SyncModel
import app.khata.entity.PartyType
import java.lang.reflect.Constructor
import app.khata.language.LanguageOption
import app.model.Status

/**
 * Reads and writes LanvonoCustomerDTO field by field. Property profileImage travels as "imageUrl"
 * and lastUpdated as "lastUpdatedAt". The other JSON names match their properties.
 */
class LanvonoCustomerDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LanvonoCustomerDTO>() {

    @Volatile
    private var constructorRef: Constructor<LanvonoCustomerDTO>? = null

    /**
     * selectName returns a key's index in this list, so the order here must match the numbered
     * branches in fromJson. Reordering this list would send values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "lanvonoId",
        "referenceId",
        "name",
        "phoneNumber",
        "amountPayable",
        "amountReceivable",
        "sync",
        "status",
        "locale",
        "collectionDate",
        "imageUrl",
        "lastUpdatedAt",
        "customerType",
    )

    /**
     * The third argument only labels lookup errors. This one adapter decodes every non-null String
     * field, not just id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "referenceId")
    /**
     * Looked up for the primitive double type. Its results land in Double? locals, so an absent
     * amount stays null and can be told apart from a value that was read.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amountPayable")
    private val syncModelAdapter: JsonAdapter<SyncModel?> = moshi.adapter(SyncModel::class.java, emptySet(), "sync")
    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(), "status")
    private val localeAdapter: JsonAdapter<LanguageOption?> = moshi.adapter(LanguageOption::class.java, emptySet(), "locale")
    private val lastUpdatedAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "lastUpdated")
    private val customerTypeAdapter: JsonAdapter<PartyType> = moshi.adapter(PartyType::class.java, emptySet(), "customerType")

    /**
     * A required field (id, lanvonoId, name, both amounts, status, customerType) fails with
     * unexpectedNull when its key holds null and with missingProperty when its key is absent. A
     * nullable field stays null in both cases. A repeated key overwrites the earlier value, so the
     * last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): LanvonoCustomerDTO {
        var id: String? = null
        var lanvonoId: String? = null
        var referenceId: String? = null
        var name: String? = null
        var phoneNumber: String? = null
        var amountPayable: Double? = null
        var amountReceivable: Double? = null
        var sync: SyncModel? = null
        var status: Status? = null
        var locale: LanguageOption? = null
        var collectionDate: String? = null
        var profileImage: String? = null
        // Starts at 0 because the type is primitive. When "lastUpdatedAt" is absent, this 0 is
        // still passed, but its mask bit stays set, so the defaults constructor replaces it.
        var lastUpdated = 0L
        var customerType: PartyType? = null
        // Bits cleared here mark defaulted parameters that were present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped together with its value, so extra fields in
            // the input do not stop parsing.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> lanvonoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lanvonoId", "lanvonoId", reader)
                2 -> referenceId = nullableStringAdapter.fromJson(reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                4 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                5 -> amountPayable = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountPayable", "amountPayable", reader)
                6 -> amountReceivable = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountReceivable", "amountReceivable", reader)
                7 -> sync = syncModelAdapter.fromJson(reader)
                8 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                9 -> locale = localeAdapter.fromJson(reader)
                10 -> collectionDate = nullableStringAdapter.fromJson(reader)
                11 -> profileImage = nullableStringAdapter.fromJson(reader)
                12 -> {
                    lastUpdated = lastUpdatedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdated", "lastUpdatedAt", reader)
                    // 0x1000 is bit 12, the index of lastUpdated among the constructor parameters.
                    // Clearing the bit records that the JSON supplied this value.
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> customerType = customerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerType", "customerType", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // "lastUpdatedAt" was present, so no default value is needed.
        if (mask0 == 0x1000.inv()) {
            // Example: after "lastUpdatedAt" is read, mask0 is -1 with only bit 12 cleared, which
            // equals 0x1000.inv(), so this direct call is taken. The other bits remain set, but
            // only bit 12 is compared.
            return LanvonoCustomerDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                lanvonoId = lanvonoId ?: throw Util.missingProperty("lanvonoId", "lanvonoId", reader),
                referenceId = referenceId,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                phoneNumber = phoneNumber,
                amountPayable = amountPayable ?: throw Util.missingProperty("amountPayable", "amountPayable", reader),
                amountReceivable = amountReceivable ?: throw Util.missingProperty("amountReceivable", "amountReceivable", reader),
                sync = sync,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                locale = locale,
                collectionDate = collectionDate,
                profileImage = profileImage,
                lastUpdated = lastUpdated,
                customerType = customerType ?: throw Util.missingProperty("customerType", "customerType", reader),
            )
        }

        // The synthetic defaults constructor fills in the parameters flagged in mask0.
        val localConstructor: Constructor<LanvonoCustomerDTO> = this.constructorRef
            ?: LanvonoCustomerDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                SyncModel::class.java,
                Status::class.java,
                LanguageOption::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                PartyType::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The lookup above lists the constructor's parameters plus an Int mask and the marker
        // type. mask0 with bit 12 still set makes the constructor compute lastUpdated itself, and
        // the trailing null fills the marker slot. The required-field checks repeat here because
        // this path skips the direct call.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            lanvonoId ?: throw Util.missingProperty("lanvonoId", "lanvonoId", reader),
            referenceId,
            name ?: throw Util.missingProperty("name", "name", reader),
            phoneNumber,
            amountPayable ?: throw Util.missingProperty("amountPayable", "amountPayable", reader),
            amountReceivable ?: throw Util.missingProperty("amountReceivable", "amountReceivable", reader),
            sync,
            status ?: throw Util.missingProperty("status", "status", reader),
            locale,
            collectionDate,
            profileImage,
            lastUpdated,
            customerType ?: throw Util.missingProperty("customerType", "customerType", reader),
            mask0,
            null,
        )
    }

    /**
     * Writes every key, even when its value is null. Whether a null pair appears in the output
     * depends on the writer's serializeNulls setting. A null DTO is rejected, so callers that need
     * nullable output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LanvonoCustomerDTO?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("lanvonoId")
        stringAdapter.toJson(writer, value_.lanvonoId)
        writer.name("referenceId")
        nullableStringAdapter.toJson(writer, value_.referenceId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("amountPayable")
        doubleAdapter.toJson(writer, value_.amountPayable)
        writer.name("amountReceivable")
        doubleAdapter.toJson(writer, value_.amountReceivable)
        writer.name("sync")
        syncModelAdapter.toJson(writer, value_.sync)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("locale")
        localeAdapter.toJson(writer, value_.locale)
        writer.name("collectionDate")
        nullableStringAdapter.toJson(writer, value_.collectionDate)
        // profileImage goes out under "imageUrl", the same key fromJson reads, so a round trip
        // keeps the value.
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.profileImage)
        writer.name("lastUpdatedAt")
        lastUpdatedAdapter.toJson(writer, value_.lastUpdated)
        writer.name("customerType")
        customerTypeAdapter.toJson(writer, value_.customerType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LanvonoCustomerDTO)"
}
