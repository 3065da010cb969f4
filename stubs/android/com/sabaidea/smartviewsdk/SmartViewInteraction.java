// Stand-in for the maker's Smart View SDK (not published): the callbacks of the Smart View helper.
package com.sabaidea.smartviewsdk;

import com.samsung.multiscreen.Error;
import com.samsung.multiscreen.Service;
import java.util.List;

public interface SmartViewInteraction {
    void onDeviceListUpdated(List<? extends Service> currentDevicesList);

    void onNotSupportedDeviceSelected(Service service);

    void onConnectStateChanged(ConnectStates newConnectState);

    void onConnectFailed(Error connectionError);

    void onCastStateChanged(CastStates newCastStates);

    void onPlayContentSuccess();

    void onPlayContentFailed(Error playError);

    void onStreamStarted(int streamDuration);

    void onStreamProgress(int streamProgress);

    void onStreamFinished();

    void onBufferingStarted();

    void onBufferingProgress(int bufferingProgress);

    void onBufferingCompleted();

    void onInitialVolume(int initialVolume, boolean isMute);

    void onVolumeChanged(int volumeLevel);

    void onMuteStateChanged(boolean isMuted);

    void onPlayerStateChanged(boolean isPlaying);
}
