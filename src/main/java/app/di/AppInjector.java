/*
 * Single-method injector through which the application instance receives dependencies.
 */
package app.di;

import com.tech.bazaar.talnevik.AppApplication;

public interface AppInjector {
    void inject(AppApplication app);
}
