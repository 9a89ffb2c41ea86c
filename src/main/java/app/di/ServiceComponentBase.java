package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import app.util2.GeneratedComponent;

import w10.ServiceEntryPoints;

/**
 * Combines app injection with builders for service components and activity-retained components.
 */
public abstract class ServiceComponentBase implements AppInjector,
		ServiceEntryPoints.ServiceComponentBuilder,
		ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
		GeneratedComponent {}
