package app.holder2

import android.view.View
import com.tech.bazaar.talnevik.room.entity.Business

/** A tap on a business row hands that row's business to [onClick]. */
class BusinessClickListener(
    private val onClick: (Business) -> Unit,
    private val business: Business
) : View.OnClickListener {
    override fun onClick(v: View?) = onClick(business)
}
