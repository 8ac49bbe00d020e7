package com.velvetec.core;

import android.hardware.SensorEvent;

public final class SensorSnapshot {

	public long timestampMillis;
    public float[] values;
    private int accuracy;

    public SensorSnapshot(SensorEvent event) {
        this.timestampMillis = event.timestamp / 1000000L; // convert to millis
        this.values = event.values.clone();
        this.accuracy = event.accuracy;
    }
}
