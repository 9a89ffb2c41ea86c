package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import dagger.hilt.internal.GeneratedComponent;


/**
 * Combines app injection with builders for service components and activity-retained components.
 */
public abstract class ServiceComponentBase implements AppInjector,
		ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
		GeneratedComponent {}
