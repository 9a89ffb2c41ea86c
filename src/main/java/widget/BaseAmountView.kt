package widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.khata.widget.KhataWidgetComponent
import com.tech.bazaar.talnevik.base.widget.KhataHisaabKaParchAmountView
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the amount cards: a ConstraintLayout that the card's layout is inflated into. Like Hilt's
 * generated view bases, it injects the card (its @Inject session) from the activity's view component.
 */
open class BaseAmountView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ViewComponentManager(this, false) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    init {
        if (!isInEditMode) (generatedComponent() as KhataWidgetComponent).injectAmountView(this as KhataHisaabKaParchAmountView)
    }
}
