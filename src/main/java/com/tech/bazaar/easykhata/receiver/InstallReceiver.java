/*
 * Forwards every broadcast it receives, unchanged, to a new Adjust referrer receiver and then to a
 * new j receiver, in that order.
 */
package com.tech.bazaar.easykhata.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.AdjustReferrerReceiver;

import s.h.a.b.j;

public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new AdjustReferrerReceiver().onReceive(context, intent);
        new j().onReceive(context, intent);
    }
}
