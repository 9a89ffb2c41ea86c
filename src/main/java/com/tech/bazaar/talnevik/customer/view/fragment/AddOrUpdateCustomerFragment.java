/*
 * Drives a form that adds a customer, or edits one when a KhataCustomer arrives in the arguments
 * bundle under "customer". g0 inflates the binding, fills in the fields, retitles the toolbar and
 * button in edit mode, and sends back and next clicks to onClick. Back goes through
 * showExitConfirmation, which asks before leaving only while hasUnsavedChanges is true. Next
 * checks the inputs and starts a phone lookup whose LiveData a PhoneLookupObserver handles. The
 * static helpers give outside callers the view model, the binding, and a details navigation that
 * runs only from the add-customer destination.
 */
package com.tech.bazaar.talnevik.customer.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel;
import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import java.util.Objects;

import p.n.b.o_2;

import s.i.m4;
import s.ledger.main.core.analytics.AppEvents;
import s.ledger.main.core.base.dialog.GeneralDialog;
import s.ledger.main.core.base.dialog.GeneralDialog.GeneralDialogConfig;
import s.ledger.main.core.base.extensions.ViewExtensions;
import s.ledger.main.core.base.ui.fragment.BaseFragment;
import s.ledger.main.core.customer.view.fragment.BaseCustomerFragment;
import s.ledger.main.core.customer.view.fragment.CustomerFragmentCallback;
import s.ledger.main.core.customer.view.fragment.NameChangeAction;
import s.ledger.main.core.customer.view.fragment.PhoneLookupObserver;
import s.ledger.main.core.customer.viewmodel.PhoneLookupBlock;
import s.ledger.main.core.databinding.FragmentAddOrUpdateCustomerBinding;
import s.ledger.main.core.factory.LanvonoGeneralDialogFactory;
import s.ledger.main.core.utils.view.ViewHelper;

import unnamed.FieldChangeAction;
import unnamed.FieldPostAction;

import x.l;
import x.q.b.g;

