/*
 * Result of a face session: its status, face biometric metrics, a count of sessions performed and
 * a session id. The object can be passed through a Parcel, and the Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them.
 */
package com.jalvolia.zoom.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class ZoomSessionResult implements Parcelable {
    /**
     * Android uses this public static CREATOR to rebuild instances from a Parcel and to size typed
     * arrays.
     */
    public static final Creator<ZoomSessionResult> CREATOR = new Creator<ZoomSessionResult>() {
        @Override
        public final ZoomSessionResult createFromParcel(Parcel parcel) {
            return new ZoomSessionResult(parcel);
        }

        @Override
        public final ZoomSessionResult[] newArray(int i) {
            return new ZoomSessionResult[i];
        }
    };
    public ZoomFaceBiometricMetrics faceMetrics;
    public int countOfZoomSessionsPerformed;
    public String sessionId;
    public ZoomSessionStatus status;

    @Override
    public final int describeContents() {
        return 0;
    }

    public final ZoomSessionStatus getStatus() {
        return status;
    }

    public final ZoomFaceBiometricMetrics getFaceMetrics() {
        return faceMetrics;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The status is written as its enum name and must be non-null here. On reading, valueOf
        // maps the name back and throws on a name it does not know. Field order must stay in step
        // with the Parcel constructor.
        parcel.writeString(this.status.name());
        parcel.writeParcelable(this.faceMetrics, 0);
        parcel.writeInt(this.countOfZoomSessionsPerformed);
        parcel.writeString(this.sessionId);
    }

    /**
     * Objects built this way start with a count of 0 and a null session id until the setters are
     * called.
     */
    public ZoomSessionResult(ZoomSessionStatus zoomSessionStatus, ZoomFaceBiometricMetrics zoomFaceBiometricMetrics) {
        this.status = zoomSessionStatus;
        this.faceMetrics = zoomFaceBiometricMetrics;
    }

    public final Integer getCountOfZoomSessionsPerformed() {
        return Integer.valueOf(this.countOfZoomSessionsPerformed);
    }

    /**
     * Unboxing means a null argument throws a NullPointerException.
     */
    public final void setCountOfZoomSessionsPerformed(Integer num) {
        this.countOfZoomSessionsPerformed = num.intValue();
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final void setSessionId(String str) {
        this.sessionId = str;
    }

    /**
     * Reads status, metrics, count and session id in the same order writeToParcel wrote them. Any
     * mismatch would misread every field that follows.
     */
    public ZoomSessionResult(Parcel parcel) {
        this.status = ZoomSessionStatus.valueOf(parcel.readString());
        this.faceMetrics = (ZoomFaceBiometricMetrics) parcel.readParcelable(ZoomFaceBiometricMetrics.class.getClassLoader());
        this.countOfZoomSessionsPerformed = parcel.readInt();
        this.sessionId = parcel.readString();
    }
}
