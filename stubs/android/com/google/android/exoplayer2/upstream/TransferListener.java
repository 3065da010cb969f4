// Stand-in for ExoPlayer 2.10's TransferListener: told of data transfers. The stand-in data
// sources report nothing, so it declares no callbacks.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
