/*
 * Holds a mutable list of Bluetooth devices and a separately stored count; the count is never
 * derived from the list, so callers must keep the two in step themselves.
 */
package com.velvetec.core;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

public final class BluetoothDeviceHolder {
    private List<BluetoothDevice> devices = new ArrayList<>();

    private int deviceCount = 0;

    public final List<BluetoothDevice> getDevices() {
        return devices;
    }

    public final int getDeviceCount() {
        return deviceCount;
    }

    public final void setDeviceCount(int num) {
        deviceCount = num;
    }
}
