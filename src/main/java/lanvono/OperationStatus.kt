/*
 * Enumerates six states an operation can report, including progress, success and several failure
 * kinds.
 */
package lanvono

enum class OperationStatus {
    IN_PROGRESS,
    VALIDATION_ERROR,
    FAILURE,
    EMPTY,
    UNAUTHORIZED,
    SUCCESS
}
