package widget

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.extensions.hideKeyboard
import com.tech.bazaar.talnevik.base.widget.LanvonoSearchView

/**
 * The keyboard's search action on the search field closes the keyboard; the text typed so far is
 * what the screen filters by. Other actions are left to the field.
 */
class SearchEditorActionListener(private val searchView: LanvonoSearchView) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchView.keywordInput.hideKeyboard()
            return true
        }
        return false
    }
}
