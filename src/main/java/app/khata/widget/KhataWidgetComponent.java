package app.khata.widget;

import com.tech.bazaar.talnevik.base.widget.KhataHisaabKaParchAmountView;

/** Injects the receipt amount view of the view component. */
public interface KhataWidgetComponent {
    void injectAmountView(KhataHisaabKaParchAmountView view);
}
