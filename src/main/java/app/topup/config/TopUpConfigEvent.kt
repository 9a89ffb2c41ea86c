package app.topup.config

/** Whether the top-up screen offers a choice of options (null while they cannot be fetched). */
interface TopUpConfigEvent {
    suspend fun isShowTopUpOption(): Boolean?
}
