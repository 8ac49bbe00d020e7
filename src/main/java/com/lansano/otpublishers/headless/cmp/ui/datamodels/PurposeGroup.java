/*
 * Parcelable holder for a purpose group id and its list of purpose options. Only id goes through
 * the parcel, written and read back as one string in matching order.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PurposeGroup implements Parcelable {

    public String id;
    /**
     * Final and never reassigned, so callers add options to this list. A copy rebuilt from a
     * parcel starts with it empty.
     */
    public final ArrayList<PurposeOptionsModel> purposeOptions = new ArrayList<>();
    

    public PurposeGroup() {
    }

    public PurposeGroup(Parcel parcel) {
        this.id = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PurposeGroup> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new PurposeGroup(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new PurposeGroup[i];
        }
    };
    

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
    }
}
