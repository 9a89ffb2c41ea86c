/*
 * Reads the raw HTML resource into a string and loads it into the fragment's web view. Nothing is
 * loaded while the fragment has no context.
 */
package app.fragment.base

import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.industrial.view.IndustrialCommerceFragment
import java.io.BufferedReader
import java.io.InputStreamReader

internal class IndustrialHtmlLoader(private val fragment: IndustrialCommerceFragment) : Function0<Unit> {
  override operator fun invoke() {
    val ctx = fragment.context
    if (ctx != null) {
      val rawHtml = ctx.getResources().openRawResource(R.raw.industrial)
      // use closes the reader and the raw stream, even if reading throws.
      val htmlStr = BufferedReader(InputStreamReader(rawHtml)).use { it.readText() }

      fragment.binding.webView.loadDataWithBaseURL(null, htmlStr, "text/html", "UTF-8", null)
    }
  }
}
