// Stand-in for the Casty library (not served by any registry): keeps the cast options it is
// configured with, as the real library does for its cast context.
package pl.droidsonroids.casty;

import com.google.android.gms.cast.framework.CastOptions;

public class Casty {
    static CastOptions castOptions;

    public static void configure(CastOptions options) {
        castOptions = options;
    }
}
