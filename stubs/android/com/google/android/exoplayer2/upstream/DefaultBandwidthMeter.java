// Stand-in for ExoPlayer 2.10's DefaultBandwidthMeter: the transfer listener shared by the data
// sources. Nothing is played, so it keeps no bandwidth estimate.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements TransferListener {
}
