/*
 * Names the two clients a business card can belong to.
 */
package app.card

enum class BusinessCardClient {
    BAZAAR, EASY_KHATA
}
