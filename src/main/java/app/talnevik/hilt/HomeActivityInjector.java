/*
 * Implemented by a component to fill a HomeActivity's injected members.
 */
package app.talnevik.hilt;

import com.tech.bazaar.talnevik.base.view.HomeActivity;

public interface HomeActivityInjector {
    void injectHomeActivity(HomeActivity homeActivity);
}
