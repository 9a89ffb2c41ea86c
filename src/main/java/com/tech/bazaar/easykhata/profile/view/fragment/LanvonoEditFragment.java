/*
 * Lets the user rename the current business: the text field starts with the name held by the
 * repository helper, and pressing save checks the text, writes it onto that same business object
 * and starts a save coroutine on the view model, registering a callback on its job. The binding
 * made when the view is built is what the click handler later reads.
 */
package com.tech.bazaar.easykhata.profile.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.easykhata.R;
import com.tech.bazaar.easykhata.common.extensions.KeyboardShowRunnable;
import com.tech.bazaar.easykhata.common.extensions.ViewUtils;
import com.tech.bazaar.easykhata.data.repository.ViewHelper;
import com.tech.bazaar.easykhata.databinding.FragmentKhaataEditBinding;
import com.tech.bazaar.easykhata.room.entity.Business;
import com.tech.bazaar.easykhata.sync.viewmodel.LanvonoViewModel;
import com.tech.bazaar.easykhata.sync.viewmodel.SaveBusinessCoroutine;

import o.a.g1;
import o.a.l1;

import s.i.m4;

import x.d;
import x.q.b.l;

public final class LanvonoEditFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Built from the two providers below; read with getValue and cast to LanvonoViewModel.
     */
    public final d viewModel;
    /**
     * Must be assigned before the view is built, since g0 and the click handler read its business
     * without a null check on the helper itself.
     */
    public ViewHelper khataUserRepository;
    public FragmentKhaataEditBinding binding;

    public LanvonoEditFragment() {
        // The fragment itself is the owner whose store ViewModelStoreProvider reads.
        OwnerProvider owner = new OwnerProvider(this);
        this.viewModel = p.i.b.f.q(this, l.a(LanvonoViewModel.class), new ViewModelStoreProvider(owner), null);
    }

    @Override
    public void clearFindViewByIdCache() { }

    @Override
    public void i0() {
        super.i0();
    }

    @Override
    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentKhaataEditBinding inflate = (FragmentKhaataEditBinding) ViewDataBinding.j(inflater,
                R.layout.fragment_lanvono_edit, null, false, null);
        this.binding = inflate;
        Business business = khataUserRepository.business;
        // With no business loaded the field stays empty and no keyboard is shown.
        if (business != null) {
            inflate.editTextLanvonoName.setText(business.getName());
            EditText editText = binding.editTextLanvonoName;
            // Show the keyboard with the current name selected
            editText.post(new KeyboardShowRunnable(editText));
        }
        binding.toolbar.getBack().setOnClickListener(this);
        binding.buttonSave.setOnClickListener(this);
        View root = binding.j;
        return root;
    }

    @Override
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        // A null view gives a null id, which falls into this branch but matches neither button, so
        // nothing happens.
        if (valueOf == null || valueOf.intValue() != binding.toolbar.getBack().getId()) {
            TextView textView = binding.buttonSave;
            if (valueOf != null && valueOf.intValue() == textView.getId()) {
                ViewHelper viewHelper = khataUserRepository;
                String str = ViewUtils.getText(binding.editTextLanvonoName);
                // Empty text stops here with an error snackbar, leaving the business unchanged.
                if (str.length() == 0) {
                    View root = binding.j;
                    LanvonoEditFragment lanvonoEditFragment = LanvonoEditFragment.this;
                    Context context = lanvonoEditFragment.G0();
                    String string = lanvonoEditFragment.M().getString(R.string.signup_username_error);
                    ViewUtils.showSnackbar(root, context, string, 0, 4);
                    return;
                }
                final Business business = viewHelper.business;
                if (business != null) {
                    // This changes the object held by the repository helper, so it carries the new
                    // name as soon as save is pressed.
                    business.setName(str);
                    final LanvonoViewModel lanvonoViewModel = (LanvonoViewModel) viewModel.getValue();
                    final Business business2 = business;
                    g1 job = m4.t0(p.i.b.f.B(lanvonoViewModel), null, null, new SaveBusinessCoroutine(lanvonoViewModel, business2, null), 3, null);
                    final LanvonoEditFragment lanvonoEditFragment2 = LanvonoEditFragment.this;
                    l1 l1Var = (l1) job;
                    // The business, new name, helper and fragment are handed to
                    // LanvonoSaveCallback, which is registered on the save job.
                    l1Var.V(false, true, new LanvonoSaveCallback(business, str, viewHelper, lanvonoEditFragment2));
                    return;
                }
                return;
            }
            return;
        }
        Y0().g();
    }
}
