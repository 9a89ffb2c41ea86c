/*
 * Abstract activity-level component that turns two subclass-supplied pieces, a set of view-model
 * class names and a ServiceBuilder, into Hilt's activity entry points for view models.
 * getViewModelKeys maps each name to true and wraps the map in LazyClassKeyMap, which turns the
 * names into class keys only when they are used. getViewModelComponentBuilder returns whatever
 * serviceBuilder() gives, so ServiceBuilder must be a ViewModelComponentBuilder for this to
 * compile.
 */
package app.di;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.talnevik.hilt.HomeActivityInjector;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.LazyClassKeyMap;
import com.google.common.collect.ImmutableSet;
import java.util.HashMap;
import java.util.Map;

public abstract class ActivityComponentBase implements HomeActivityInjector,
		ActivityComponent,
		DefaultViewModelFactories.ActivityEntryPoint,
		FragmentComponentManager.FragmentComponentBuilderEntryPoint,
		ViewComponentManager.ViewComponentBuilderEntryPoint,
		GeneratedComponent,
		HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

	/**
	 * Fully qualified class names; as a set it holds each name once.
	 */
	public abstract ImmutableSet<String> viewModelClassNames();

	public abstract ServiceBuilder serviceBuilder();

	/** The view models a navigation entry's hiltViewModel() may build: the same names as the activity's and fragments' factory. */
	@Override
	public Map<Class<?>, Boolean> getViewModelKeys() {
		Map<String, Boolean> keys = new HashMap<>();
		// Every value is true, so the map only records which names are present.
		for (String name : viewModelClassNames()) keys.put(name, true);
		return LazyClassKeyMap.of(keys);
	}

	@Override
	public ViewModelComponentBuilder getViewModelComponentBuilder() {
		// Delegates to the subclass, which in ActivityComponentImpl builds a new ServiceBuilder
		// per call.
		return serviceBuilder();
	}
}
