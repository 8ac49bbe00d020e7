package de.valvidex.ai.websocket.core;

/**
 * The command a websocket message carries ("command"); it travels as the constant's name, which
 * {@code MessagePackHelper} reads back with {@link #valueOf(String)}.
 */
public enum Command {
    ABORT,
    RECONNECT,
    CLASSIFICATION,
    MANUAL_CLASSIFICATION,
    OCR,
    OCR_CONFIRMATION,
    COMPARISON,
    DOCUMENT_IMAGE_CAPTURE,
    DOCUMENT_IMAGE_VERIFICATION,
    SHOW_BELLERA_INSTRUCTION,
    BELLERA_LIVENESS,
    BELLERA_GENERATE_IAD,
    START_NFC_COMPONENT,
    NFC_MRZ_SCANNING,
    DOCUMENT_SUPPORTS_NFC,
    GENERATE_OAUTH_TOKEN,
    NFC_DATA_VERIFICATION,
    START_EMIRATES_NFC_COMPONENT,
    EMIRATES_NFC_DATA_PROCESS,
    ESIGNING_INPUT_MOBILE_NUMBER,
    ESIGNING_GET_APPROVAL_PHRASES,
    ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS,
    ESIGNING_ENTER_OTP,
    ESIGNING_SIGNING_SUBMITTED,
    ENTER_OTP;

    /**
     * Reads {@code msg} in full as the request class that carries this command (each request class
     * passes its command to its super constructor).
     */
    public WebSocketRequest unpackRequest(final com.fasterxml.jackson.databind.ObjectMapper objectMapper, final byte[] msg) throws java.io.IOException {
        switch (this) {
            case ABORT: return objectMapper.readValue(msg, de.valvidex.ai.websocket.AbortRequest.class);
            case RECONNECT: return objectMapper.readValue(msg, de.valvidex.ai.websocket.ReconnectRequest.class);
            case CLASSIFICATION: return objectMapper.readValue(msg, de.valvidex.ai.websocket.ClassificationRequest.class);
            case OCR: return objectMapper.readValue(msg, de.valvidex.ai.websocket.OcrRequest.class);
            case OCR_CONFIRMATION: return objectMapper.readValue(msg, de.valvidex.ai.websocket.OcrConfirmationRequest.class);
            case COMPARISON: return objectMapper.readValue(msg, de.valvidex.ai.websocket.FaceComparisonRequest.class);
            case DOCUMENT_IMAGE_CAPTURE: return objectMapper.readValue(msg, de.valvidex.ai.websocket.DocumentImageCaptureRequest.class);
            case DOCUMENT_IMAGE_VERIFICATION: return objectMapper.readValue(msg, de.valvidex.ai.websocket.DocumentImageVerificationRequest.class);
            case SHOW_BELLERA_INSTRUCTION: return objectMapper.readValue(msg, de.valvidex.ai.websocket.bellera.ShowBelleraInstructionRequest.class);
            case BELLERA_LIVENESS: return objectMapper.readValue(msg, de.valvidex.ai.websocket.bellera.BelleraLivenessRequest.class);
            case BELLERA_GENERATE_IAD: return objectMapper.readValue(msg, de.valvidex.ai.websocket.bellera.BelleraGenerateIadRequest.class);
            case START_NFC_COMPONENT: return objectMapper.readValue(msg, de.valvidex.ai.websocket.nfc.StartNfcComponentRequest.class);
            case NFC_MRZ_SCANNING: return objectMapper.readValue(msg, de.valvidex.ai.websocket.nfc.NfcMrzScanningRequest.class);
            case DOCUMENT_SUPPORTS_NFC: return objectMapper.readValue(msg, de.valvidex.ai.websocket.nfc.DocumentSupportsNfcRequest.class);
            case GENERATE_OAUTH_TOKEN: return objectMapper.readValue(msg, de.valvidex.ai.websocket.nfc.GenerateOauthTokenRequest.class);
            case NFC_DATA_VERIFICATION: return objectMapper.readValue(msg, de.valvidex.ai.websocket.nfc.NfcDataVerificationRequest.class);
            case START_EMIRATES_NFC_COMPONENT: return objectMapper.readValue(msg, de.valvidex.ai.websocket.emiratesnfc.StartEmiratesNfcComponentRequest.class);
            case EMIRATES_NFC_DATA_PROCESS: return objectMapper.readValue(msg, de.valvidex.ai.websocket.emiratesnfc.EmiratesNfcDataProcessRequest.class);
            case ESIGNING_INPUT_MOBILE_NUMBER: return objectMapper.readValue(msg, de.valvidex.ai.websocket.esigning.EsigningInputMobileNumberRequest.class);
            case ESIGNING_GET_APPROVAL_PHRASES: return objectMapper.readValue(msg, de.valvidex.ai.websocket.esigning.EsigningGetApprovalPhrasesRequest.class);
            case ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS: return objectMapper.readValue(msg, de.valvidex.ai.websocket.esigning.EsigningConsentScreenAndSendOtpSmsRequest.class);
            case ESIGNING_ENTER_OTP: return objectMapper.readValue(msg, de.valvidex.ai.websocket.esigning.EsigningEnterOtpRequest.class);
            case ESIGNING_SIGNING_SUBMITTED: return objectMapper.readValue(msg, de.valvidex.ai.websocket.esigning.EsigningSigningSubmittedRequest.class);
            case ENTER_OTP: return objectMapper.readValue(msg, de.valvidex.ai.websocket.otpauth.EnterOtpRequest.class);
            default: throw new IllegalArgumentException("No request carries command " + name() + ".");
        }
    }

