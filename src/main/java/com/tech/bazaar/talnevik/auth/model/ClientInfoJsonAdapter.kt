/*
 * Converts ClientInfo to and from JSON by hand with Moshi's streaming reader and writer. Reading
 * matches each key against a fixed name table, stores the value in a nullable local and then
 * builds the object only once all nineteen locals are filled. A JSON null is rejected, and so is a
 * missing key, while unknown keys are skipped. Writing emits every property in declaration order.
 * Per-type delegate adapters are looked up once from the Moshi instance at construction and reused
 * for each call.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Needs a Moshi instance at construction only, to obtain the delegate adapters; it keeps no
 * per-call state, so one instance can serve repeated reads and writes.
 */
class ClientInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ClientInfo>() {

    /**
     * The position of each name here is the number selectName returns for it, so the branches in
     * fromJson depend on this order; for example "clientTime" is at position 14 and is read by
     * branch 14. Reordering or inserting a name without renumbering those branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "deviceId", "appVersion", "androidVersion",
            "screenWidth", "screenHeight", "screenDpi", "isWifiEnabled",
            "totalRam", "availableRam", "totalStorage", "availableStorage",
            "deviceBrand", "deviceManufacturer", "deviceModel",
            "clientTime", "clientTimeZone", "totalDataUsage",
            "competitorApps", "socialMediaApps"
        )

    /**
     * One String adapter serves all thirteen string fields; the trailing name only labels the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceId")

    /**
     * javaPrimitiveType is never null for Int, Boolean or Long, so the !! here and in the next two
     * lookups cannot throw.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "appVersion")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isWifiEnabled")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "clientTime")

    /**
     * Built from the parameterized type List<String> so that the element type is carried into the
     * lookup; both app-name lists share it.
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "competitorApps"
        )

    /**
     * Returns a fully populated ClientInfo or throws; it never returns null.
     */
    override fun fromJson(reader: JsonReader): ClientInfo {
        // Throws if the next token is not the start of an object, so a top-level JSON null or
        // array fails here.
        reader.beginObject()

        // Each local starts as null to mean not yet seen, which is how the checks after the loop
        // detect a missing key.
        var deviceId: String? = null
        var appVersion: Int? = null
        var androidVersion: Int? = null
        var screenWidth: String? = null
        var screenHeight: String? = null
        var screenDpi: String? = null
        var isWifiEnabled: Boolean? = null
        var totalRam: String? = null
        var availableRam: String? = null
        var totalStorage: String? = null
        var availableStorage: String? = null
        var deviceBrand: String? = null
        var deviceManufacturer: String? = null
        var deviceModel: String? = null
        var clientTime: Long? = null
        var clientTimeZone: String? = null
        var totalDataUsage: String? = null
        var competitorApps: List<String>? = null
        var socialMediaApps: List<String>? = null

        // Keys may arrive in any order; if a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is turned into an unexpectedNull error that names the
                // field, instead of being stored.
                0 -> deviceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)

                1 -> appVersion = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appVersion", "appVersion", reader)

                2 -> androidVersion = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("androidVersion", "androidVersion", reader)

                3 -> screenWidth = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenWidth", "screenWidth", reader)

                4 -> screenHeight = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenHeight", "screenHeight", reader)

                5 -> screenDpi = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenDpi", "screenDpi", reader)

                6 -> isWifiEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isWifiEnabled", "isWifiEnabled", reader)

                7 -> totalRam = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalRam", "totalRam", reader)

                8 -> availableRam = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("availableRam", "availableRam", reader)

                9 -> totalStorage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalStorage", "totalStorage", reader)

                10 -> availableStorage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("availableStorage", "availableStorage", reader)

                11 -> deviceBrand = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceBrand", "deviceBrand", reader)

