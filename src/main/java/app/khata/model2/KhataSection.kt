/*
 * Three Khata section values, NONE among them, with no serialization annotation.
 */
package app.khata.model2

enum class KhataSection {
    KHATA_MART,
    EK_TO_BZ,
    NONE
}
