/*
 * Adapts a Choreographer to Executor: each submitted task is posted as a frame callback, so it
 * runs on a later frame, never inline.
 */
package app.tasks;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {

  public final Choreographer choreographer;

  public ChoreographerExecutor(Choreographer choreographer) {
    this.choreographer = choreographer;
  }

  @Override
  public final void execute(Runnable task) {
    Choreographer asExecutor = this.choreographer;
    c30.k_2.f(asExecutor, "$this_asExecutor");
    asExecutor.postFrameCallback(new FrameTask(0, task));
  }

}
