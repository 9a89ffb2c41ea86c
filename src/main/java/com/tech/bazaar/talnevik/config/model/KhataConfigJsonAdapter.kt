/*
 * Reads and writes KhataConfig by delegating each of its six sections to the adapter Moshi
 * supplies for that section's type, so a failure inside any nested section aborts the whole read.
 * fromJson collects sections in whatever order the keys appear and insists only on multiLoginDto.
 * toJson writes all six keys in a fixed order under their JSON names.
 */
package com.tech.bazaar.talnevik.config.model

import com.tech.bazaar.talnevik.businesscard.model.BusinessCardResponseModel
import com.tech.bazaar.talnevik.industrial.model.IndustrialCommerceModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KhataConfigJsonAdapter(moshi: Moshi) : JsonAdapter<KhataConfig>() {

    /**
     * 33 = a 21-character prefix + 11 for KhataConfig + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 24 + 9) {
        append("GeneratedJsonAdapter(").append("KhataConfig").append(')')
    }





    /**
     * These are JSON keys, not property names: index 2 bannerDto fills banners, 4 appConfig fills
     * appConfigDto and 5 industrialCommerceDto fills industrialCommerce. Their order must match
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("referral",
        "businessCardDto",
        "bannerDto",
        "multiLoginDto",
        "appConfig",
        "industrialCommerceDto")







    private val referralAdapter: JsonAdapter<ReferralConfig?> = moshi.adapter(ReferralConfig::class.java, emptySet(), "referral")




    private val businessCardAdapter:
        JsonAdapter<BusinessCardResponseModel?> = moshi.adapter(BusinessCardResponseModel::class.java, emptySet(), "businessCardDto")




    private val bannerAdapter: JsonAdapter<BannerResponseModel?> = moshi.adapter(BannerResponseModel::class.java, emptySet(), "banners")




    /**
     * This adapter is typed non-null to mirror the required property, and fromJson still checks
     * its result for null.
     */
    private val multiLoginAdapter: JsonAdapter<MultiLoginDto> = moshi.adapter(MultiLoginDto::class.java, emptySet(), "multiLoginDto")




    private val appConfigAdapter: JsonAdapter<AppConfigDto?> = moshi.adapter(AppConfigDto::class.java, emptySet(), "appConfigDto")




    private val industrialAdapter: JsonAdapter<IndustrialCommerceModel?> = moshi.adapter(IndustrialCommerceModel::class.java, emptySet(), "industrialCommerce")




















    override fun fromJson( reader: JsonReader): KhataConfig {
      var referral: ReferralConfig? = null
      var businessCardDto: BusinessCardResponseModel? = null
      var banners: BannerResponseModel? = null
      var multiLoginDto: MultiLoginDto? = null
      var appConfigDto: AppConfigDto? = null
      var industrialCommerce: IndustrialCommerceModel? = null


      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> referral = referralAdapter.fromJson(reader)
          1 -> businessCardDto = businessCardAdapter.fromJson(reader)
          2 -> banners = bannerAdapter.fromJson(reader)
          // An explicit null throws here, while an absent key is caught only when the config is
          // built.
          3 -> multiLoginDto = multiLoginAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("multiLoginDto", "multiLoginDto", reader)
          4 -> appConfigDto = appConfigAdapter.fromJson(reader)
          5 -> industrialCommerce = industrialAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // For example, {"referral": null} passes the loop with referral null, then throws
      // missingProperty because multiLoginDto never appeared.
      return KhataConfig(
          referral = referral,
          businessCardDto = businessCardDto,
          banners = banners,
          multiLoginDto = multiLoginDto ?: throw Util.missingProperty("multiLoginDto",
              "multiLoginDto", reader),
          appConfigDto = appConfigDto,
          industrialCommerce = industrialCommerce,
      )
    }

    /**
     * Only the config itself must be non-null. Each section's value, null or not, is handed to its
     * adapter under the JSON key.
     */
    override fun toJson( writer: JsonWriter, value: KhataConfig?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("referral")
      referralAdapter.toJson(writer, value.referral)
      writer.name("businessCardDto")
      businessCardAdapter.toJson(writer, value.businessCardDto)
      writer.name("bannerDto")
      bannerAdapter.toJson(writer, value.banners)
      writer.name("multiLoginDto")
      multiLoginAdapter.toJson(writer, value.multiLoginDto)
      writer.name("appConfig")
      appConfigAdapter.toJson(writer, value.appConfigDto)
      writer.name("industrialCommerceDto")
      industrialAdapter.toJson(writer, value.industrialCommerce)
      writer.endObject()
    }


  }
