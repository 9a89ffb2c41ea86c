/*
 * declares a bottom-sheet layout with four radio options inside a ConstraintLayout, plus a slot
 * for a language view model. The layout is inflated with the default binding component. The parent
 * constructor reserves one observed-field slot for a subclass's change tracking.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.locale.viewmodel.AppLanguageVM;

public abstract class LanguageSelectionBaseBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;
    public final RadioButton radioOption1;
    public final RadioButton radioOption2;
    public final RadioButton radioOption3;
    public final RadioButton radioOption4;
    public final ConstraintLayout rootGroup;
    /**
     * assigned only through a subclass's setViewModel and null until then.
     */
    public AppLanguageVM viewModel;

    public LanguageSelectionBaseBinding(Object bindingComponent, View root, RadioButton radioOption1, RadioButton radioOption2, RadioButton radioOption3, RadioButton radioOption4, ConstraintLayout rootGroup) {
        super(bindingComponent, root, 1);
        this.radioOption1 = radioOption1;
        this.radioOption2 = radioOption2;
        this.radioOption3 = radioOption3;
        this.radioOption4 = radioOption4;
        this.rootGroup = rootGroup;

    }

    /**
     * setVariable below returns false, so this is the only path by which the view model reaches
     * the binding.
     */
    public abstract void setViewModel(AppLanguageVM viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * no parent and not attached; the caller adds the root view.
     */
    public static LanguageSelectionBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LanguageSelectionBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_app_ki_zaban_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
