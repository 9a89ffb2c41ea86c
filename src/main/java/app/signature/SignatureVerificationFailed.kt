/*
 * A VerificationResult subtype carrying the signature result it was built from.
 */
package app.signature

import verification.FragmentInjector

data class SignatureVerificationFailed(
    val signatureResult: ComponentBuilder.SignatureResult
) : FragmentInjector.VerificationResult()
