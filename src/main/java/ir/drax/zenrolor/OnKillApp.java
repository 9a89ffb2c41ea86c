package ir.drax.zenrolor;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.zenrolor.NetworkChangeReceiver;

/**
 * Started by HomeActivity with the network watch: when the user swipes the app away, the network
 * status notification is cancelled and the ping chain stopped, and the service ends.
 */
public final class OnKillApp extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        if (NetworkChangeReceiver.pingTask != null) NetworkChangeReceiver.pingTask.cancel(true);
        NetworkChangeReceiver.cancelNotification(this);
        stopSelf();
    }
}
