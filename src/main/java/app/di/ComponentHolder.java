package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Pair of the app component and the retained component, passed on to child builders: the builder
 * of the activity component.
 */
public final class ComponentHolder implements ActivityComponentBuilder {
	
	public final AppComponent appComponent;
	
	public final ActivityRetainedComponentImpl retainedComponent;

	public Activity activity;
	
	public ComponentHolder(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent) {
		this.appComponent = appComponent;
		this.retainedComponent = retainedComponent;
	}

	@Override
	public ComponentHolder activity(Activity activity) {
		this.activity = activity;
		return this;
	}

	@Override
	public ActivityComponent build() {
		return new ActivityComponentImpl(appComponent, retainedComponent);
	}
}
