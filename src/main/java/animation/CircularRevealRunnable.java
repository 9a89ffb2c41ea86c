/*
 * Runnable that plays a circular reveal on a view, starting from its center, over a given
 * duration. It does nothing if the view is not attached when the runnable runs.
 */
package animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import util.NullChecks;

public final class CircularRevealRunnable implements Runnable {
    public final long $duration;
    public final View $this_circularRevealed;

    public CircularRevealRunnable(View view, long j) {
        this.$this_circularRevealed = view;
        this.$duration = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.$this_circularRevealed;
        NullChecks.checkNotNullParameter(view, "$this_circularRevealed");
        // createCircularReveal throws on a detached view, so if the view is not attached the
        // reveal is skipped and its visibility is left unchanged.
        if (view.isAttachedToWindow()) {
            view.setVisibility(0);
            // The radius grows from 0 to the larger side, which always reaches the corners.
            // Example: 200x100 gives center (100, 50) and end radius 200, above the half-diagonal
            // of about 112.
            Animator animator = ViewAnimationUtils.createCircularReveal(view, view.getWidth() / 2, view.getHeight() / 2, 0.0f, Math.max(view.getWidth(), view.getHeight()));
            animator.setDuration(this.$duration);
            animator.start();
        }
    }
}
