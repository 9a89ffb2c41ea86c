/*
 * Frame callback that runs its wrapped Runnable when a frame arrives; every kind value, including
 * 0, takes that same path.
 */
package app.tasks;

public final class FrameTask implements android.view.Choreographer.FrameCallback {

  public final int kind;
  public final Runnable task;

  public FrameTask(int kind, Runnable task) {
    this.kind = kind;
    this.task = task;
  }

  @Override
  public final void doFrame(long nanos) {
    int kind = this.kind;
    Runnable task = this.task;
    switch (kind) {
      case 0:
      default:
        task.run();
        return;
    }
  }
}
