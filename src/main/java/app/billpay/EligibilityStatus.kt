/*
 * Gives the outcome of a bill payment eligibility check, which includes having too few coins.
 */
package app.billpay

enum class EligibilityStatus {
    ELIGIBLE, NOT_ELIGIBLE, COINS_NOT_ENOUGH
}
