/*
 * Tracks connectivity through static state that PingTask reads and writes: lastNetworkType,
 * pingInterval, pingFailureCount and pingTask. startPingCheck launches a PingTask. Its
 * onPostExecute feeds the result to updateNetworkState and calls startPingCheck again, forming a
 * repeating chain. updateNetworkState only acts on a change of state. On a change to 0 it tells
 * the listener and posts a lost-connection notification; on a change to any other value it removes
 * that notification and reports the connection. onReceive handles system broadcasts and wakes the
 * running ping early.
 */
package app.zenrolor;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;

import com.tech.bazaar.talnevik.R;

import androidx.core.app.NotificationCompat;

import connectivity.NetworkStateListener;
import connectivity.PingListener;


public final class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Latest task started by startPingCheck. Replacing it does not stop an older task still
     * running.
     */
    public static PingTask pingTask = null;
    /**
     * -1 matches neither 0 nor 3, so the first reported state always counts as a change.
     */
    public static int lastNetworkType = -1;
    public static boolean notificationsEnabled = true;

    /**
     * Rewritten by PingTask after each round. A failed ping reports disconnection only while this
     * is 1.
     */
    public static int pingInterval = 1;
    /**
     * Reset on each state change and raised after every ping. PingTask derives its delay from it.
     */
    public static int pingFailureCount = 0;
    public static NetworkStateListener connectionListener = null;
    public static NotificationCompat.Builder notificationBuilder = null;

    // networkType 0 means no connection, any other value means connected.
    public static void updateNetworkState(final Context context, final int networkType) {
        try {
            // Repeated reports of the same state do nothing, and the failure count resets only on
            // a real transition.
            if (lastNetworkType != networkType) {
                pingFailureCount = 0;
                switch (networkType) {
                    case 0: {
                        final NetworkStateListener listener = connectionListener;
                        // With no listener, the notification is cleared and the method returns
                        // before lastNetworkType is stored, so later calls with 0 take this branch
                        // again.
                        if (listener == null) {
                            cancelNotification(context);
                            return;
                        }
                        listener.onDisconnected();
                        if (notificationsEnabled) {
                            // Built once and reused for every later disconnect, so its title and
                            // icons come from the first context passed in.
                            if (notificationBuilder == null) {
                                final int networkIconResId = R.drawable.ic_nosignal;
                                final Bitmap icon = BitmapFactory.decodeResource(context.getResources(), networkIconResId);
                                notificationBuilder = new NotificationCompat.Builder(context, (String) null);
                                notificationBuilder.setLargeIcon(icon);
                                notificationBuilder.setColor(Color.parseColor("#ffffff"));
                                notificationBuilder.setContentTitle(context.getString(R.string.zenrolor_lost_connection));
                                notificationBuilder.setAutoCancel(true);
                                notificationBuilder.setOngoing(false);
                                notificationBuilder.setSmallIcon(networkIconResId);
                            }
                            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            // From API 26 a channel is required. It is created on each disconnect,
                            // and any failure there is only printed, so posting still goes ahead.
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                final String channelId = "b";
                                notificationBuilder.setChannelId(channelId);
                                try {
                                    final String channelName = "b";
                                    int importance = NotificationManager.IMPORTANCE_HIGH;
                                    final NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                                    mChannel.setDescription("");
                                    mChannel.enableLights(true);
                                    mChannel.setLightColor(Color.BLUE);
                                    notificationManager.createNotificationChannel(mChannel);
                                }catch(final Exception ex){
                                    ex.printStackTrace();
                                }
                            }
                            if (notificationManager != null) {
                                final Notification notification = notificationBuilder.build();
                                // Uses the same fixed id as cancelNotification, so a new post
                                // replaces the old notification and a reconnect removes it.
                                notificationManager.notify(987231393, notification);
                            }
                        }
                        break;
                    }
                    default: {
                        // The notification is cleared even when no listener is set. The listener
                        // hears onConnected only if one is registered.
                        cancelNotification(context);
                        if (connectionListener != null) {
                            prepareConnectionCheck();
                            final NetworkStateListener listener = connectionListener;
                            final ConnectivityManager cm2 = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                            final NetworkInfo networkInfo = cm2 != null ? cm2.getActiveNetworkInfo() : null;
                            if(networkInfo != null) {
                                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                                } else {
                                    networkInfo.getType();
                                }
                            }
                            listener.onConnected();
                        }
                    }
                }
                lastNetworkType = networkType;
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public static void prepareConnectionCheck() {
    }

    /** True while no ping chain runs. */
    public static boolean instanceNull() { return pingTask == null; }

    public static void setLastNetworkType(final int networkType) { lastNetworkType = networkType; }

    public static void setPingInterval(final int interval) { pingInterval = interval; }

    /** A cancelled round starts no next one, so the chain ends. */
    public final void stopPingCheck() {
        if (pingTask != null) pingTask.cancel(true);
        pingTask = null;
    }

    /**
     * Exceptions are swallowed, and cancelling when nothing is posted has no effect, so callers
     * may call this at any time.
     */
    public static void cancelNotification(final Context context) {
        try {
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(987231393);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onReceive(final Context context, Intent intent) {
        final int oldNetworkType = lastNetworkType;
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = cm != null ? cm.getActiveNetworkInfo() : null;
        // Any active network maps to 3 and none to 0, the same values PingTask passes to
        // updateNetworkState.
        final int newConnectionType = networkInfo != null ? 3 : 0;
        // This compares against lastNetworkType but never stores the new value. Only
        // updateNetworkState records a state, after a ping.
        if (oldNetworkType != newConnectionType) {
            pingFailureCount = 0;
            if (pingTask != null) {
                try {
                    // A null thread means doInBackground has not started, so that task is left to
                    // sleep its full delay.
                    if (pingTask.thread == null) {
                        return;
                    }
                    if (pingTask.thread.isAlive()) {
                        // The interrupt wakes PingTask from its sleep, and the task then pings at
                        // once instead of waiting out the delay.
                        pingTask.thread.interrupt();
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * A duration of 0 becomes 1. The task runs on the thread-pool executor, and the context passed
     * here returns to onPostExecute.
     */
    public static void startPingCheck(final Context context, final int duration) {
        try {
            if (duration == 0) {
                pingInterval = 1;
            } else {
                pingInterval = duration;
            }
            final PingTask task = new PingTask();
            task.listener = new PingListener() {};
            pingTask = task;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
