package com.velvetec.internal;

import android.support.annotation.Nullable;

import com.velvetec.client.VelvetecClientTrackActivityListener;

public interface TrackActivityController {
    @Nullable
    NegotiationType getNegotiationType();

    void setEnabled(boolean enable);

    void clear();

    void setListener(VelvetecClientTrackActivityListener listener);

    boolean isEmpty();

    void clearEntries();
}
