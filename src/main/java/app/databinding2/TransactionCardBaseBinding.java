/*
 * An abstract data binding base for an amount card layout. It holds a constraint Group, five text
 * views and two plain views as final fields. Constructor arguments are stored in the order given.
 * The inflate helpers create the card through inflateInternal with the default component, and the
 * base accepts no binding variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionCardBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Group groupTafseel;
    public final TextView textViewAmount;
    public final TextView textViewDate;
    public final TextView textViewShopName;
    public final TextView textViewStatus;
    public final TextView textViewTafseel;
    public final View viewBgTop;
    public final View viewStatus;

    static {
        DEFAULT_VALUE = 0;
    }

    public TransactionCardBaseBinding(Object obj, View view, Group group, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view2, View view3) {
        // 0 reserves no observable-field slots, so this base tracks no fields.
        super(obj, view, 0);
        this.groupTafseel = group;
        this.textViewAmount = textView;
        this.textViewDate = textView2;
        this.textViewShopName = textView3;
        this.textViewStatus = textView4;
        this.textViewTafseel = textView5;
        this.viewBgTop = view2;
        this.viewStatus = view3;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling the caller no variable was set.
        return false;
    }

    public static TransactionCardBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    public static TransactionCardBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the card to root. False uses root only for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_khata_hisaab_ka_parcha_amount_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
