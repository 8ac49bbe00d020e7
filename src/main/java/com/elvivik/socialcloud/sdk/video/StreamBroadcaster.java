/*
 * Contract for a live broadcaster: audio and camera preview control, publishing to a stream key
 * with pause, resume and stop, configuration updates, and a Flowable of state changes.
 */
package com.elvivik.socialcloud.sdk.video;

import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState;

import io.reactivex.Flowable;

public interface StreamBroadcaster {
    void startAudio();

    void stopAudio();

    void startPreview();

    void switchCamera();

    void startPublish(String streamKey);

    void updateConfiguration(AmityStreamBroadcasterConfiguration configuration);

    void startPublishNewStream(String streamKey, String streamId);

    void stopPublish();

    void pausePublish();

    void resumePublish();

    Flowable<AmityStreamBroadcasterState> getStateFlowable();
}
