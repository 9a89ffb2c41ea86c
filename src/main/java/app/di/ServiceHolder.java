/*
 * Holds only the app component, which is fixed at construction and final.
 */
package app.di;

public final class ServiceHolder {
	
	public final AppComponent appComponent;
	
	public ServiceHolder(AppComponent appComponent) {
		this.appComponent = appComponent;
	}
}
