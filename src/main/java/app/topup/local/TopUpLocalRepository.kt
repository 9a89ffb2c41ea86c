package app.topup.local

/** The top-up state kept on the device, as the top-up screens' shared view model holds it. */
interface TopUpLocalRepository
