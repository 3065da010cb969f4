// Stand-in for ExoPlayer 2.10's DataSpec: the region of data a DataSource opens (here, always the
// whole resource at a URI).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "DataSpec[" + uri + "]";
    }
}
