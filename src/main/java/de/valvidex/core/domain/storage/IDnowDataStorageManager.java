package de.valvidex.core.domain.storage;

import de.valvidex.core.data.dto.api.IDnowClientInfo;
import de.valvidex.core.data.dto.api.IDnowCustomLogData;
import de.valvidex.core.data.dto.api.IDnowIntroItemData;
import de.valvidex.core.data.dto.api.IDnowQesApprovalPhrase;
import de.valvidex.core.data.dto.api.IDnowRecording;
import de.valvidex.core.data.model.IDnowCorners;
import de.valvidex.core.data.model.IDnowDocumentToSign;
import de.valvidex.core.data.model.IDnowBitmap;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.util.BitmapUtils;
import de.valvidex.ai.websocket.SessionState;
import android.graphics.BitmapFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide store of one identification session's data: what the server sent (recording
 * settings, QES signing data), what the user entered (QES phone, OTP) and what the capture steps
 * produced (front and back images, planes and corners, liveness results), read by the later steps.
 */
public class IDnowDataStorageManager {
    private static IDnowDataStorageManager instance;

    /** Set while the passport's signature page is captured instead of a front or back side. */
    public boolean isCapturePassportSignaturePage;

    private IDnowRecording recording;
    private String serverWebsocketVersion;
    private String qesSigningFlow;
    private IDnowQesApprovalPhrase[] qesApprovalPhrases;
    private IDnowDocumentToSign[] documentsToSign;
    private String qesInitialMobile;
    private String qesEmail;
    private String transactionNumberToken;
    private String qesOtpCode;
    private String qesName;
    private String qesMobilePrefix;
    private String qesMobileNumber;
    private String qesCountryCode;
    private boolean qesBankTransferSuccessful;
    private String consentProtocolVersion;
    private String addtionDocumentType;
    private String jalvoLiaFaceMap;
    private String[] jalvoLiaAuditTrail;
    private String jalvoLiaLowQualityAuditTrailBase64;
    private String jalvoLiaSessionToken;
    private byte[] selfieImageBytes;
    private String nfcSessionId;
    private boolean nfcChipSupport;
    private IDnowImageBuffer imageFront;
    private IDnowImageBuffer imageBack;
    private IDnowImageBuffer planeFront;
    private IDnowImageBuffer planeBack;
    private IDnowCorners cornersFront;
    private IDnowCorners cornersBack;
    private String belleraVideoPath;
    private String belleraMetadata;
    /** The iAD token the backend generated for the Bellera session. */
    private String belleraIAD;
    private IDnowClientInfo clientInfo;
    private IDnowCustomLogData logData;
    private List<IDnowIntroItemData> introItemDatas;
    /** Manual capture results, one per capture step (session state). */
    private final Map<SessionState, IDnowImageBuffer> manualCaptureImageBuffers = new HashMap<>();
    private final Map<SessionState, byte[]> manualCaptureImageBytes = new HashMap<>();
    /** The image the user picked from the gallery for an additional document; null once sent. */
    private IDnowBitmap pickedImage;

    private IDnowDataStorageManager() {
    }

    public static synchronized IDnowDataStorageManager getInstance() {
        if (instance == null) {
            instance = new IDnowDataStorageManager();
        }
        return instance;
    }

    public IDnowRecording getRecording() {
        return recording;
    }

    public void setRecording(IDnowRecording recording) {
        this.recording = recording;
    }

    public String getServerWebsocketVersion() {
        return serverWebsocketVersion;
    }

    public void setServerWebsocketVersion(String serverWebsocketVersion) {
        this.serverWebsocketVersion = serverWebsocketVersion;
    }

    public String getQesSigningFlow() {
        return qesSigningFlow;
    }

    public void setQesSigningFlow(String qesSigningFlow) {
        this.qesSigningFlow = qesSigningFlow;
    }

    public IDnowQesApprovalPhrase[] getQesApprovalPhrases() {
        return qesApprovalPhrases;
    }

    public void saveQesApprovalPhrases(IDnowQesApprovalPhrase[] qesApprovalPhrases) {
        this.qesApprovalPhrases = qesApprovalPhrases;
    }

    public IDnowDocumentToSign[] getDocumentsToSign() {
        return documentsToSign;
    }

    public void setDocumentsToSign(IDnowDocumentToSign[] documentsToSign) {
        this.documentsToSign = documentsToSign;
    }

    public String getQesInitialMobile() {
        return qesInitialMobile;
    }

    public void setQesInitialMobile(String qesInitialMobile) {
        this.qesInitialMobile = qesInitialMobile;
    }

    public void setQesEmail(String qesEmail) {
        this.qesEmail = qesEmail;
    }

    public void setTransactionNumberToken(String transactionNumberToken) {
        this.transactionNumberToken = transactionNumberToken;
    }

    public String getQesOtpCode() {
        return qesOtpCode;
    }

    public void setQesOtpCode(String qesOtpCode) {
        this.qesOtpCode = qesOtpCode;
    }

    public String getQesName() {
        return qesName;
    }

    public void setQesName(String qesName) {
        this.qesName = qesName;
    }

    public String getQesMobilePrefix() {
        return qesMobilePrefix;
    }

    public void setQesMobilePrefix(String qesMobilePrefix) {
        this.qesMobilePrefix = qesMobilePrefix;
    }

    public String getQesMobileNumber() {
        return qesMobileNumber;
    }

    public void setQesMobileNumber(String qesMobileNumber) {
        this.qesMobileNumber = qesMobileNumber;
    }

    /**
     * The number the user confirmed: its prefix followed by the rest of the number.
     */
    public String getQesFullMobileNumber() {
        return (qesMobilePrefix == null ? "" : qesMobilePrefix) + (qesMobileNumber == null ? "" : qesMobileNumber);
    }

