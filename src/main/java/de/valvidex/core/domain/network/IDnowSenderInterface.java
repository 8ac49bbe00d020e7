/*
 * Declares the outgoing side of a websocket session: opening and closing the connection, issuing
 * request IDs, reporting queue size and open state, registering listeners for server responses,
 * and one send call per server command. Most send calls take a SessionState together with a
 * caller-supplied requestId. In IDnowWebSocketClient, the start, instruction, abort and reconnect
 * calls draw their own IDs instead. Only sendAbortRequest, sendManualClassificationRequest and
 * sendReconnectRequest report whether the message was handed to the socket.
 */
package de.valvidex.core.domain.network;

import de.valvidex.ai.websocket.ClassificationResult;
import de.valvidex.ai.websocket.Corners;
import de.valvidex.ai.websocket.DocumentOrientation;
import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.additionalDocument.UserInputResult;
import de.valvidex.ai.websocket.otpauth.OtpAuthOperation;

import java.util.List;

public interface IDnowSenderInterface {
    void connect();

    void disconnect();

    /**
     * Takes a caller-supplied ID. In IDnowWebSocketClient the state goes only to send's
     * bookkeeping and is not put into the request itself.
     */
    void generateBelleraIAD(int requestId, SessionState sessionState);

    /**
     * Each call returns one more than the previous call, from a counter shared by all client
     * instances, so the first call yields 1.
     */
    int getNextRequestID();

    /**
     * Bytes still waiting in the socket's outgoing queue, or 0 when no socket exists.
     */
    long getQueueSize();

    /**
     * True after disconnect() until the next connect(); while it is set, websocketFailed does not
     * reconnect on its own.
     */
    boolean isForceDisconnectWebsocket();

    boolean isOpen();

    /**
     * Listeners are kept in registration order and are told when the socket opens and about every
     * received message.
     */
    void registerResponseListener(IDnowWebSocketClient.ResponseListener responseListener);

    /**
     * Returns false if the message was not queued. Once an abort has gone out, every further send
     * is refused until connect() creates a new socket.
     */
    boolean sendAbortRequest(String reason);

    void sendAdditionDocumentImageRequest(int requestId, SessionState sessionState, byte[] imageBytes);

    void sendClassificationRequest(SessionState sessionState, byte[] imageBytes, Corners corners, int requestId);

    void sendComparisonRequest(SessionState sessionState, int requestId);

    void sendDocumentConfirmRequest(int requestId, SessionState sessionState, boolean confirmed, int index);

    void sendDocumentImageCaptureRequest(SessionState sessionState, byte[] imageBytes, Corners corners, int requestId);

    void sendEnterOtpRequest(SessionState sessionState, int requestId, OtpAuthOperation otpAuthOperation, String otp);

    void sendJalvoliaLivenessRequest(int requestId, SessionState sessionState, String value, byte[] data1, byte[] data2, byte[] data3, byte[] data4, byte[] data5, byte[] data6, byte[] data7);

    void sendFinishRequest(SessionState sessionState, int requestId);

    void sendFinishedDocumentComponentRequest(int requestId, SessionState sessionState);

    void sendFrontalFaceImageVerificationRequest(SessionState sessionState, byte[] imageBytes, int requestId);

    void sendInstructionRequest(SessionState sessionState);

    /**
     * Replays the most recent request other than a reconnect, with the state it was first sent
     * with.
     */
    void sendLastRequest();

    void sendLivenessRequest(SessionState sessionState, int requestId);

    void sendLookLeftFaceImageVerificationRequest(SessionState sessionState, byte[] imageBytes, int requestId);

    void sendLookRightFaceImageVerificationRequest(SessionState sessionState, byte[] imageBytes, int requestId);

    boolean sendManualClassificationRequest(SessionState sessionState, int requestId, String value, DocumentType documentType, DocumentOrientation documentOrientation);

    void sendNfcComponentRequest(SessionState sessionState, int requestId);

    void sendNfcDataVerificationRequest(SessionState sessionState, int requestId, String nfcData);

    void sendNfcMrzScanningRequest(SessionState sessionState, int requestId);

    void sendNfcOauthTokenRequest(SessionState sessionState, int requestId);

    void sendNfcSupportedRequest(SessionState sessionState, int requestId, boolean supported);

    void sendOcrConfirmationRequest(SessionState sessionState, boolean confirmed, int requestId);

    void sendOcrRequest(SessionState sessionState, byte[] imageBytes, Corners corners, List<ClassificationResult> classificationResults, int requestId);

    void sendQesBankTransferEndRequest(SessionState sessionState, int requestId, boolean completed);

    void sendQesBankTransferStartRequest(SessionState sessionState, int requestId);

    void sendQesConsentSendOtpSmsRequest(SessionState sessionState, int requestId);

    void sendQesEnterOtpRequest(SessionState sessionState, int requestId, String otp);

    void sendQesGetApprovalPhrasesRequest(SessionState sessionState, int requestId);

    void sendQesInputMobileNumberRequest(SessionState sessionState, int requestId, String prefix, String number);

    void sendQesSigningSubmittedRequest(SessionState sessionState, int requestId);

    boolean sendReconnectRequest();

    void sendSecurityFeatureRequest(SessionState sessionState, byte[] imageBytes, Corners corners, int requestId, long currentTimeMillis);

    void sendSegmentationRequest(SessionState sessionState, byte[] imageBytes, int requestId);

    void sendShowDocumentInstructionRequest(int requestId, SessionState state);

    void sendStartDocumentComponentRequest(int requestId, SessionState state);

    void sendStartRequest();

    void sendSubmitUserInputRequest(SessionState sessionState, List<UserInputResult> userInputResults, int requestId);

    void sendTrackingConfirmationRequest(SessionState sessionState, boolean confirmed, int requestId);

    void sendBelleraLivenessRequest(int requestId, SessionState sessionState, byte[] data, String value);

    /**
     * Runs when connect() finds no network. It is cleared by disconnect and by socket closure, so
     * it must be set again before each connect that should report this.
     */
    void setOnNetworkError(Runnable runnable);
}
