/*
 * Runnable that packs several small deferred actions into one class: the int s given to the
 * constructor picks which action run applies to E, and E is cast to the type that branch expects.
 * The actions show the soft keyboard, run a stored function, reset an invalidation tracker, mark a
 * stream open and arm its timer, save a string queue to SharedPreferences, or attach a tooltip
 * balloon to a transaction card.
 */
package androidx.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.y0_2;

import com.google.android.material.textfield.TextInputEditText;
import com.skydoves.balloon.Balloon;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.OtpView;

import app.customer.AddOrUpdateCustomerFragment;
import app.databinding2.AddCustomerBinding;
import app.databinding2.SummaryCardBinding;
import app.extensions.ViewUtils;
import transaction.ui.ResetAnimatingAction;
import transaction.ui.TransactionViewHolder;

// Runnable whose action on E is chosen by s.
public final class l_2 implements Runnable {
    /**
     * Selects the branch in run. Any value other than 1 to 8, including 0, falls to the default
     * tooltip branch.
     */
    public final int s;
    /**
     * Target of the action. It must match the type the chosen branch casts to, or run throws
     * ClassCastException.
     */
    public final Object E;

    public l_2(int i, Object obj) {
        this.s = i;
        this.E = obj;
    }

    @Override
    public final void run() {
        Object obj = this.E;
        switch (this.s) {
            case 1:
                ((Toolbar) obj).l();
                return;
            case 2:
                b30.a_2 function = (b30.a_2) obj;
                c30.Intrinsics.f(function, "$tmp0");
                function.invoke();
                return;
            case 3:
                View view = (View) obj;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 4:
                x4.q_2 invalidationTracker = (x4.q_2) obj;
                // The flag reset and h.b() happen under the tracker's own monitor, so other code
                // that locks the tracker sees both changes together.
                synchronized (invalidationTracker) {
                    invalidationTracker.f = false;
                    invalidationTracker.h.b();
                }
                return;
            case 5:
                lk.a_2 stream = ((lk.a_2.c_2) obj).this$0;
                String simpleName = stream.getClass().getSimpleName();
                mk.j_2.a(simpleName, "(%x) Stream is open", System.identityHashCode(stream));
                stream.i = lk.o_2.Open;
                stream.m.a();
                // A timer is scheduled only when none is held in a_5, so reopening a stream does
                // not arm a second one. The handle returned by f.b is kept there.
                if (stream.a_5 == null) {
                    j_2 runnable = new j_2(8, stream);
                    long delay = lk.a_2.q;
                    stream.a_5 = stream.f.b(stream.h, delay, runnable);
                    return;
                }
                return;
            case 6:
                vk.z_2 queue = (vk.z_2) obj;
                // The queue's list is locked for the whole read and write, so code that locks the
                // same list cannot change it between building the string and storing it.
                synchronized (queue.d) {
                    SharedPreferences.Editor editor = queue.a.edit();
                    String key = queue.b;
                    StringBuilder builder = new StringBuilder();
                    // Each item is followed by the separator c, including the last one. For
                    // example, items "a" and "b" with c "," give "a,b,".
                    for (String item : queue.d) {
                        builder.append(item);
                        builder.append(queue.c);
                    }
                    // commit writes to storage synchronously on the thread running this action.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 7:
                OtpView otpView = (OtpView) obj;
                int defaultValue = OtpView.DEFAULT_VALUE;
                c30.Intrinsics.f(otpView, "this$0");
                otpView.showKeyboard();
                return;
            case 8:
                AddCustomerBinding addCustomerBinding = (AddCustomerBinding) obj;
                int requestNone = AddOrUpdateCustomerFragment.REQUEST_NONE;
                c30.Intrinsics.f(addCustomerBinding, "$this_apply");
                TextInputEditText textInputEditText = addCustomerBinding.editTextCustomerName;
                c30.Intrinsics.e(textInputEditText, "editTextCustomerName");
                ViewUtils.showKeyboard(textInputEditText);
                return;
            default:
                TransactionViewHolder transactionViewHolder = (TransactionViewHolder) obj;
                int defaultIndex = TransactionViewHolder.DEFAULT_INDEX;
                c30.Intrinsics.f(transactionViewHolder, "this$0");
                SummaryCardBinding summaryCardBinding = transactionViewHolder.binding;
                ConstraintLayout constraintLayout = summaryCardBinding.customerListRoot;
                c30.Intrinsics.e(constraintLayout, "binding.customerListRoot");
                String string = transactionViewHolder.itemView.getContext().getResources().getString(R.string.hisaab_ka_parcha_tooltip_string);
                c30.Intrinsics.e(string, "itemView.context.resourc…ka_parcha_tooltip_string)");
                TextView textView = summaryCardBinding.textViewBalance;
                c30.Intrinsics.e(textView, "binding.textViewBalance");
                // The balloon is anchored to the card root and shows the tooltip string resource.
                // The balance view is passed through y0_2.a.
                Balloon balloon = ViewUtils.createBalloon(constraintLayout, string, y0_2.a(textView), 0.1f, 20);
                // When the popup is dismissed, the listener wraps a ResetAnimatingAction for this
                // holder.
                balloon.G.setOnDismissListener(new ym.g(balloon, new ym.o_2(new ResetAnimatingAction(transactionViewHolder))));
                return;
        }
    }
}
