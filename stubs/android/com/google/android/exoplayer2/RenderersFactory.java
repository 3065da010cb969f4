// Stand-in for ExoPlayer 2.10's RenderersFactory. The stand-in player renders nothing, so the
// factory builds no renderers.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
