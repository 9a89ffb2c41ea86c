/*
 * Turns a layout resource id into a local id from 1 to 4 through a sparse table, checks the root
 * view's tag, and builds the binding class that the tag selects. getLayoutId runs the same mapping
 * backwards, from tag to layout id. Layouts absent from the table yield null. collectDependencies
 * gives the data binding library one more mapper to ask.
 */
package bazaar.tech.library.businesscards;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ListBindingImpl;
import app.databinding.ProfileSetupBindingImpl;
import app.databinding.ShopCardBindingImpl;
import app.databinding.ToolbarBindingImpl;

import com.tech.bazaar.talnevik.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The business-cards module's mapper, which the app's mapper names among its dependencies: it
 * binds the module's data-bound layouts that the app inflates (the bottom list of the card sheet,
 * the card screen, the card form it includes and each card page) and returns null for any other layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and 0 marks a
     * layout this mapper does not bind.
     */
    private static final int LAYOUT_BUSINESSCARDLAYOUT = 1;

    private static final int LAYOUT_FRAGMENTBOTTOMLIST = 2;

    private static final int LAYOUT_FRAGMENTBUSINESSCARD = 3;

    private static final int LAYOUT_ITEMBUSINESSCARD = 4;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_card_layout, LAYOUT_BUSINESSCARDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_list, LAYOUT_FRAGMENTBOTTOMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_card, LAYOUT_FRAGMENTBUSINESSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_card, LAYOUT_ITEMBUSINESSCARD);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_bottom_list gives 2, the tag must then equal
        // "layout/fragment_bottom_list_0", and a ListBindingImpl is returned. An unrelated layout
        // gives 0 and falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_BUSINESSCARDLAYOUT:
                    if ("layout/business_card_layout_0".equals(tag)) {
                        return new ProfileSetupBindingImpl(component, view);
                    }
                    // A tag that names another layout or variant fails here instead of falling
                    // through to null.
                    throw new IllegalArgumentException("The tag for business_card_layout is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTBOTTOMLIST:
                    if ("layout/fragment_bottom_list_0".equals(tag)) {
                        return new ListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_list is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTBUSINESSCARD:
                    if ("layout/fragment_business_card_0".equals(tag)) {
                        return new ToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_business_card is invalid. Received: " + tag);
                case LAYOUT_ITEMBUSINESSCARD:
                    if ("layout/item_business_card_0".equals(tag)) {
                        return new ShopCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_business_card is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts is bound from several root views, so every path through this
        // method either returns null or throws for a known layout whose first view has no tag.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for a null or unknown tag, the same "not mine" value getDataBinder reads from
        // the lookup.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/business_card_layout_0":
                return R.layout.business_card_layout;
            case "layout/fragment_bottom_list_0":
                return R.layout.fragment_bottom_list;
            case "layout/fragment_business_card_0":
                return R.layout.fragment_business_card;
            case "layout/item_business_card_0":
                return R.layout.item_business_card;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only binding id 0, the "_all" property, is known here; every other id maps to null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The library also asks this base adapters mapper for layouts and ids that this mapper
        // answers with null or 0.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
