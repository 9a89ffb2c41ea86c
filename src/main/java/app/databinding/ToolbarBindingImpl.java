package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.tech.bazaar.talnevik.R;

public final class ToolbarBindingImpl extends ToolbarBinding {

    public static final ViewDataBinding.e_2 sIncludes;
    public static final SparseIntArray viewIdMap;

    static {
        // Size 5 matches the slot count passed to l(). The include places business_card_layout
        // under the root (index 0) at slot 1, which the constructor casts to ProfileSetupBinding.
        // Slots 2 to 4 come from viewIdMap.
        sIncludes = new ViewDataBinding.e_2(5);
        String[] _includeLayouts = {"business_card_layout"};
        sIncludes.a(0, new int[]{1}, new int[]{R.layout.business_card_layout}, _includeLayouts);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.back, 3);
        viewIdMap.put(R.id.title, 4);
    }

    public long dirtyFlags = -1L;

    public ToolbarBindingImpl(f_2 _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.l(_bindingComponent, _root, 5, sIncludes, viewIdMap));
    }

    private ToolbarBindingImpl(f_2 _bindingComponent, View _root, Object[] _bindings) {

        super(_bindingComponent, _root, (ImageView) _bindings[3], (ProfileSetupBinding) _bindings[1], (TextView) _bindings[4]);
        // View without a field in the binding; cast only to check its type.
        Toolbar toolbar = (Toolbar) _bindings[2];
        if (businessCard != null) {
            businessCard.N = this;
        }
        ((ConstraintLayout) _bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        businessCard.f();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs after the lock is released, so this binding's lock is never held while
        // the include is queried.
        if (businessCard.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Bit 0x1 is reserved for businessCard changes (see onChangeBusinessCard), so the
            // reset uses 0x2. The included binding is reset before o() runs.
            dirtyFlags = 2;
        }
        businessCard.j();
        o();
    }

    @Override
    public final boolean m(int localFieldId, int _variableId, Object _variable) {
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
