// Stand-in for the Metrix SDK's install-referrer receiver (see Metrix): keeps the referrer.
package ir.metrix.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MetrixReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.getSharedPreferences("metrix", 0).edit()
                .putString("referrer", intent.getStringExtra("referrer")).apply();
    }
}
