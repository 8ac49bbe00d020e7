/*
 * Immutable value object for one beacon reading: four string identifiers (uuid, major, minor,
 * Bluetooth address) and four int measurements (average RSSI, sample count, transmit power,
 * manufacturer). It is Parcelable: writeToParcel writes the strings and then the ints, and the
 * Parcel constructor, used by CREATOR, reads them back in the same order. equals and hashCode both
 * cover all eight fields.
 */
package com.velvetec.indoor.beacon.core.nearby.entity;

import app.device.ToStringHelper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class GCBeacon implements Parcelable {
    /**
     * Android looks up this static field to rebuild instances from a Parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<GCBeacon> CREATOR = new Creator<GCBeacon>() {
        public GCBeacon createFromParcel(Parcel in) {
            return new GCBeacon(in);
        }

        public GCBeacon[] newArray(int size) {
            return new GCBeacon[size];
        }
    };
    /**
     * Every field is final and set only in a constructor, so an instance never changes after
     * creation.
     */
    private final int averageRssi;
    private final String bluetoothAddress;
    private final int manufacturer;
    private final String major;
    private final String minor;
    private final int numberOfSamples;
    private final int txPower;
    private final String uuid;

    /**
     * Stores the arguments as given, without checks; null strings are accepted, and both equals
     * and the parcel methods handle them.
     */
    public GCBeacon(String uuid2, String major2, String minor2, String bluetoothAddress2, int averageRssi2, int numberOfSamples2, int txPower2, int manufacturer2) {
        this.uuid = uuid2;
        this.major = major2;
        this.minor = minor2;
        this.bluetoothAddress = bluetoothAddress2;
        this.averageRssi = averageRssi2;
        this.numberOfSamples = numberOfSamples2;
        this.txPower = txPower2;
        this.manufacturer = manufacturer2;
    }

    public String getUUID() {
        return this.uuid;
    }

    public String getMajor() {
        return this.major;
    }

    public String getMinor() {
        return this.minor;
    }

    public String getBluetoothAddress() {
        return this.bluetoothAddress;
    }

    public int getAverageRssi() {
        return this.averageRssi;
    }

    public int getNumberOfSamples() {
        return this.numberOfSamples;
    }

    public int getTxPower() {
        return this.txPower;
    }

    public int getManufacturer() {
        return this.manufacturer;
    }

    /**
     * Two beacons are equal only when all eight fields match. Strings are compared null-safely, so
     * either object's strings may be null.
     */
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof GCBeacon) {
            GCBeacon beacon2 = (GCBeacon) obj;
            if (!Objects.equals(this.uuid, beacon2.uuid)) {
                return false;
            }
            if (!Objects.equals(this.major, beacon2.major)) {
                return false;
            }
            if (!Objects.equals(this.minor, beacon2.minor)) {
                return false;
            }
            if (!Objects.equals(this.bluetoothAddress, beacon2.bluetoothAddress)) {
                return false;
            }
            if (this.averageRssi != beacon2.averageRssi) {
                return false;
            }
            if (this.numberOfSamples != beacon2.numberOfSamples) {
                return false;
            }
            if (this.txPower != beacon2.txPower) {
                return false;
            }
            if (this.manufacturer != beacon2.manufacturer) {
                return false;
            }
            return true;
        }
        // Any other argument, null included, falls back to Object.equals, which compares identity
        // and so returns false here.
        return super.equals(obj);
    }

    public int hashCode() {
        // The chain starts from uuid's hash times 31, ToStringHelper.combineHash folds in each
        // remaining string, and then each int is added after multiplying by 31, with overflow
        // wrapping. For example, if the string part gives 0 and the ints are -60, 5, -59 and 76,
        // the steps are -1855, -57564, and finally -1784408.
        return (((ToStringHelper.combineHash(ToStringHelper.combineHash(ToStringHelper.combineHash(Objects.hashCode(this.uuid) * 31, 31, this.major), 31, this.minor), 31, this.bluetoothAddress) + this.averageRssi) * 31 + this.numberOfSamples) * 31 + this.txPower) * 31 + this.manufacturer;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * This write order must match the read order in the Parcel constructor; swapping two writes of
     * the same type would put values in the wrong fields with no error.
     */
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.major);
        dest.writeString(this.minor);
        dest.writeString(this.bluetoothAddress);
        dest.writeInt(this.averageRssi);
        dest.writeInt(this.numberOfSamples);
        dest.writeInt(this.txPower);
        dest.writeInt(this.manufacturer);
    }

    /**
     * Reads back in exactly the write order; readString returns null wherever null was written.
     */
    public GCBeacon(Parcel in) {
        this.uuid = in.readString();
        this.major = in.readString();
        this.minor = in.readString();
        this.bluetoothAddress = in.readString();
        this.averageRssi = in.readInt();
        this.numberOfSamples = in.readInt();
        this.txPower = in.readInt();
        this.manufacturer = in.readInt();
    }
}
