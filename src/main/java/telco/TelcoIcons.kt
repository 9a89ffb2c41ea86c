/*
 * Picks an icon resource for a mobile operator, returning a separate disabled drawable when
 * isActive is false.
 */
package telco

import androidx.annotation.DrawableRes
import app.model.enums.Telco
import com.tech.bazaar.talnevik.R

@DrawableRes
fun getTelcoDrawable(telcoId: Telco, isActive: Boolean) : Int {
    return when (telcoId) {
        Telco.TELENOR -> {
            if (isActive) R.drawable.ic_telenor
            else R.drawable.icn_telenor_dis
        }
        Telco.ZONG -> {
            if (isActive) R.drawable.ic_zong
            else R.drawable.icn_zong_dis
        }
        Telco.UFONE -> {
            if (isActive) R.drawable.ic_ufone
            else R.drawable.icn_ufone_dis
        }
        Telco.JAZZ -> {
            if (isActive) R.drawable.ic_jazz
            else R.drawable.icn_jazz_dis
        }
    }
}
