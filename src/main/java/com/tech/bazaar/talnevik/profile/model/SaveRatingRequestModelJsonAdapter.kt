package com.tech.bazaar.talnevik.profile.model

import en.n_2
import en.q_2
import en.u_2
import en.x_2
import fn.b_2
import java.lang.reflect.Constructor
import r20.z_2

class SaveRatingRequestModelJsonAdapter(moshi: x_2) : n_2<SaveRatingRequestModel>() {
    /**
     * The position of each name here is the index the read loop matches on, so reordering this
     * list remaps every branch below.
     */
    private val options: q_2.a_2 = q_2.a_2.a("userRating",
        "remarks", "referenceId", "creationDate", "meta", "description", "referenceType",
        "maxRating")

    private val intAdapter: n_2<Int> = moshi.c(Int::class.java, z_2.s, "userRating")

    private val stringAdapter: n_2<String> = moshi.c(String::class.java, z_2.s, "remarks")

    private val ratingMetaModelAdapter: n_2<RatingMetaModel> =
        moshi.c(RatingMetaModel::class.java, z_2.s, "meta")

    private val ratingTypeAdapter: n_2<RatingType> =
        moshi.c(RatingType::class.java, z_2.s, "referenceType")

    /**
     * The constructor is looked up once and reused. Volatile makes the cached reference visible
     * across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SaveRatingRequestModel>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(SaveRatingRequestModel)"

    public override fun a(reader: q_2): SaveRatingRequestModel {
        reader.i()
        var userRating: Int? = null
        var remarks: String? = null
        var referenceId: String? = null
        var creationDate: String? = null
        var meta: RatingMetaModel? = null
        var description: String? = null
        var referenceType: RatingType? = null
        // Zero is a placeholder: if the key is absent, its mask bit stays set and the defaults
        // constructor supplies the value instead.
        var maxRating: Int = 0
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1
        while (reader.n()) {
            when (reader.L(options)) {
                -1 -> {
                    // A name not in options is not stored and leaves mask unchanged.
                    reader.O()
                    reader.W()
                }

                // An explicit JSON null for a non-null field fails here, while a missing key fails
                // only after the loop.
                0 -> userRating = intAdapter.a(reader) ?: throw b_2.l("userRating",
                    "userRating", reader)

                1 -> remarks = stringAdapter.a(reader) ?: throw b_2.l("remarks", "remarks", reader)

                2 -> {
                    referenceId = stringAdapter.a(reader) ?: throw b_2.l("referenceId",
                        "referenceId", reader)
                    // Bits 0x4 to 0x80 follow the six defaulted parameters in order. userRating
                    // and remarks get no bit because they have no default.
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    creationDate = stringAdapter.a(reader) ?: throw b_2.l("creationDate",
                        "creationDate", reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    meta = ratingMetaModelAdapter.a(reader) ?: throw b_2.l("meta", "meta", reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    description = stringAdapter.a(reader) ?: throw b_2.l("description",
                        "description", reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    referenceType = ratingTypeAdapter.a(reader) ?: throw b_2.l("referenceType",
                        "referenceType", reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    maxRating = intAdapter.a(reader) ?: throw b_2.l("maxRating",
                        "maxRating", reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.m()
        // -253 is -1 with 0x4+0x8+0x10+0x20+0x40+0x80 = 252 cleared, so all six defaulted keys
        // were present; only then do the non-null casts below hold.
        if (mask == -253) {
            // All defaulted parameters were read, so the primary constructor is called directly
            return SaveRatingRequestModel(userRating = userRating ?: throw b_2.g("userRating",
                "userRating", reader), remarks = remarks ?: throw b_2.g("remarks", "remarks", reader),
                referenceId = referenceId as String,
                creationDate = creationDate as String,
                meta = meta as RatingMetaModel, description =
                description as String, referenceType =
                referenceType as RatingType, maxRating =
                maxRating)
        } else {
            // Otherwise the synthetic defaults constructor fills in the missing parameters
            val localConstructor: Constructor<SaveRatingRequestModel> = this.constructorRef
                ?: SaveRatingRequestModel::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, RatingMetaModel::class.java, String::class.java,
                    RatingType::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, b_2.c
                ).also { this.constructorRef = it }
            // Arguments follow the looked-up parameter list: the eight values, then the mask, then
            // null for the last parameter.
            return localConstructor.newInstance(
                userRating ?: throw b_2.g("userRating", "userRating", reader),
                remarks ?: throw b_2.g("remarks", "remarks", reader),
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
     * Every property is written in the same order as options, so output always carries all eight
     * keys.
     */
    public override fun f(writer: u_2, value: SaveRatingRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        writer.o("userRating")
        intAdapter.f(writer, value.userRating)
        writer.o("remarks")
        stringAdapter.f(writer, value.remarks)
        writer.o("referenceId")
        stringAdapter.f(writer, value.referenceId)
        writer.o("creationDate")
        stringAdapter.f(writer, value.creationDate)
        writer.o("meta")
        ratingMetaModelAdapter.f(writer, value.meta)
        writer.o("description")
        stringAdapter.f(writer, value.description)
        writer.o("referenceType")
        ratingTypeAdapter.f(writer, value.referenceType)
        writer.o("maxRating")
        intAdapter.f(writer, value.maxRating)
        writer.n()
    }
}