    /** Reads {@code msg} in full as the response class that carries this command. */
    public WebSocketResponse unpackResponse(final com.fasterxml.jackson.databind.ObjectMapper objectMapper, final byte[] msg) throws java.io.IOException {
        switch (this) {
            case ABORT: return objectMapper.readValue(msg, de.valvidex.ai.websocket.AbortResponse.class);
            case RECONNECT: return objectMapper.readValue(msg, de.valvidex.ai.websocket.ReconnectResponse.class);
            case CLASSIFICATION: return objectMapper.readValue(msg, de.valvidex.ai.websocket.ClassificationResponse.class);
            case MANUAL_CLASSIFICATION: return objectMapper.readValue(msg, de.valvidex.ai.websocket.ManualClassificationResponse.class);
            case OCR: return objectMapper.readValue(msg, de.valvidex.ai.websocket.OcrResponse.class);
            case OCR_CONFIRMATION: return objectMapper.readValue(msg, de.valvidex.ai.websocket.OcrConfirmationResponse.class);
            case COMPARISON: return objectMapper.readValue(msg, de.valvidex.ai.websocket.FaceComparisonResponse.class);
            case DOCUMENT_IMAGE_CAPTURE: return objectMapper.readValue(msg, de.valvidex.ai.websocket.DocumentImageCaptureResponse.class);
            case DOCUMENT_IMAGE_VERIFICATION: return objectMapper.readValue(msg, de.valvidex.ai.websocket.DocumentImageVerificationResponse.class);
            case SHOW_BELLERA_INSTRUCTION: return objectMapper.readValue(msg, de.valvidex.ai.websocket.bellera.ShowBelleraInstructionResponse.class);
            case BELLERA_LIVENESS: return objectMapper.readValue(msg, de.valvidex.ai.websocket.bellera.BelleraLivenessResponse.class);
            case BELLERA_GENERATE_IAD: return objectMapper.readValue(msg, de.valvidex.ai.websocket.bellera.BelleraGenerateIadResponse.class);
            case START_NFC_COMPONENT: return objectMapper.readValue(msg, de.valvidex.ai.websocket.nfc.StartNfcComponentResponse.class);
            case NFC_MRZ_SCANNING: return objectMapper.readValue(msg, de.valvidex.ai.websocket.nfc.NfcMrzScanningResponse.class);
            case DOCUMENT_SUPPORTS_NFC: return objectMapper.readValue(msg, de.valvidex.ai.websocket.nfc.DocumentSupportsNfcResponse.class);
            case GENERATE_OAUTH_TOKEN: return objectMapper.readValue(msg, de.valvidex.ai.websocket.nfc.GenerateOauthTokenResponse.class);
            case NFC_DATA_VERIFICATION: return objectMapper.readValue(msg, de.valvidex.ai.websocket.nfc.NfcDataVerificationResponse.class);
            case START_EMIRATES_NFC_COMPONENT: return objectMapper.readValue(msg, de.valvidex.ai.websocket.emiratesnfc.StartEmiratesNfcComponentResponse.class);
            case EMIRATES_NFC_DATA_PROCESS: return objectMapper.readValue(msg, de.valvidex.ai.websocket.emiratesnfc.EmiratesNfcDataProcessResponse.class);
            case ESIGNING_INPUT_MOBILE_NUMBER: return objectMapper.readValue(msg, de.valvidex.ai.websocket.esigning.EsigningInputMobileNumberResponse.class);
            case ESIGNING_GET_APPROVAL_PHRASES: return objectMapper.readValue(msg, de.valvidex.ai.websocket.esigning.EsigningGetApprovalPhrasesResponse.class);
            case ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS: return objectMapper.readValue(msg, de.valvidex.ai.websocket.esigning.EsigningConsentScreenAndSendOtpSmsResponse.class);
            case ESIGNING_ENTER_OTP: return objectMapper.readValue(msg, de.valvidex.ai.websocket.esigning.EsigningEnterOtpResponse.class);
            case ESIGNING_SIGNING_SUBMITTED: return objectMapper.readValue(msg, de.valvidex.ai.websocket.esigning.EsigningSigningSubmittedResponse.class);
            case ENTER_OTP: return objectMapper.readValue(msg, de.valvidex.ai.websocket.otpauth.EnterOtpResponse.class);
            default: throw new IllegalArgumentException("No response carries command " + name() + ".");
        }
    }
}

