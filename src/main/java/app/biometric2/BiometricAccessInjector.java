/*
 * Callback that the base fragment casts its component to and invokes once on attach.
 */
package app.biometric2;

public interface BiometricAccessInjector {
  void inject();
}
