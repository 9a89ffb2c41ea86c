/*
 * Reads and writes the zone part of a customer: four string ids, cityId, zoneId, townId and ucId.
 * All four are required and none may be JSON null. fromJson gathers them into local variables
 * while scanning keys, skipping any others, then builds ZoneInfoDto; toJson writes the four keys
 * in the same order.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CreateOrderRequestDto_ZoneInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateOrderRequestDto.ZoneInfoDto>() {
    /**
     * The index in this list is the branch number in fromJson, from 0 for cityId to 3 for ucId.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "cityId",
            "zoneId",
            "townId",
            "ucId",
        )

    /**
     * One String delegate serves all four fields, and the cityId label is passed for each of them.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "cityId",
        )

    /**
     * A null value fails immediately with unexpectedNull naming the key; an absent key fails only
     * after the object is closed, with missingProperty. Example: {"cityId":"1","zoneId":null}
     * fails on zoneId while reading, before townId and ucId are ever checked.
     */
    override fun fromJson(reader: JsonReader): CreateOrderRequestDto.ZoneInfoDto {
        var cityId: String? = null
        var zoneId: String? = null
        var townId: String? = null
        var ucId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    cityId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "cityId",
                        "cityId",
                        reader,
                    )
                1 ->
                    zoneId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "zoneId",
                        "zoneId",
                        reader,
                    )
                2 ->
                    townId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "townId",
                        "townId",
                        reader,
                    )
                3 ->
                    ucId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "ucId",
                        "ucId",
                        reader,
                    )
                -1 -> {
                    // Unlisted keys are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks start with cityId, so when several keys are absent, the earliest of them in this
        // order is the one reported.
        return CreateOrderRequestDto.ZoneInfoDto(
            cityId =
                cityId ?: throw missingProperty(
                    "cityId",
                    "cityId",
                    reader,
                ),
            zoneId =
                zoneId ?: throw missingProperty(
                    "zoneId",
                    "zoneId",
                    reader,
                ),
            townId =
                townId ?: throw missingProperty(
                    "townId",
                    "townId",
                    reader,
                ),
            ucId =
                ucId ?: throw missingProperty(
                    "ucId",
                    "ucId",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateOrderRequestDto.ZoneInfoDto?,
    ) {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cityId")
        stringAdapter.toJson(writer, value_.cityId)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value_.zoneId)
        writer.name("townId")
        stringAdapter.toJson(writer, value_.townId)
        writer.name("ucId")
        stringAdapter.toJson(writer, value_.ucId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateOrderRequestDto.ZoneInfoDto)"
}
