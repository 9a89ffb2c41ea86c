@file:JvmName("RecycleBinText")

package com.tech.bazaar.talnevik.multiselect.view.fragment

import androidx.fragment.app.Fragment
import com.tech.bazaar.talnevik.R

/** Where deleted items go, as the multi-select delete message names it (the recycle bin keeps them 30 days). */
fun Fragment.getRecycleBinEntryString(): String = getString(R.string.recycle_bin_entry)
