/*
 * Injects custom widgets from the app component. Each of the two methods sets the widget's
 * khataUserRepository by calling userRepositoryProvider.get() at injection time, so whether
 * widgets share one repository depends on that provider.
 */
package app.di;

import com.tech.bazaar.talnevik.base.widget.LanvonoBackupStateView;
import com.tech.bazaar.talnevik.base.widget.KhataHisaabKaParchAmountView;

public final class ViewInjectorImpl extends ViewModelComponentBase {
    public final AppComponent component;

    public ViewInjectorImpl(AppComponent component) {
        this.component = component;
    }

    @Override
    public void injectBackupStateView(LanvonoBackupStateView khataBackupStateView) {
        khataBackupStateView.khataUserRepository = component.userRepositoryProvider.get();

    }

    @Override
    public void injectAmountView(KhataHisaabKaParchAmountView khataHisaabKaParchAmountView) {
        khataHisaabKaParchAmountView.khataUserRepository = component.userRepositoryProvider.get();

    }
}
