/*
 * Adapts one target object to several callbacks, each of which casts it to its own type.
 * onCommitContent turns content committed from an input method into a content payload and hands it
 * to the view's receivers. When the flags ask for it on API 25 and above, it first requests read
 * permission. The other callbacks decode a cursor blob, clamp before applying a curve, forward a
 * value to an action, and release a latch when a task finishes.
 */
package app.support;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import concurrency.SharedExecutors;

import inputcontent.CommittedContent;

import persistence.BlobDecoder;

import tasks.Task;

import viewcontent.ContentReceivers;
import viewcontent.ReceivedContent;

/**
 * Shared callback bound to a single {@code target} object.
 */
public final class ViewCommitCallback implements JsonValueParser, inputcontent.CommitContentListener, tasks.TaskListener, mapping.ValueMapper, callbacks.Callbacks.ResultHook, callbacks.Callbacks.ItemHook, tasks.Continuation {

    public final Object target;

    public ViewCommitCallback(Object obj) {
        this.target = obj;
    }

    public final boolean onCommitContent(CommittedContent committedContent, int flags, Bundle bundle) {
        View view = (View) this.target;
        // Bit 1 of flags asks for read permission; if the request throws, the commit is refused
        // with false before any content is built.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                committedContent.source.requestPermission();
            } catch (Exception unused) {
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) committedContent.source.getInputContentInfo();
            // Copies the caller's bundle instead of writing into it, so adding the content info
            // never changes the caller's extras.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(committedContent.source.getClipDescription(), new ClipData.Item(committedContent.source.getContentUri()));
        CommittedContent.Source source = committedContent.source;
        // API 31 and above use the platform builder and older versions the compat builder; both
        // get the same clip and the same second argument 2.
        ReceivedContent.Builder builder = Build.VERSION.SDK_INT >= 31 ? new ReceivedContent.PlatformBuilder(clipData, 2) : new ReceivedContent.CompatBuilder(clipData, 2);
        builder.setLinkUri(source.getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when performReceiveContent returns null.
        return ContentReceivers.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public final Object apply(Object obj) {
        BlobDecoder blobDecoder = (BlobDecoder) this.target;
        Cursor cursor = (Cursor) obj;
        byte[] blob = cursor.getBlob(0);
        // Column 0 holds the blob and column 1 the int passed first to the decoder; the cursor
        // must already sit on a row.
        return blobDecoder.decode(cursor.getInt(1), blob);
    }

    @Override
    public final double transform(double d) {
        RgbSpace owner = (RgbSpace) this.target;

        // Clamps the input before applying the curve, the reverse of
        // ContextBoundCallback.transform, which clamps the curve's output.
        d = mathutil.Ranges.clamp(d, owner.min, owner.max);

        return owner.curve.transform(d);
    }

    @Override
    public final void accept(Object obj) {
        lambdas.Action1 action = (lambdas.Action1) this.target;
        action.invoke(obj);
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.target;
        ExecutorService executorService = SharedExecutors.io;
        // Releases one waiter per finished task, whether it succeeded or failed; the task's result
        // is ignored and null is returned.
        latch.countDown();
        return null;
    }
}
