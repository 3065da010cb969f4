// Stand-in for Fabric's SDK (not served by any registry): the kits it starts are the stand-ins
// beside it, which need no start-up.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private Fabric() {
    }

    public static void with(Context context, Object... kits) {
    }
}
