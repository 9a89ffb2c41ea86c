/*
 * Bundles several unrelated deferred actions into one Runnable. The constructor stores a kind code
 * and a target object, and run switches on the code, casts the target to the type that branch
 * expects and acts on it. A caller must pair each code with a target of the matching type, or the
 * cast throws ClassCastException. Any code other than 0 through 8 takes the default branch, which
 * refreshes a transaction screen's attachment thumbnails.
 */
package app.dispatch;

import app.platform.w_2;

import a7.f0_2;
import a7.i0_2;
import a7.j0_2;

import android.view.View;
import android.widget.ImageView;

import app.databinding2.ContactsBinding;
import app.extensions.BitmapUtils;
import app.extensions.ViewUtils;

import b30.a_2;

import c30.k_2;

import com.google.firebase.perf.util.Timer;
import com.tech.bazaar.talnevik.base.widget.BackupStatusView;
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerContactFragment;
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment;

import app.input.c_2;

import app.dispatch.o_2;

import image.load.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import jl.m_2;

import mk.b_2;

import u6.h_2;

import x4.t_2;
import x4.v_2;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 through 8 have their own case, and every other value
     * takes the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action. Its runtime type must match the type that the branch chosen by kind
     * casts it to.
     */
    public final Object target;

    public TaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                o_2.a((o_2) this.target);
                return;
            case 1:
                // Kind 1 passes the function to k_2.f with the label "$tmp0" and then invokes it
                // with no arguments.
                a_2 function = (a_2) this.target;
                k_2.f(function, "$tmp0");
                function.invoke();
                return;
            case 2:
                ((t_2) this.target).getClass();
                Collections.emptyList();
                throw null;
            case 3:
                ((v_2) this.target).getClass();
                throw null;
            case 4:
                // Kind 4 delivers a finished result held in task.d. A non-null value goes to
                // task.c; otherwise the stored Throwable goes to the failure listeners in task.b.
                // If task.d is still null, nothing happens.
                j0_2 task = (j0_2) this.target;
                i0_2 result = task.d;
                if (result != null) {
                    Object value = result.a;
                    if (value != null) {
                        task.c(value);
                        return;
                    }
                    Throwable error = result.b;
                    // The listener collection is copied into a new ArrayList while holding the
                    // task's monitor, so the loop walks a snapshot. With no listeners, the error
                    // is only passed to n7.c_2.c with a message.
                    synchronized (task) {
                        ArrayList listeners = new ArrayList(task.b);
                        if (listeners.isEmpty()) {
                            n7.c_2.c("Lottie encountered an error but no failure listener was added:", error);
                            return;
                        }
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            ((f0_2) iterator.next()).onResult(error);
                        }
                    }
                    return;
                }
                return;
            case 5:
                // Kind 5 always calls e on the handle's outer instance first. Only when handle.b
                // is non-null does it go on to call b() and run handle.a.
                b_2.a_2 handle = (b_2.a_2) this.target;
                handle.this$0.e();
                if (handle.b != null) {
                    handle.b();
                    handle.a.run();
                    return;
                }
                return;
            case 6:
                com.google.firebase.perf.metrics.AppStartTrace appStartTrace = (com.google.firebase.perf.metrics.AppStartTrace) this.target;
                // Kind 6 acts only the first time: once R holds a Timer, later runs return without
                // recording anything.
                if (appStartTrace.R == null) {
                    appStartTrace.F.getClass();
                    appStartTrace.R = new Timer();
                    // The s value of the timer from g() goes to the builder's A. The difference of
                    // the E fields goes to C, e.g. E values 1000 for g() and 1750 for R give 750.
                    // The builder is then passed to i.
                    long start = appStartTrace.g().s;
                    m_2.b_2 metricBuilder = appStartTrace.H;
                    metricBuilder.A(start);
                    Timer startTimer = appStartTrace.g();
                    Timer timer = appStartTrace.R;
                    startTimer.getClass();
                    metricBuilder.C(timer.E - startTimer.E);
                    appStartTrace.i(metricBuilder);
                    return;
                }
                return;
            case 7:
                BackupStatusView.showNotBackedUpIcon((BackupStatusView) this.target);
                return;
            case 8:
                // Kind 8 moves input focus to the search view's keyword field. If binding is null,
                // k_2.l is called with "binding", and if that returns, throw null raises a
                // NullPointerException.
                CustomerContactFragment customerContactFragment = (CustomerContactFragment) this.target;
                int contactScreenId = CustomerContactFragment.SCREEN_ID;
                k_2.f(customerContactFragment, "this$0");
                ContactsBinding contactsBinding = customerContactFragment.binding;
                if (contactsBinding != null) {
                    ViewUtils.requestInputFocus(contactsBinding.searchView.getKeywordInput());
                    return;
                } else {
                    k_2.l("binding");
                    throw null;
                }
            default:
                // Default kind: shows attachments in three fixed image views, where an
                // attachment's position in attachments decides its slot.
                TransactionFragment transactionFragment = (TransactionFragment) this.target;
                int transactionScreenId = TransactionFragment.SCREEN_ID;
                k_2.f(transactionFragment, "this$0");
                // Any Exception from refreshing or loading is printed and swallowed. A failure
                // therefore skips the remaining attachments without reaching the caller of run.
                try {
                    transactionFragment.updateImageViews();
                    int index = 0;
                    for (Object item : transactionFragment.attachments) {
                        int nextIndex = index + 1;
                        // index only goes negative if the count overflows past Integer.MAX_VALUE.
                        // In that case w_2.M0 is called before throw null.
                        if (index < 0) {
                            w_2.M0();
                            throw null;
                        }
                        TransactionFragment.Attachment attachment = (TransactionFragment.Attachment) item;
                        // Position 0 reveals view one, position 1 reveals views one and two, and
                        // position 2 reveals all three. Each of these loads its attachment into
                        // the highest view it reveals. From position 3 on, imagePaths is cleared
                        // and updateImageViews runs again, e.g. five attachments do this twice.
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    transactionFragment.imagePaths.clear();
                                    transactionFragment.updateImageViews();
                                } else {
                                    View view1 = transactionFragment.getBinding().imageViewImageOne;
                                    k_2.e(view1, "binding.imageViewImageOne");
                                    view1.setVisibility(View.VISIBLE);
                                    View view = transactionFragment.getBinding().imageViewImageTwo;
                                    k_2.e(view, "binding.imageViewImageTwo");
                                    view.setVisibility(View.VISIBLE);
                                    View view2 = transactionFragment.getBinding().imageViewImageThree;
                                    k_2.e(view2, "binding.imageViewImageThree");
                                    view2.setVisibility(View.VISIBLE);
                                    ImageView imageView = transactionFragment.getBinding().imageViewImageThree;
                                    k_2.e(imageView, "binding.imageViewImageThree");
                                    String str = attachment.imagePath;
                                    // Builds a request from the view's context with the
                                    // placeholder style, sets c to the attachment's image path and
                                    // targets this view. The built request is then handed to the
                                    // loader returned by c_2.K.
                                    f_2 loader = c_2.K(imageView.getContext());
                                    h_2.a_2 requestBuilder = new h_2.a_2(imageView.getContext());
                                    BitmapUtils.applyPlaceholderStyle(requestBuilder);
                                    requestBuilder.c = str;
                                    requestBuilder.c(imageView);
                                    loader.c(requestBuilder.a());
                                }
                            } else {
                                View view3 = transactionFragment.getBinding().imageViewImageOne;
                                k_2.e(view3, "binding.imageViewImageOne");
                                view3.setVisibility(View.VISIBLE);
                                View view4 = transactionFragment.getBinding().imageViewImageTwo;
                                k_2.e(view4, "binding.imageViewImageTwo");
                                view4.setVisibility(View.VISIBLE);
                                ImageView imageView2 = transactionFragment.getBinding().imageViewImageTwo;
                                k_2.e(imageView2, "binding.imageViewImageTwo");
                                String str2 = attachment.imagePath;
                                f_2 loader2 = c_2.K(imageView2.getContext());
                                h_2.a_2 requestBuilder2 = new h_2.a_2(imageView2.getContext());
                                BitmapUtils.applyPlaceholderStyle(requestBuilder2);
                                requestBuilder2.c = str2;
                                requestBuilder2.c(imageView2);
                                loader2.c(requestBuilder2.a());
                            }
                        } else {
                            View view5 = transactionFragment.getBinding().imageViewImageOne;
                            k_2.e(view5, "binding.imageViewImageOne");
                            view5.setVisibility(View.VISIBLE);
                            ImageView imageView3 = transactionFragment.getBinding().imageViewImageOne;
                            k_2.e(imageView3, "binding.imageViewImageOne");
                            String str3 = attachment.imagePath;
                            f_2 loader3 = c_2.K(imageView3.getContext());
                            h_2.a_2 requestBuilder3 = new h_2.a_2(imageView3.getContext());
                            BitmapUtils.applyPlaceholderStyle(requestBuilder3);
                            requestBuilder3.c = str3;
                            requestBuilder3.c(imageView3);
                            loader3.c(requestBuilder3.a());
                        }
                        index = nextIndex;
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
        }
    }
}
