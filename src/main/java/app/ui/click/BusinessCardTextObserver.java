/*
 * Reacts to each new business-type string by writing it into the business card's type text and
 * then asking the fragment to rebuild its cards with that same type, so the label and the card
 * data change together.
 */
package app.ui.click;

import androidx.lifecycle.Observer;

import app.databinding.ToolbarBinding;

import bazaar.tech.library.businesscards.view.BusinessCardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessCardTextObserver implements Observer {
    public final BusinessCardFragment fragment;

    public BusinessCardTextObserver(BusinessCardFragment businessCardFragment) {
        this.fragment = businessCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String text = (String) obj;
        BusinessCardFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ToolbarBinding toolbarBinding = fragment.binding;
        // An unset binding throws instead of quietly skipping, so the label and the cards can
        // never disagree because only one of them was updated.
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        toolbarBinding.businessCard.businessTypeText.setText(text);
        fragment.refreshCards(new SetBusinessTypeLambda(text));
    }
}
