/*
 * Pairs a TabLayout with a ViewPager2 for a tabbed screen, inflated from fragment_main through the
 * default binding component. Nothing is bound or observed, and this class does not link the tabs
 * to the pager.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public abstract class TabsBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /** Primary Constructor. */
    public TabsBinding(Object _bindingComponent, View _root, TabLayout tabLayout
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so a generic setVariable call returns false.
        return false;
    }

    public static TabsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_main, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
