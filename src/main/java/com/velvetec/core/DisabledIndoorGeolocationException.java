/*
 * Holds a list of Bluetooth devices and a separate count that callers set and read; the count is
 * never derived from the list. The list itself is returned, so callers change it directly.
 */
package com.velvetec.core;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

public final class DisabledIndoorGeolocationException {
    private List<BluetoothDevice> devices;

    private int count = 0;


    public DisabledIndoorGeolocationException() {
        this.devices = new ArrayList<>();
    }

    public final List<BluetoothDevice> ClientDeviceConfigListenerNotFoundException() {
        return this.devices;
    }

    public final void CustomFields(int count) {
        this.count = count;
    }

    public final int values() {
        return this.count;
    }

    @SuppressWarnings("unused")
    private void setDevices(List<BluetoothDevice> devices) {
        this.devices = devices;
    }

}
