/*
 * Reads and writes ProductListingRequestDto.ZoneInfoDto as a flat JSON object of four string
 * fields. One String adapter, fetched at construction, serves every field. Decoding accepts keys
 * in any order, lets a repeated key overwrite the earlier value, skips unknown keys, and rejects
 * null or absent fields. Encoding emits the four keys in declaration order.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.product.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductListingRequestDto_ZoneInfoDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductListingRequestDto.ZoneInfoDto>() {

    /**
     * Positions map to the when branches in fromJson: cityId is 0, zoneId 1, townId 2 and ucId 3,
     * so reordering one list without the other mixes up the fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cityId", "zoneId", "townId", "ucId")

    /**
     * Shared by all four fields, even though the name passed is only the first field's.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "cityId")

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ProductListingRequestDto.ZoneInfoDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ProductListingRequestDto.ZoneInfoDto {
        var cityId: String? = null
        var zoneId: String? = null
        var townId: String? = null
        var ucId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of these keys throws at once, even if the same key appears
                // again later with a value.
                0 -> cityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityId", "cityId", reader)
                1 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId", reader)
                2 -> townId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("townId", "townId", reader)
                3 -> ucId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ucId", "ucId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"cityId":"a","zoneId":"b","townId":"c"} gets through the loop but throws
        // here on ucId.
        return ProductListingRequestDto.ZoneInfoDto(
            cityId = cityId ?: throw Util.missingProperty("cityId", "cityId", reader),
            zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
            townId = townId ?: throw Util.missingProperty("townId", "townId", reader),
            ucId = ucId ?: throw Util.missingProperty("ucId", "ucId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductListingRequestDto.ZoneInfoDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("cityId")
        stringAdapter.toJson(writer, value.cityId)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.name("townId")
        stringAdapter.toJson(writer, value.townId)
        writer.name("ucId")
        stringAdapter.toJson(writer, value.ucId)
        writer.endObject()
    }
}
