package app.topup.local

/** The top-up state kept on the device, as the top-up screens' shared view model holds it. */
interface TopUpLocalRepository {
    /** The cash top-up intro was seen (or the shop registered): the flow starts on the load screen. */
    fun isAvailable(): Boolean

    /** Marks the cash top-up intro as seen. */
    fun trackError()

    /** The top-up intro was seen: the digital top-up starts on the load screen. */
    fun hasSeenIntroduction(): Boolean

    /** Marks the top-up intro as seen. */
    fun onOnboardingClicked()
}
