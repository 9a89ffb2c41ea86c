/*
 * Forwards each download state to the audio play view, for use as an observer callback.
 */
package app.khata.widget

import app.attachment.DownloadState
import com.tech.bazaar.talnevik.base.widget.KhataAudioPlayView

internal class AudioPlayObserver(private val playView: KhataAudioPlayView) :
  Function1<DownloadState, Unit> {
  override operator fun invoke(state: DownloadState) {
    playView.setSyncStatus(state)
  }
}
