/*
 * Four fetch states: fetching, fetched, failed, and one for an unsynced user code.
 */
package app.khata.sync

enum class FetchState {
    FETCHED ,
    UN_SYNCED_USER_CODE ,
    FETCH_FAILED ,
    FETCHING
}