public final class AddOrUpdateCustomerFragment extends BaseCustomerFragment implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Read through getValue() and cast to CustomerViewModel; its store source is a
     * ViewModelStoreLambda whose owner producer is an OwnerLambda wrapping this fragment.
     */
    public final x.d viewModel = p.i.b.f.q(this, x.q.b.l.a(CustomerViewModel.class), new ViewModelStoreLambda(new OwnerLambda(this)), null);
    /**
     * Null in add mode; set from the arguments bundle in g0, where a non-null value switches the
     * screen to update mode.
     */
    public KhataCustomer customer;
    public FragmentAddOrUpdateCustomerBinding binding;

    public AppEvents appEvents;
    public ViewHelper viewHelper;

    /**
     * This class only reads it, in showExitConfirmation; while false, back leaves at once without
     * a dialog.
     */
    public boolean hasUnsavedChanges;

    /**
     * Must be set before back is pressed with unsaved changes, or showExitConfirmation ends in a
     * throw.
     */
    public LanvonoGeneralDialogFactory lanvonoGeneralDialogFactory;

    @Override
    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.e(inflater, "inflater");

        FragmentAddOrUpdateCustomerBinding binder = (FragmentAddOrUpdateCustomerBinding) ViewDataBinding.j(inflater,
                R.layout.fragment_add_or_update_customer, null, false, null);
        g.d(binder, "FragmentAddOrUpdateCusto\u2026Binding.inflate(inflater)");
        binding = binder;
        Bundle arguments = k_2;
        if (arguments != null) {
            // getParcelable returns null when the key is absent, so customer stays null and the
            // screen stays in add mode.
            customer = (KhataCustomer) arguments.getParcelable("customer");
        }
        // post queues the action on the view's message queue, so it runs after this method returns
        // rather than during inflation.
        binding.editTextCustomerName.post(new FieldPostAction(1, this));

        TextInputEditText textInputEditText = binding.editTextCustomerName;
        g.d(textInputEditText, "binding.editTextCustomerName");
        // Registered before the prefill below, unlike the two FieldChangeAction listeners, which
        // are added only after setText.
        ViewExtensions.onTextChanged(textInputEditText, new NameChangeAction(this));

        KhataCustomer customer = this.customer;
        // Update mode: both fields are filled from the stored customer, and the heading and button
        // text change to update and save; in add mode the layout's own texts stay.
        if (customer != null) {
            binding.editTextCustomerName.setText(customer.getName());
            binding.editTextPhoneNumber.setText(customer.getPhone());
            // The phone field gets its own posted action only in update mode.
            binding.editTextPhoneNumber.post(new FieldPostAction(0, this));

            LanvonoToolbarView lanvonoToolbarView = binding.toolbar;
            String heading = Q(R.string.update_customer);
            g.d(heading, "getString(R.string.update_customer)");
            lanvonoToolbarView.setHeading(heading);

            TextView textView = binding.buttonNext;
            g.d(textView, "binding.buttonNext");
            textView.setText(Q(R.string.save));
        }

        // Both listeners are this fragment, so onClick tells back and next apart by view id.
        binding.toolbar.getBack().setOnClickListener(this);
        binding.buttonNext.setOnClickListener(this);

        TextInputEditText customerNameInputField = binding.editTextCustomerName;
        g.d(customerNameInputField, "binding.editTextCustomerName");
        // Added after the prefill, so the setText calls above ran before these listeners were
        // attached.
        ViewExtensions.onTextChanged(customerNameInputField, new FieldChangeAction(0, this));

        TextInputEditText textInputEditText2 = binding.editTextPhoneNumber;
        g.d(textInputEditText2, "binding.editTextPhoneNumber");
        ViewExtensions.onTextChanged(textInputEditText2, new FieldChangeAction(1, this));

        m4.B0(this, new CustomerFragmentCallback(this));

        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding != null) {
            return viewDataBinding.j;
        }
        g.j("binding");
        throw null;
    }

    @Override
    public void onSetupComplete() {
    }

    /**
     * Handed to the exit dialog as its positive action, so the nav controller's g() runs only when
     * the user confirms.
     */
    public final class ExitAction extends x.q.b.h_2 implements x.q.a.a<l> {

        public ExitAction() {
            super(0);
        }

        @Override
        public Object a() {
            AddOrUpdateCustomerFragment.this.getNavController().g();
            return l.a;
        }
    }

    /**
     * With no unsaved changes it goes straight to the same nav-controller call ExitAction makes;
     * otherwise it builds a dialog from the factory's resources and context and passes it to a1 on
     * the activity.
     */
    public final void showExitConfirmation() {
        if (hasUnsavedChanges) {
            LanvonoGeneralDialogFactory lanvonoGeneralDialogFactory2 = lanvonoGeneralDialogFactory;
            if (lanvonoGeneralDialogFactory2 != null) {
                ExitAction exitAction = new ExitAction();
                // Created with defaults, then each field used here is overwritten below, so the
                // texts come from the resources and not from these arguments.
                GeneralDialogConfig generalDialogConfig = new GeneralDialogConfig(null, null, null, null, null, null, null, false, 255);
                generalDialogConfig.title = lanvonoGeneralDialogFactory2.resources.getString(R.string.user_draft_exit_dialog_title);
                generalDialogConfig.message = lanvonoGeneralDialogFactory2.resources.getString(R.string.user_draft_exit_dialog_message);
                generalDialogConfig.positiveText = lanvonoGeneralDialogFactory2.resources.getString(R.string.exit);
                generalDialogConfig.negativeText = lanvonoGeneralDialogFactory2.resources.getString(R.string.cancel);
                Context context = lanvonoGeneralDialogFactory2.context;
                generalDialogConfig.background = context.getDrawable(R.drawable.black_round_corner);
                generalDialogConfig.onPositiveClick = exitAction;
                // Not cancelable, and only onPositiveClick gets an action here, so the negative
                // button carries no action from this code.
                generalDialogConfig.cancelable = false;
                GeneralDialog generalDialog = new GeneralDialog(generalDialogConfig);
                o_2 activity = F0();
                g.d(activity, "requireActivity()");
                generalDialog.a1(activity.p(), "");
                return;
            }
            g.j("lanvonoGeneralDialogFactory");
            throw null;
        }
        getNavController().g();
    }

    @Override
    public void onClick(View view) {
        int backId;
        // A null view gives a null num, which matches neither id, so the click is ignored once
        // binding is known to be set.
        Integer num = view == null ? null : Integer.valueOf(view.getId());
        FragmentAddOrUpdateCustomerBinding binding2 = binding;
        if (binding2 != null) {
            backId = binding2.toolbar.getBack().getId();
            // Back is checked first; any id other than back or next returns with no effect.
            if (num != null && num.intValue() == backId) {
                showExitConfirmation();
                return;
            }
            FragmentAddOrUpdateCustomerBinding binding3 = binding;
            if (binding3 != null) {
                TextView textView = binding3.buttonNext;
                g.d(textView, "binding.buttonNext");
                int id = textView.getId();
                if (num == null || num.intValue() != id) {
                    return;
                }
                FragmentAddOrUpdateCustomerBinding binding4 = binding;
                if (binding4 != null) {
                    TextInputEditText textInputEditText = binding4.editTextCustomerName;
                    g.d(textInputEditText, "binding.editTextCustomerName");
                    // Name and phone are read as Strings and checked only by their length.
                    String name = ViewExtensions.getText(textInputEditText);
                    FragmentAddOrUpdateCustomerBinding binding5 = binding;
                    if (binding5 != null) {
                        TextInputEditText textInputEditText2 = binding5.editTextPhoneNumber;
                        g.d(textInputEditText2, "binding.editTextPhoneNumber");
                        String phone = ViewExtensions.getText(textInputEditText2);
                        // The phone number is optional, but when given it needs at least 10 digits
                        if (((name.length() == 0) || (!(phone.length() == 0) && phone.length() < 10)) ? false : true) {
                            CustomerViewModel viewModel2 = (CustomerViewModel) viewModel.getValue();
                            // Throws before the lookup starts if the cast view-model value is
                            // null.
                            Objects.requireNonNull(viewModel2);
                            g.e(phone, "phone");
                            // The lookup runs through PhoneLookupBlock with the phone; the
                            // returned LiveData is observed by a PhoneLookupObserver that gets
                            // phone, name and the same LiveData, so what follows depends on that
                            // observer.
                            LiveData data = p.i.b.f.E(null, 0L, new PhoneLookupBlock(viewModel2, phone, null), 3);
                            data.observe(S(), new PhoneLookupObserver<>(this, phone, name, data));
                            return;
                        }
                        // Reached when the name is empty or the phone has 1 to 9 characters, e.g.
                        // a 5-character phone; the data_error snackbar is shown and no lookup
                        // starts.
                        ViewDataBinding viewDataBinding = binding;
                        if (viewDataBinding == null) {
                            g.j("binding");
                            throw null;
                        }
                        View view2 = viewDataBinding.j;
                        g.d(view2, "binding.root");
                        Context context = G0();
                        String string = M().getString(R.string.data_error);
                        g.d(string, "resources.getString(R.string.data_error)");
                        ViewExtensions.showSnackbar(view2, context, string, 0, 4);
                        return;
                    }
                    g.j("binding");
                    throw null;
                }
                g.j("binding");
                throw null;
            }
            g.j("binding");
            throw null;
        }
        g.j("binding");
        throw null;
    }

    @Override
    public void i0() {
        super.i0();
    }

    /**
     * Throws instead of returning null when appEvents has not been set.
     */
    public final AppEvents getAppEvents() {
        AppEvents appEvents2 = appEvents;
        if (appEvents2 == null) {
            g.j("appEvents");
            throw null;
        }
        return appEvents2;
    }

    /**
     * Static, taking the fragment as an argument so code outside the instance can reach the view
     * model; each call goes through getValue().
     */
    public static final CustomerViewModel getViewModel(AddOrUpdateCustomerFragment addOrUpdateCustomerFragment) {
        return (CustomerViewModel) addOrUpdateCustomerFragment.viewModel.getValue();
    }

    /**
     * Logs add_new_customer_view_profile_clicked and flushes before checking the destination, so
     * the event is recorded even when no navigation follows. It navigates only when the current
     * destination id equals addCustomerFragment, passing the customer under the same "customer"
     * key that g0 reads; with no current destination or another one, it returns.
     */
    public static final void navigateToCustomerDetails(AddOrUpdateCustomerFragment addOrUpdateCustomerFragment, KhataCustomer khataCustomer) {
        AppEvents appEvents2 = addOrUpdateCustomerFragment.appEvents;
        if (appEvents2 != null) {
            s.b.c.a.a.C("add_new_customer_view_profile_clicked", null, appEvents2.analytics);
            AppEvents appEvents3 = addOrUpdateCustomerFragment.appEvents;
            if (appEvents3 != null) {
                appEvents3.flush();
                p.v.g destination = addOrUpdateCustomerFragment.getNavController().c();
                Integer num = null;
                if (destination != null) {
                    num = destination.g_2;
                }
                if (num != null && num.intValue() == R.id.addCustomerFragment) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("customer", khataCustomer);
                    BaseFragment.navigate$default(addOrUpdateCustomerFragment,
                            R.id.action_addCustomerFragment_to_customerDetailsFragment, bundle, null, 4, null);
                    return;
                }
                return;
            }
            g.j("appEvents");
            throw null;
        }
        g.j("appEvents");
        throw null;
    }

    /**
     * Same pattern as getAppEvents: it throws rather than return a null binding, for example when
     * called before g0 has run.
     */
    public static final FragmentAddOrUpdateCustomerBinding getBinding(AddOrUpdateCustomerFragment addOrUpdateCustomerFragment) {
        FragmentAddOrUpdateCustomerBinding binding2 = addOrUpdateCustomerFragment.binding;
        if (binding2 != null) {
            return binding2;
        }
        g.j("binding");
        throw null;
    }
}
