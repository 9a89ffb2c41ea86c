/*
 * Binds the main tab screen's ViewPager2 and TabLayout, which viewIdMap places in slots 1 and 2,
 * with the root ConstraintLayout in slot 0. There are no variables or observed fields, so
 * onFieldChange() always returns false. The dirty flag only records whether invalidateAll() has
 * run since the last executeBindings().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class MainTabBinding extends TabsBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    static {
         viewIdMap =  new SparseIntArray();
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.viewPager, 1);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.bottomBar, 2);
    }


    public MainTabBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the TabLayout from slot 2 before the ViewPager2 from slot 1.
        super(bindingComponent, root, (TabLayout) bindings[2],
            (ViewPager2) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding on the root so it can be looked up from the
        // view later.
        root.setTag(com.tech.bazaar.talnevik.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll() and the next executeBindings().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single dirty bit. executeBindings() only clears it because there is nothing to evaluate.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
