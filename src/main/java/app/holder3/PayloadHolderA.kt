package app.holder3

import lanvono.OperationStatus

/**
 * Holds an optional OperationStatus; payload stays null until assigned.
 */
class PayloadHolderA(
    var payload: OperationStatus? = null
){
    /** Whether the step succeeded (the OTP was verified) beside its status. */
    var success: Boolean = false

    /** The message shown on failure (a String), empty on success. */
    var errorMessage: Any? = null

}
