package app.di;

/**
 * Immutable pair of the app component and the retained component, passed on to child builders.
 */
public final class ComponentHolder {
	
	public final AppComponent appComponent;
	
	public final ActivityRetainedComponentImpl retainedComponent;
	
	public ComponentHolder(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent) {
		this.appComponent = appComponent;
		this.retainedComponent = retainedComponent;
	}
}
