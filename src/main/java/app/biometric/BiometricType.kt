/*
 * Enumerates biometric kinds: fingerprint, face, iris, or none.
 */
package app.biometric

enum class BiometricType {

    FINGERPRINT,
    FACE,
    IRIS,
    NONE;

}
