// Stand-in for ExoPlayer 2.10's BehindLiveWindowException: a live stream's position fell out of
// the available window.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {
}