    public String getQesCountryCode() {
        return qesCountryCode;
    }

    public void setQesCountryCode(String qesCountryCode) {
        this.qesCountryCode = qesCountryCode;
    }

    public boolean getQesBankTransferSuccessful() {
        return qesBankTransferSuccessful;
    }

    public void setQesBankTransferSuccessful(boolean qesBankTransferSuccessful) {
        this.qesBankTransferSuccessful = qesBankTransferSuccessful;
    }

    public void setConsentProtocolVersion(String consentProtocolVersion) {
        this.consentProtocolVersion = consentProtocolVersion;
    }

    public String getAddtionDocumentType() {
        return addtionDocumentType;
    }

    public void setAddtionDocumentType(String addtionDocumentType) {
        this.addtionDocumentType = addtionDocumentType;
    }

    public String getJalvoLiaFaceMap() {
        return jalvoLiaFaceMap;
    }

    public void setJalvoLiaFaceMap(String jalvoLiaFaceMap) {
        this.jalvoLiaFaceMap = jalvoLiaFaceMap;
    }

    public String[] getJalvoLiaAuditTrail() {
        return jalvoLiaAuditTrail;
    }

    public void setJalvoLiaAuditTrail(String[] jalvoLiaAuditTrail) {
        this.jalvoLiaAuditTrail = jalvoLiaAuditTrail;
    }

    public void setJalvoLiaLowQualityAuditTrailBase64(String jalvoLiaLowQualityAuditTrailBase64) {
        this.jalvoLiaLowQualityAuditTrailBase64 = jalvoLiaLowQualityAuditTrailBase64;
    }

    public String getJalvoLiaLowQualityAuditTrailBase64() {
        return jalvoLiaLowQualityAuditTrailBase64;
    }

    public String getJalvoLiaSessionToken() {
        return jalvoLiaSessionToken;
    }

    public byte[] getSelfieImageBytes() {
        return selfieImageBytes;
    }

    public String getNfcSessionId() {
        return nfcSessionId;
    }

    public boolean getNfcChipSupport() {
        return nfcChipSupport;
    }

    public IDnowImageBuffer getImageFront() {
        return imageFront;
    }

    public void setImageFront(IDnowImageBuffer imageFront) {
        this.imageFront = imageFront;
    }

    public IDnowImageBuffer getImageBack() {
        return imageBack;
    }

    public void setImageBack(IDnowImageBuffer imageBack) {
        this.imageBack = imageBack;
    }

    public IDnowImageBuffer getPlaneFront() {
        return planeFront;
    }

    public void setPlaneFront(IDnowImageBuffer planeFront) {
        this.planeFront = planeFront;
    }

    public IDnowImageBuffer getPlaneBack() {
        return planeBack;
    }

    public void setPlaneBack(IDnowImageBuffer planeBack) {
        this.planeBack = planeBack;
    }

    public IDnowCorners getCornersFront() {
        return cornersFront;
    }

    public void setCornersFront(IDnowCorners cornersFront) {
        this.cornersFront = cornersFront;
    }

    public IDnowCorners getCornersBack() {
        return cornersBack;
    }

    public void setCornersBack(IDnowCorners cornersBack) {
        this.cornersBack = cornersBack;
    }

    public String getBelleraVideoPath() {
        return belleraVideoPath;
    }

    public void setBelleraVideoPath(String belleraVideoPath) {
        this.belleraVideoPath = belleraVideoPath;
    }

    public String getBelleraMetadata() {
        return belleraMetadata;
    }

    public void setBelleraMetadata(String belleraMetadata) {
        this.belleraMetadata = belleraMetadata;
    }

    public String getBelleraIAD() {
        return belleraIAD;
    }

    public void setBelleraIAD(String belleraIAD) {
        this.belleraIAD = belleraIAD;
    }

    public IDnowClientInfo getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(IDnowClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public IDnowCustomLogData getLogData() {
        return logData;
    }

    public void setLogData(IDnowCustomLogData logData) {
        this.logData = logData;
    }

    /** The intro screen's items as the resources response gave them. */
    public List<IDnowIntroItemData> getIntroItemDatas() {
        return introItemDatas;
    }

    public void cacheIntroDataItems(List<IDnowIntroItemData> introItemDatas) {
        this.introItemDatas = introItemDatas;
    }

    public void storeManualCaptureImageBuffer(SessionState state, IDnowImageBuffer imageBuffer) {
        manualCaptureImageBuffers.put(state, imageBuffer);
    }

    public IDnowImageBuffer getManualCaptureImageBuffer(SessionState state) {
        return manualCaptureImageBuffers.get(state);
    }

    /** The JPEG of the frame captured in this step; width and height are the frame's. */
    public void storeManualCaptureImageBytes(SessionState state, byte[] jpegBytes, int width, int height) {
        manualCaptureImageBytes.put(state, jpegBytes);
    }

    public byte[] getManualCaptureImageBytes(SessionState state) {
        return manualCaptureImageBytes.get(state);
    }

    /** The step's JPEG encoded again at the given quality (smaller uploads); null when none was captured. */
    public byte[] getManualCaptureImageBytes(SessionState state, int quality) {
        byte[] jpegBytes = manualCaptureImageBytes.get(state);
        if (jpegBytes == null) {
            return null;
        }
        return BitmapUtils.bitmapToJpegBytes(new IDnowBitmap(BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length)), quality);
    }

    public void storePickedImage(IDnowBitmap pickedImage) {
        this.pickedImage = pickedImage;
    }

    /** The picked image as a JPEG of the given quality; null when none is picked. */
    public byte[] getPickedImage(int quality) {
        return pickedImage == null ? null : BitmapUtils.bitmapToJpegBytes(pickedImage, quality);
    }
}