                12 -> deviceManufacturer = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "deviceManufacturer",
                        "deviceManufacturer",
                        reader
                    )

                13 -> deviceModel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceModel", "deviceModel", reader)

                // A number that does not fit a Long, or that has a fraction, makes the delegate
                // adapter throw rather than truncate.
                14 -> clientTime = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientTime", "clientTime", reader)

                15 -> clientTimeZone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientTimeZone", "clientTimeZone", reader)

                16 -> totalDataUsage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalDataUsage", "totalDataUsage", reader)

                // Element values are checked by the list adapter; an empty array is accepted and
                // gives an empty list.
                17 -> competitorApps = stringListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("competitorApps", "competitorApps", reader)

                18 -> socialMediaApps = stringListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("socialMediaApps", "socialMediaApps", reader)

                -1 -> {
                    // On -1 selectName has not consumed the name, so the name and then its value
                    // must both be skipped; for example {"extra": [1, 2]} is passed over entirely
                    // and reading continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Must follow the loop so the reader is left after the closing brace before any error
        // about missing keys is raised.
        reader.endObject()

        // Any local still null means its key never appeared, and missingProperty throws for the
        // first such field in argument order; for example, input without "clientTime" fails here,
        // after every earlier field has passed.
        return ClientInfo(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
            androidVersion = androidVersion
                ?: throw Util.missingProperty("androidVersion", "androidVersion", reader),
            screenWidth = screenWidth ?: throw Util.missingProperty("screenWidth", "screenWidth", reader),
            screenHeight = screenHeight ?: throw Util.missingProperty("screenHeight", "screenHeight", reader),
            screenDpi = screenDpi ?: throw Util.missingProperty("screenDpi", "screenDpi", reader),
            isWifiEnabled = isWifiEnabled
                ?: throw Util.missingProperty("isWifiEnabled", "isWifiEnabled", reader),
            totalRam = totalRam ?: throw Util.missingProperty("totalRam", "totalRam", reader),
            availableRam = availableRam
                ?: throw Util.missingProperty("availableRam", "availableRam", reader),
            totalStorage = totalStorage
                ?: throw Util.missingProperty("totalStorage", "totalStorage", reader),
            availableStorage = availableStorage
                ?: throw Util.missingProperty("availableStorage", "availableStorage", reader),
            deviceBrand = deviceBrand
                ?: throw Util.missingProperty("deviceBrand", "deviceBrand", reader),
            deviceManufacturer = deviceManufacturer
                ?: throw Util.missingProperty("deviceManufacturer", "deviceManufacturer", reader),
            deviceModel = deviceModel
                ?: throw Util.missingProperty("deviceModel", "deviceModel", reader),
            clientTime = clientTime
                ?: throw Util.missingProperty("clientTime", "clientTime", reader),
            clientTimeZone = clientTimeZone
                ?: throw Util.missingProperty("clientTimeZone", "clientTimeZone", reader),
            totalDataUsage = totalDataUsage
                ?: throw Util.missingProperty("totalDataUsage", "totalDataUsage", reader),
            competitorApps = competitorApps
                ?: throw Util.missingProperty("competitorApps", "competitorApps", reader),
            socialMediaApps = socialMediaApps
                ?: throw Util.missingProperty("socialMediaApps", "socialMediaApps", reader),
        )
    }

    /**
     * Writes a non-null value only; callers holding a nullable value must use nullSafe() as the
     * message says.
     */
    override fun toJson(writer: JsonWriter, value: ClientInfo?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in declaration order whatever order they were read in, and every
        // property is always written because none can be null.
        writer.beginObject()
        writer.name("deviceId"); stringAdapter.toJson(writer, value.deviceId)
        writer.name("appVersion"); intAdapter.toJson(writer, value.appVersion)
        writer.name("androidVersion"); intAdapter.toJson(writer, value.androidVersion)
        writer.name("screenWidth"); stringAdapter.toJson(writer, value.screenWidth)
        writer.name("screenHeight"); stringAdapter.toJson(writer, value.screenHeight)
        writer.name("screenDpi"); stringAdapter.toJson(writer, value.screenDpi)
        writer.name("isWifiEnabled"); booleanAdapter.toJson(writer, value.isWifiEnabled)
        writer.name("totalRam"); stringAdapter.toJson(writer, value.totalRam)
        writer.name("availableRam"); stringAdapter.toJson(writer, value.availableRam)
        writer.name("totalStorage"); stringAdapter.toJson(writer, value.totalStorage)
        writer.name("availableStorage"); stringAdapter.toJson(writer, value.availableStorage)
        writer.name("deviceBrand"); stringAdapter.toJson(writer, value.deviceBrand)
        writer.name("deviceManufacturer"); stringAdapter.toJson(writer, value.deviceManufacturer)
        writer.name("deviceModel"); stringAdapter.toJson(writer, value.deviceModel)
        writer.name("clientTime"); longAdapter.toJson(writer, value.clientTime)
        writer.name("clientTimeZone"); stringAdapter.toJson(writer, value.clientTimeZone)
        writer.name("totalDataUsage"); stringAdapter.toJson(writer, value.totalDataUsage)
        writer.name("competitorApps"); stringListAdapter.toJson(writer, value.competitorApps)
        writer.name("socialMediaApps"); stringListAdapter.toJson(writer, value.socialMediaApps)
        writer.endObject()
    }

    /**
     * The capacity hint matches the result exactly: "GeneratedJsonAdapter(" has 21 characters,
     * "ClientInfo" has 10 and ")" has 1, which gives 32.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ClientInfo").append(')')
    }
}
