/*
 * Names three download states: in progress, not downloaded and downloaded.
 */
package app.attachment

enum class DownloadState {
    DOWNLOADING, NOT_DOWNLOADED, DOWNLOADED

}
