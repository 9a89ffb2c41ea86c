package extensions

import androidx.fragment.app.Fragment

/**
 * Detaches and attaches the fragment again, so its view is built anew and reloads what it shows
 * (the collection screens after a date is set or a search is cleared).
 */
fun Fragment.resetFragment() {
    parentFragmentManager.beginTransaction().detach(this).commitNow()
    parentFragmentManager.beginTransaction().attach(this).commitNow()
}
