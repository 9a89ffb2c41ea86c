package response

import lanvono.OperationStatus

/**
 * The outcome of the phone-number check of the sign-in screen: its status, whether the account
 * exists, and the message shown on failure.
 */
class SimpleResponse {
    var status: OperationStatus? = null
    var success: Boolean = false
    var message: String = ""
}
