package de.valvidex.ai.websocket;

import de.valvidex.ai.websocket.bellera.BelleraLivenessRequest;
import de.valvidex.ai.websocket.esigning.EsigningConsentScreenAndSendOtpSmsRequest;
import de.valvidex.ai.websocket.esigning.EsigningEnterOtpRequest;
import de.valvidex.ai.websocket.esigning.EsigningGetApprovalPhrasesRequest;
import de.valvidex.ai.websocket.esigning.EsigningInputMobileNumberRequest;
import de.valvidex.ai.websocket.esigning.EsigningSigningSubmittedRequest;
import de.valvidex.ai.websocket.nfc.DocumentSupportsNfcRequest;
import de.valvidex.ai.websocket.nfc.GenerateOauthTokenRequest;
import de.valvidex.ai.websocket.nfc.NfcDataVerificationRequest;
import de.valvidex.ai.websocket.nfc.NfcMrzScanningRequest;
import de.valvidex.ai.websocket.nfc.StartNfcComponentRequest;
import de.valvidex.ai.websocket.otpauth.EnterOtpRequest;
import de.valvidex.ai.websocket.otpauth.OtpAuthOperation;

import java.util.List;

/**
 * Builds the socket requests the web socket client sends: each takes the request id and the session
 * token, and wraps the step's values in the request's data payload.
 */
public final class RequestFactory {

    private RequestFactory() {
    }

    public static AbortRequest createAbortRequest(int id, String token, String reason) {
        return new AbortRequest(id, token, new AbortRequest.Data(reason));
    }

    public static ReconnectRequest createReconnectRequest(int id, String token) {
        return new ReconnectRequest(id, token);
    }

    public static FaceComparisonRequest createFaceComparisonRequest(int id, String token, SessionState state) {
        return new FaceComparisonRequest(id, token, state);
    }

    public static DocumentImageCaptureRequest createDocumentImageCaptureRequest(int id, String token, SessionState state, byte[] image, Corners corners) {
        return new DocumentImageCaptureRequest(id, new DocumentImageCaptureRequest.Data(image, corners), token, state);
    }

    public static OcrRequest createOcrRequest(int id, byte[] image, String token, SessionState state, Corners corners, List<ClassificationResult> classificationResults, String language) {
        return new OcrRequest(id, new OcrRequest.Data(image, corners, classificationResults, language), token, state);
    }

    public static OcrConfirmationRequest createOcrConfirmationRequest(int id, String token, SessionState state, boolean confirmed) {
        return new OcrConfirmationRequest(id, token, state, new OcrConfirmationRequest.Data(confirmed));
    }

    public static EnterOtpRequest createEnterOtpRequest(int id, String token, SessionState state, OtpAuthOperation operation, String otp) {
        return new EnterOtpRequest(id, token, state, new EnterOtpRequest.Data(operation, otp));
    }

    public static BelleraLivenessRequest createBelleraLivenessRequest(int id, String token, SessionState state, byte[] video, String metadata) {
        return new BelleraLivenessRequest(id, token, state, new BelleraLivenessRequest.Data(video, metadata));
    }

    public static StartNfcComponentRequest createStartNfcComponentRequest(int id, String token, SessionState state) {
        return new StartNfcComponentRequest(id, token, state);
    }

    public static NfcDataVerificationRequest createNfcDataVerificationRequest(int id, String token, SessionState state, String nfcData) {
        return new NfcDataVerificationRequest(id, token, state, new NfcDataVerificationRequest.Data(nfcData));
    }

    public static NfcMrzScanningRequest createNfcMrzScanningRequest(int id, String token, SessionState state) {
        return new NfcMrzScanningRequest(id, token, state);
    }

    public static GenerateOauthTokenRequest createGenerateOauthTokenRequest(int id, String token, SessionState state) {
        return new GenerateOauthTokenRequest(id, token, state);
    }

    public static DocumentSupportsNfcRequest createDocumentSupportsNfcRequest(int id, String token, SessionState state, boolean supported) {
        return new DocumentSupportsNfcRequest(id, token, state, new DocumentSupportsNfcRequest.Data(supported));
    }

    public static EsigningConsentScreenAndSendOtpSmsRequest createEsigningConsentScreenAndSendOtpSmsRequest(int id, String token, SessionState state, boolean confirm) {
        return new EsigningConsentScreenAndSendOtpSmsRequest(id, token, state, new EsigningConsentScreenAndSendOtpSmsRequest.Data(confirm));
    }

    public static EsigningEnterOtpRequest createEsigningEnterOtpRequest(int id, String token, SessionState state, String otp) {
        return new EsigningEnterOtpRequest(id, token, state, new EsigningEnterOtpRequest.Data(otp));
    }

    public static EsigningGetApprovalPhrasesRequest createEsigningGetApprovalPhrasesRequest(int id, String token, SessionState state) {
        return new EsigningGetApprovalPhrasesRequest(id, token, state);
    }

    public static EsigningInputMobileNumberRequest createEsigningInputMobileNumberRequest(int id, String token, SessionState state, String countryCode, String mobileNumber) {
        return new EsigningInputMobileNumberRequest(id, token, state, new EsigningInputMobileNumberRequest.Data(countryCode, mobileNumber));
    }

    public static EsigningSigningSubmittedRequest createEsigningSigningSubmittedRequest(int id, String token, SessionState state) {
        return new EsigningSigningSubmittedRequest(id, token, state);
    }
}
