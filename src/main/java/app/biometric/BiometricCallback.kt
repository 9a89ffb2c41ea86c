/*
 * Receives the outcomes of an authentication attempt run by BiometricHelper.
 */
package app.biometric

interface BiometricCallback {

    fun onSucceeded()

    fun onNoneEnrolled()

    fun onError(errorCode: Int)

    fun onStarted()

    fun onException(e: Exception)
}
