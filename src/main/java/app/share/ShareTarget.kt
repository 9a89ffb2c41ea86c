package app.share

/** The channel a one-time code is sent through; its name is the channel the OTP request carries. */
enum class ShareTarget {
    SMS,
    WHATSAPP
}
