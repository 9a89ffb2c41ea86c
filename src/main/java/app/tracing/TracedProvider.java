package app.tracing;

import android.os.Trace;

import gj.Component;
import gj.e_2;
import gj.s_2;

/**
 * Intercepts a component's factory to add tracing events to system traces.
 */
public final class TracedProvider implements e_2 {

  public final String traceName;
  public final Component component;

  public TracedProvider(String traceName, Component c) {
    this.traceName = traceName;
    this.component = c;
  }

  /**
   * Emits trace events with the component name when the element is resolved.
   *
   * @param container the container to pass on to the wrapped components provider.
   * @see {@link #component}
   */
  @Override
  public Object d(final s_2 container) {
    // endSection runs in finally, so each beginSection is closed even when resolution throws.
    try {
      Trace.beginSection(traceName);
      // Resolution goes through the wrapped component unchanged; only the section around it is
      // added.
      return component.f.d(container);
    } finally {
      Trace.endSection();
    }
  }
}
