/*
 * Holds direct references to the views of an entry form: two LinearLayout sections, a title and a
 * label, three Material text inputs (amountInput, noteInput, dateInput), two icons and a
 * LanvonoToolbarView. The constructor only stores the views it is handed. Nothing is bound, so
 * screens read and write these views themselves.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class AddEntryBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final android.widget.LinearLayout formLayout1;
    public final android.widget.LinearLayout formLayout2;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleText;
    public final com.google.android.material.textfield.TextInputEditText amountInput;
    public final com.google.android.material.textfield.TextInputEditText noteInput;
    public final android.widget.ImageView iconLeft;
    public final android.widget.ImageView iconRight;
    public final android.widget.TextView labelText;
    public final com.google.android.material.textfield.TextInputEditText dateInput;
    public final com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView toolbarView;
    /** Primary Constructor. */
    public AddEntryBinding(Object _bindingComponent, View _root, android.widget.LinearLayout formLayout1
        , android.widget.LinearLayout formLayout2
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleText
        , com.google.android.material.textfield.TextInputEditText amountInput
        , com.google.android.material.textfield.TextInputEditText noteInput
        , android.widget.ImageView iconLeft
        , android.widget.ImageView iconRight
        , android.widget.TextView labelText
        , com.google.android.material.textfield.TextInputEditText dateInput
        , com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView toolbarView
        ) {
        // The 0 tells the base class that no observable fields are tracked, so no field change can
        // ever mark this binding dirty.
        super(_bindingComponent, _root, 0);
        this.formLayout1 = formLayout1;
        this.formLayout2 = formLayout2;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.labelText = labelText;
        this.dateInput = dateInput;
        this.toolbarView = toolbarView;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unknown, so a generic setVariable call through the base
        // class binds nothing. The false result is how the caller learns that the value was not
        // used.
        return false;
    }
}
