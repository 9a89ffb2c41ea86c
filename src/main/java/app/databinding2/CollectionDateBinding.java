package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.customer.viewmodel.CollectionDateViewModel;

/**
 * Holds the collection date sheet's five radio buttons, its title and three plain views. mListener
 * and mViewModel are not final and start null; they are changed through the abstract setters
 * below.
 * The field names follow no layout text: radioToday is "pick a day on the calendar",
 * radioLastWeek "next week", radioSingleDay "next month", radioLastMonth "no date" and
 * radioAllDates the hidden "not set yet" choice (see DateFilterSheetBinding).
 */
@SuppressWarnings("unchecked")
public abstract class CollectionDateBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public collectiondate.CollectionDateBottomSheet listener;
    public CollectionDateViewModel viewModel;
    public final android.widget.RadioButton radioToday;
    public final android.widget.RadioButton radioAllDates;
    public final android.widget.RadioButton radioLastMonth;
    public final android.widget.RadioButton radioLastWeek;
    public final android.widget.RadioButton radioSingleDay;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final android.view.View viewAll;
    public final android.view.View viewLastWeek;
    public final android.view.View viewToday;
    /** Primary Constructor. */
    public CollectionDateBinding(Object _bindingComponent, View _root, android.widget.RadioButton radioToday
        , android.widget.RadioButton radioAllDates
        , android.widget.RadioButton radioLastMonth
        , android.widget.RadioButton radioLastWeek
        , android.widget.RadioButton radioSingleDay
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.view.View viewAll
        , android.view.View viewLastWeek
        , android.view.View viewToday
        ) {
        super(_bindingComponent, _root, 1);
        this.radioToday = radioToday;
        this.radioAllDates = radioAllDates;
        this.radioLastMonth = radioLastMonth;
        this.radioLastWeek = radioLastWeek;
        this.radioSingleDay = radioSingleDay;
        this.titleText = titleText;
        this.viewAll = viewAll;
        this.viewLastWeek = viewLastWeek;
        this.viewToday = viewToday;

    }

    public abstract void setListener(collectiondate.CollectionDateBottomSheet Listener);

    public abstract void setViewModel(CollectionDateViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
