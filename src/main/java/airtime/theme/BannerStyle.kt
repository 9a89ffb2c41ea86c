package airtime.theme

import v0.f_2

data class BannerStyle(
    val bannerModifier: f_2
)
