package com.jalvolia.zoom.sdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

/**
 * Face data a session hands back: the encoded face map and the audit trail frames (full and low
 * quality). The Base64 getters give the strings the identity flow stores and sends on.
 */
public final class ZoomFaceBiometricMetrics implements Parcelable {
    public static final Creator<ZoomFaceBiometricMetrics> CREATOR = new Creator<ZoomFaceBiometricMetrics>() {
        @Override
        public ZoomFaceBiometricMetrics createFromParcel(Parcel parcel) {
            return new ZoomFaceBiometricMetrics(parcel);
        }

        @Override
        public ZoomFaceBiometricMetrics[] newArray(int i) {
            return new ZoomFaceBiometricMetrics[i];
        }
    };
    private byte[] faceMap;
    private byte[][] auditTrail;
    private byte[][] lowQualityAuditTrail;

    public ZoomFaceBiometricMetrics() {
    }

    private ZoomFaceBiometricMetrics(Parcel parcel) {
        this.faceMap = parcel.createByteArray();
        this.auditTrail = readFrames(parcel);
        this.lowQualityAuditTrail = readFrames(parcel);
    }

    public void setFaceMap(byte[] faceMap) {
        this.faceMap = faceMap;
    }

    public void setAuditTrail(byte[][] auditTrail) {
        this.auditTrail = auditTrail;
    }

    public void setLowQualityAuditTrail(byte[][] lowQualityAuditTrail) {
        this.lowQualityAuditTrail = lowQualityAuditTrail;
    }

    /** The face map as Base64, or null while no face map is set. */
    public String getFaceMapBase64() {
        return faceMap == null ? null : Base64.encodeToString(faceMap, Base64.DEFAULT);
    }

    /** Each compressed audit trail frame as Base64, or null while no audit trail is set. */
    public String[] getAuditTrailCompressedBase64() {
        if (auditTrail == null) {
            return null;
        }
        String[] frames = new String[auditTrail.length];
        for (int i = 0; i < auditTrail.length; i++) {
            frames[i] = Base64.encodeToString(auditTrail[i], Base64.DEFAULT);
        }
        return frames;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(faceMap);
        writeFrames(parcel, auditTrail);
        writeFrames(parcel, lowQualityAuditTrail);
    }

    private static void writeFrames(Parcel parcel, byte[][] frames) {
        parcel.writeInt(frames == null ? -1 : frames.length);
        if (frames != null) {
            for (byte[] frame : frames) {
                parcel.writeByteArray(frame);
            }
        }
    }

    private static byte[][] readFrames(Parcel parcel) {
        int count = parcel.readInt();
        if (count < 0) {
            return null;
        }
        byte[][] frames = new byte[count][];
        for (int i = 0; i < count; i++) {
            frames[i] = parcel.createByteArray();
        }
        return frames;
    }
}
