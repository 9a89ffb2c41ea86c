/*
 * Abstract top-level component type that combines the application injector, the retained-component
 * builder entry point and Hilt's fragment context-fix entry point, declaring nothing itself.
 */
package app.di;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import dagger.hilt.internal.GeneratedComponent;


public abstract class ServiceComponentBase implements AppInjector,
		HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
		GeneratedComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {}
