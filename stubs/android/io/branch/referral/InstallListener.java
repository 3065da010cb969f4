// Stand-in for Branch's install-referrer receiver (dropped from io.branch 5.x, the served
// version): keeps the referrer.
package io.branch.referral;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.getSharedPreferences("branch_referral_shared_pref", 0).edit()
                .putString("install_referrer", intent.getStringExtra("referrer")).apply();
    }
}
