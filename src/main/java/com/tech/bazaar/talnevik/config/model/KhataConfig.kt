/*
 * Groups the sections of a configuration response into one object. multiLoginDto is the only
 * required section, and the other five may be null. Several properties differ from their JSON
 * keys, for example banners is read from bannerDto.
 */
package com.tech.bazaar.talnevik.config.model

import com.tech.bazaar.talnevik.businesscard.model.BusinessCardResponseModel
import com.tech.bazaar.talnevik.industrial.model.IndustrialCommerceModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KhataConfig(
    @param:Json(name = "referral")
    val referral: ReferralConfig?,

    @param:Json(name = "businessCardDto")
    val businessCardDto: BusinessCardResponseModel?,

    @param:Json(name = "bannerDto")
    val banners: BannerResponseModel?,

    @param:Json(name = "multiLoginDto")
    val multiLoginDto: MultiLoginDto,

    @param:Json(name = "appConfig")
    val appConfigDto: AppConfigDto?,

    @param:Json(name = "industrialCommerceDto")
    val industrialCommerce: IndustrialCommerceModel?,
)
