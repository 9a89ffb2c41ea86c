package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.talnevik.R;

public final class ToolbarBindingImpl extends ToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdMap;

    static {
        // Size 5 matches the slot count passed to mapBindings(). The include places business_card_layout
        // under the root (index 0) at slot 1, which the constructor casts to ProfileSetupBinding.
        // Slots 2 to 4 come from viewIdMap.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] _includeLayouts = {"business_card_layout"};
        sIncludes.setIncludes(0, _includeLayouts, new int[]{1}, new int[]{R.layout.business_card_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.back, 3);
        viewIdMap.put(R.id.title, 4);
    }

    public long dirtyFlags = -1L;

    public ToolbarBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, viewIdMap));
    }

    private ToolbarBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {

        super(_bindingComponent, _root, (ImageView) _bindings[3], (ProfileSetupBinding) _bindings[1], (TextView) _bindings[4]);
        // View without a field in the binding; cast only to check its type.
        Toolbar toolbar = (Toolbar) _bindings[2];
        if (businessCard != null) {
            setContainedBinding(businessCard);
        }
        ((ConstraintLayout) _bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(businessCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs after the lock is released, so this binding's lock is never held while
        // the include is queried.
        if (businessCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is reserved for businessCard changes (see onChangeBusinessCard), so the
            // reset uses 0x2. The included binding is reset before requestRebind() runs.
            dirtyFlags = 2;
        }
        businessCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object _variable, int _variableId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBusinessCard((ProfileSetupBinding) _variable, _variableId);
        }
        return false;
    }

    private boolean onChangeBusinessCard(ProfileSetupBinding binding, int fieldId) {
        // Field id 0 stands for a change of all properties.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
