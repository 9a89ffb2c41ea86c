package listener

/**
 * A host told that a digital top-up went through.
 */
interface TopUpSuccessListener {
    fun onTopUpSuccess()
}
