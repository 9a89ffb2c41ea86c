package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import gj.Component;
import gj.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps component providers with {@link TracedProvider}.
 */
public final class TracingRegistrar implements f_2 {

  /**
   * Wraps all component providers by intercepting their resolution via a TracedProvider.
   *
   * @param componentRegistrar the component registrar used to retrieve all components.
   * @see ComponentRegistrar#getComponents()
   */
  @SuppressWarnings("unchecked")
  @Override
  public List<Component<?>> a(ComponentRegistrar componentRegistrar) {
    // The output has one entry per input component, in the order the registrar returned them.
    List<Component<?>> wrappedComponents = new ArrayList<>();
    for (final Component<?> component : componentRegistrar.getComponents()) {
      final String name = component.a;
      // A trace section needs a name, so only named components are wrapped.
      if (name != null) {
        // Components have a string name, which is passed to all trace events. This makes them
        // distinguishable when the traces are processed.
        final Component<Object> c = (Component<Object>) component;
        // The new component reuses every constructor argument of the original except the provider,
        // so only how it resolves changes.
        final TracedProvider wrappedProvider = new TracedProvider(name, c);
        // Create a new component instance with the wrapped provider.
        wrappedComponents.add(
            new Component<>(
                name,
                c.b,
                c.c,
                c.d,
                c.e,
                wrappedProvider,
                c.g));
      } else {
        // Unnamed components are passed through as the same instance.
        wrappedComponents.add(component);
      }
    }
    return wrappedComponents;
  }
}
