/*
 * One round of a repeating reachability check. In the background it sleeps a delay that grows with
 * the round count, then runs the system ping binary once against a host from resources. Back on
 * the main thread it reports the exit code through NetworkChangeReceiver and starts the next
 * round. The chain ends when a round is cancelled.
 */
package app.zenrolor;

import android.content.Context;
import android.os.AsyncTask;

import com.tech.bazaar.talnevik.R;

import connectivity.PingListener;

import java.io.IOException;

public final class PingTask extends AsyncTask<Context, Void, Context> {

    public PingListener listener;
    public int pingExitCode = 0;
    public Thread thread;

    /**
     * Exit code 0 means a reply arrived. If exec or waitFor throws, pingExitCode keeps its
     * previous value, which is 0 for a new task and therefore counts as reachable.
     */
    public final void pingServer(final Context context) {
        Process ipProcess = null;
        try {
            final String targetHost = context.getString(R.string.zenrolor_target_ping_server_ip_add);
            final Runtime runtime = Runtime.getRuntime();
            ipProcess = runtime.exec("/system/bin/ping -c 1 " + targetHost);
            pingExitCode = ipProcess.waitFor();
        } catch (final InterruptedException ie2) {
            ie2.printStackTrace();
        } catch (final IOException e) {
            e.printStackTrace();
        } finally {
            if (ipProcess != null) {
                ipProcess.destroy();
            }
        }
    }

    @Override
    public final Context doInBackground(final Context... params) {
        // Stored so NetworkChangeReceiver.onReceive can interrupt the sleep below.
        thread = Thread.currentThread();
        int delay = 1000;
        // Back off quadratically with the ping count, capped at 8 seconds.
        try {
            final int failCount = NetworkChangeReceiver.pingFailureCount;
            // Counts 0 to 7 give 0 to 980 ms, all under 1000, so the delay stays 1000. A count of
            // 8 gives 1280, and 20 or more reaches the 8000 cap.
            final int currentDelay = failCount * failCount * 20;
            if(currentDelay > 8000){
                delay = 8000;
            } else if(currentDelay >= delay){
                delay = currentDelay;
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        try {
            Thread.sleep(delay);
            pingServer(params[0]);
        } catch (final InterruptedException e) {
            // An interrupt cuts the sleep short but the round still pings.
            pingServer(params[0]);
        }
        return params[0];
    }

    @Override
    public final void onPostExecute(final Context context) {
        int nextInterval = 1;
        // After a success, pingInterval is set to 5 and then decremented, so the next rounds run
        // at 4, 3, 2 and 1. Only the fourth failure in a row after a success reaches interval 1
        // and reports the disconnect.
        if (pingExitCode == 0) {
            NetworkChangeReceiver.updateNetworkState(context, 3);
            NetworkChangeReceiver.pingInterval = 5;
        } else {
            if (NetworkChangeReceiver.pingInterval == 1) {
                NetworkChangeReceiver.updateNetworkState(context, 0);
            }
        }
        // Counted for every round, successful or not. It returns to 0 only on a state change.
        NetworkChangeReceiver.pingFailureCount++;
        final int interval = NetworkChangeReceiver.pingInterval;
        if (interval > 1) {
            nextInterval = interval - 1;
        }
        NetworkChangeReceiver.pingInterval = nextInterval;
        // Each finished round starts the next, so the check repeats until a round is cancelled.
        NetworkChangeReceiver.startPingCheck(context, nextInterval);
        super.onPostExecute(context);
    }
}
