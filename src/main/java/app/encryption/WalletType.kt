/*
 * Wallet kinds, each carrying its lowercase string value.
 */
package app.encryption

enum class WalletType(val value: String) {
    WALLET("wallet")
}
