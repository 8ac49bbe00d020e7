/*
 * Parcelable option with a label, a value and a position, so it can travel between Android
 * components. writeToParcel and the private Parcel constructor must handle the fields in the same
 * order, and CREATOR is what the platform calls to rebuild instances.
 */
package de.valvidex.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IDnowDataOption implements Parcelable {
    private String label;
    private String value;
    private int position;

    public IDnowDataOption(int position, String label, String value) {
        this.value = value;
        this.position = position;
        this.label = label;
    }

    /**
     * Leaves value null; the label-and-value constructor instead leaves position at 0.
     */
    public IDnowDataOption(int position, String label) {
        this.position = position;
        this.label = label;
    }

    public IDnowDataOption(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public int getPosition() {
        return position;
    }

    public String getValue() {
        return value;
    }

    /**
     * Leaves value out, so two options that differ only in value print the same.
     */
    @Override
    public String toString() {
        return "IDnowDataOption{" +
                "position=" + position +
                ", label='" + label + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is value, position, label. The Parcel constructor must read them back in
        // exactly this order, or fields are swapped or misread.
        dest.writeString(this.value);
        dest.writeInt(this.position);
        dest.writeString(this.label);
    }

    private IDnowDataOption(Parcel in) {
        this.value = in.readString();
        this.position = in.readInt();
        this.label = in.readString();
    }

    public static final Creator<IDnowDataOption> CREATOR = new Creator<IDnowDataOption>() {
        @Override
        public IDnowDataOption createFromParcel(Parcel source) {
            return new IDnowDataOption(source);
        }

        @Override
        public IDnowDataOption[] newArray(int size) {
            return new IDnowDataOption[size];
        }
    };
}
