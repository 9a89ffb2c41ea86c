package app.theme2

/** The card surface under the name the provider card reads it by. */
val AppThemeValues.card get() = surfaces.paymentCard
