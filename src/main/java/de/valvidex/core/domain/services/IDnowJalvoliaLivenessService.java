/*
 * Sends the stored face map and audit-trail images for a liveness check when started.
 * sendJalvoliaData reads from the shared storage manager a face-map string, an array of Base64
 * audit-trail strings and an optional Base64 low-quality trail. It decodes up to six trail entries
 * and the low-quality one. It sends them only when the face map is non-empty and the first trail
 * decoded. After a send it clears all three stored values, so a later start does not resend them.
 * Start and finish are logged to analytics.
 */
package de.valvidex.core.domain.services;

import android.text.TextUtils;
import android.util.Base64;

import de.valvidex.ai.websocket.FaceComparisonResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.util.AnalyticsTracker;

public class IDnowJalvoliaLivenessService extends IdnowAbstractService<FaceComparisonResponse> {

    // Constructor
    public IDnowJalvoliaLivenessService(IDnowSenderInterface websocket) {
        super(websocket);
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        AnalyticsTracker.recordSimpleEvent("Face Tech started*");
        currentState = startStateData.getState();
        sendJalvoliaData();
    }

    @Override
    public IDnowResponseWrapper<FaceComparisonResponse> onResult(WebSocketResponse result) {
        AnalyticsTracker.recordSimpleEvent("Face Tech finished*");

        return super.onResult(result);
    }

    private void sendJalvoliaData() {
        String jalvoliaFaceMap = IDnowDataStorageManager.getInstance().getJalvoLiaFaceMap();
        String[] auditTrails = IDnowDataStorageManager.getInstance().getJalvoLiaAuditTrail();
        String lowQualityStr = IDnowDataStorageManager.getInstance().getJalvoLiaLowQualityAuditTrailBase64();

        // Each slot stays null unless the matching array index exists and decodes; entries past
        // index 5 are ignored.
        byte[] audit = null;
        byte[] auditTrail1 = null;
        byte[] auditTrail2 = null;
        byte[] auditTrail3 = null;
        byte[] auditTrail4 = null;
        byte[] auditTrail5 = null;
        byte[] lowQuality = null;

        // One try covers all six decodes, so a bad string at index 2 keeps audit and auditTrail1
        // but leaves auditTrail2 through auditTrail5 null.
        try {
            if (auditTrails != null) {
                if (auditTrails.length > 0) {
                    audit = Base64.decode(auditTrails[0], Base64.DEFAULT);
                    if (auditTrails.length > 1) {
                        auditTrail1 = Base64.decode(auditTrails[1], Base64.DEFAULT);
                    }
                    if (auditTrails.length > 2) {
                        auditTrail2 = Base64.decode(auditTrails[2], Base64.DEFAULT);
                    }
                    if (auditTrails.length > 3) {
                        auditTrail3 = Base64.decode(auditTrails[3], Base64.DEFAULT);
                    }
                    if (auditTrails.length > 4) {
                        auditTrail4 = Base64.decode(auditTrails[4], Base64.DEFAULT);
                    }
                    if (auditTrails.length > 5) {
                        auditTrail5 = Base64.decode(auditTrails[5], Base64.DEFAULT);
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            e.getMessage();
            e.printStackTrace();
        }

        try {
            // A null or empty low-quality string leaves lowQuality null; it is then sent as null
            // rather than blocking the request.
            if (!TextUtils.isEmpty(lowQualityStr)) {
                lowQuality = Base64.decode(lowQualityStr, Base64.DEFAULT);
            }
        } catch (IllegalArgumentException e) {
            e.getMessage();
            e.printStackTrace();
        }

        // The first trail entry is required: if it is missing or fails to decode, nothing is sent
        // and the stored data is kept.
        if (!TextUtils.isEmpty(jalvoliaFaceMap) && audit != null) {
            sender.sendJalvoliaLivenessRequest(
                    sender.getNextRequestID(),
                    currentState,
                    jalvoliaFaceMap,
                    audit,
                    auditTrail1,
                    auditTrail2,
                    auditTrail3,
                    auditTrail4,
                    auditTrail5,
                    lowQuality
            );

            // Clearing happens only after a send, so a later start with nothing stored sends no
            // request.
            IDnowDataStorageManager.getInstance().setJalvoLiaFaceMap(null);
            IDnowDataStorageManager.getInstance().setJalvoLiaAuditTrail(null);
            IDnowDataStorageManager.getInstance().setJalvoLiaLowQualityAuditTrailBase64(null);
        }
    }
}
