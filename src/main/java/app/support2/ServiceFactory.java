/*
 * Builds a new ServiceInstance on every get() call from the stored Context, the module's current
 * key and the module's ComponentDependency entry.
 */
package app.support2;

import android.content.Context;

import components.ComponentDependency;

import inject.InstanceProvider;

import services.ServiceInstance;

public final class ServiceFactory implements InstanceProvider {
    public final ServiceModule module;
    public final Context context;

    public ServiceFactory(ServiceModule module, Context context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public final Object get() {
        ServiceModule module = this.module;
        String key = module.getKey();
        Object dependency = module.components.get(ComponentDependency.class);
        // A value of any other type stored under ComponentDependency.class fails this cast with
        // ClassCastException.
        return new ServiceInstance(this.context, key, (ComponentDependency) dependency);
    }
}
