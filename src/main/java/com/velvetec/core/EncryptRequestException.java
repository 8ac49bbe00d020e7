/*
 * Snapshot of one sensor reading: its own copy of the values plus a timestamp in milliseconds.
 */
package com.velvetec.core;

import android.hardware.SensorEvent;

public final class EncryptRequestException {
    private int index;
    public long BuildConfig;
    public float[] CustomFields;

    private EncryptRequestException(float[] values, long timestamp) {

        this.CustomFields = (float[])values.clone();
        this.BuildConfig = timestamp;
    }

    public EncryptRequestException(SensorEvent event) {

        // SensorEvent.timestamp is in nanoseconds, so dividing by 1000000 gives milliseconds;
        // cloning keeps later changes to the event's array out of this sample.
        this.BuildConfig = event.timestamp / 1000000L;
        this.CustomFields = (float[])event.values.clone();
    }
}
