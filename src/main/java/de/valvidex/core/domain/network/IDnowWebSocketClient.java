/*
 * Keeps one process-wide websocket connection, reset per session key, and turns each interface
 * call into a MessagePack-encoded request sent over OkHttp. Every outgoing message passes through
 * send, which does four things: it refuses traffic after an abort, caps the socket queue,
 * remembers the last ordinary request for replay, and arms a reply timeout for reconnect requests.
 * Socket events come in through onConnectionOpen, receive, onSocketDisconnected and
 * websocketFailed, which update the open flags and notify the ResponseListeners in order.
 * connect() has to run and the socket has to report open before send transmits anything.
 * disconnect() sets a flag that stops websocketFailed from reconnecting.
 */
package de.valvidex.core.domain.network;

import android.nfc.NfcAdapter;
import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.d;
import androidx.camera.video.e0;

import com.appsflyer.internal.m;
import com.fullstory.FS;

import de.valvidex.ai.websocket.ClassificationResult;
import de.valvidex.ai.websocket.Corners;
import de.valvidex.ai.websocket.DeviceFeature;
import de.valvidex.ai.websocket.DocumentOrientation;
import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.ai.websocket.Platform;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.StartRequest;
import de.valvidex.ai.websocket.additionalDocument.UserInputResult;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.WebSocketRequest;
import de.valvidex.ai.websocket.messagepack.MessagePackHelper;
import de.valvidex.ai.websocket.otpauth.OtpAuthOperation;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.presentation.feature.IDnowActivity;
import de.valvidex.core.presentation.feature.nfc.IDnowNfc;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.IDnowReadIDVizHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import okio.ByteString;

public class IDnowWebSocketClient implements IDnowSenderInterface {
    /**
     * Shared singleton created lazily by getInstance; destroyInstance only drops this reference
     * and leaves the old instance's socket and handler as they are.
     */
    private static IDnowWebSocketClient instance;
    /**
     * Last issued request ID, shared by all instances and guarded by the class lock in
     * getNextRequestID.
     */
    private static int requestId;
    private OkHttpClient client;
    private boolean isForceDisconnectWebsocket;
    /**
     * True from the moment connect() asks OkHttp for a socket until that socket closes, fails,
     * overflows the queue or is disconnected; while true, connect() opens no second socket.
     */
    private boolean isOpenWsCalled;
    private SessionState lastSessionState;
    /**
     * Stored by send for every non-reconnect request it packs, whether or not the socket is open
     * yet, so sendLastRequest can resend it with lastSessionState.
     */
    private WebSocketRequest lastWebsocketRequest;
    private WebSocket mSocket;
    private Runnable onNetworkError;
    /**
     * Set only in onConnectionOpen; while it is false, send packs and stores requests but
     * transmits nothing.
     */
    private boolean open;
    private List<ResponseListener> responseListeners;
    private String sessionKey;
    private IDnowWebSocketListener socketListener;
    /**
     * Bound to the looper of the thread that constructs the client, so the timeout runnable runs
     * on that thread.
     */
    private final Handler reconnectTimeoutHandler = new Handler(Looper.myLooper());
    private final Runnable reconnectTimeoutRunnable = new e0(this, 15);
    /**
     * Set once an ABORT request passes through send, and reset only when connect() creates a new
     * socket.
     */
    private AtomicBoolean isProcessAborted = new AtomicBoolean(false);

    /**
     * Callbacks for socket open and for each incoming message, which is passed on exactly as the
     * bytes given to receive().
     */
    public interface ResponseListener {
        void onWebSocketOpen();

        void update(byte[] data);
    }

    public static void forceCloseIdentActivity() {
        forceCloseAndCleanup();
    }

    public static void closeIdentForClient(IDnowWebSocketClient client) {
        client.closeIdentWithSocketError();
    }

    /**
     * Posts the task to the main looper, so it runs on the main thread whichever thread calls
     * this.
     */
    private void closeIdentWithSocketError() {
        new Handler(Looper.getMainLooper()).post(new m(1));
    }

    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Returns the shared client. A key that differs from the current one resets the instance in
     * place: this replaces the OkHttp client and drops all registered listeners, the stored last
     * request and the network-error callback, while mSocket and the abort flag stay as they were.
     * Passing the same key again, including null twice, returns the instance unchanged.
     */
    public static IDnowWebSocketClient getInstance(String sessionKey) {
        if (instance == null) {
            instance = new IDnowWebSocketClient(sessionKey);
        } else if (!Objects.equals(sessionKey, instance.sessionKey)) {
            instance.initInternalState(sessionKey);
        }
        return instance;
    }

    /**
     * Cancels any pending timeout first so at most one is ever pending, then posts it after the
     * configured delay. receive, connect, disconnect and socket closure cancel it again.
     */
    private void handleReconnectTimeout() {
        removeReconnectTimeoutHandler();
        this.reconnectTimeoutHandler.postDelayed(this.reconnectTimeoutRunnable, IDnowCustomerConfig.getInstance().getWsReconnectTimeout());
    }

    private IDnowWebSocketClient(String sessionKey) {
        initInternalState(sessionKey);
    }

    /**
     * Builds an OkHttp client that pings every 5 seconds, so a silent connection is detected by
     * OkHttp. It also binds a new socket listener to this instance and clears the open flags.
     */
    private void initInternalState(String sessionKey) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        FS.okhttp_addInterceptors(builder);
        this.client = builder.pingInterval(5L, TimeUnit.SECONDS).build();
        this.socketListener = new IDnowWebSocketListener(this);
        this.responseListeners = new ArrayList<>();
        this.sessionKey = sessionKey;
        this.lastWebsocketRequest = null;
        this.lastSessionState = null;
        this.onNetworkError = null;
        this.isForceDisconnectWebsocket = false;
        this.open = false;
        this.isOpenWsCalled = false;
    }

    /**
     * Closes the ident activity only if one exists, but cleans up the orchestrator in either case.
     */
    private static void forceCloseAndCleanup() {
        IDnowOrchestrator instance = IDnowOrchestrator.getInstance();
        IDnowActivity iDnowActivity = instance.identActivity;
        if (iDnowActivity != null) {
            iDnowActivity.forceCloseActivity();
        }
        instance.cleanup();
    }

    /**
     * Returns true only when OkHttp accepted the packed message. The abort check comes before the
     * ABORT flag is set, so the abort request itself is still sent and only the requests after it
     * are refused.
     */
    private boolean send(WebSocketRequest webSocketRequest, SessionState sessionState) {
        if (this.isProcessAborted.get()) {
            return false;
        }
        if (webSocketRequest.getCommand() != null && webSocketRequest.getCommand().equals(Command.ABORT)) {
            this.isProcessAborted.set(true);
        }
        Objects.toString(webSocketRequest.getCommand());
        Objects.toString(sessionState);
        try {
            byte[] packRequest = MessagePackHelper.packRequest(webSocketRequest);
            // Rejects a message that would push the queue to the limit. For example, with
            // 19,900,000 bytes queued, a 30,000-byte packet gives 19,930,000, which is not below
            // 19,922,944, so the message is rejected.
            if (this.mSocket.queueSize() + packRequest.length < 19922944L) {
                // Reconnect requests are not stored, so sendLastRequest after a reconnect resends
                // the request made before it. A reconnect instead arms the timeout that receive()
                // cancels when any reply arrives.
                if (Command.RECONNECT != webSocketRequest.getCommand()) {
                    this.lastWebsocketRequest = webSocketRequest;
                    this.lastSessionState = sessionState;
                } else {
                    handleReconnectTimeout();
                }
                // Because storing happens first, a request made while the socket exists but has
                // not yet reported open can later be replayed with sendLastRequest.
                if (this.open) {
                    // OkHttp's send returns false when the socket is closing or its own queue
                    // cannot take the message.
                    return this.mSocket.send(ByteString.of(packRequest));
                }
                AnalyticsTracker.recordSimpleEvent("WS: send message but socket is closed");
                return false;
            }
            StringBuilder message = new StringBuilder("WS: MaxQueue Size exceeded: state = ");
            message.append(sessionState != null ? sessionState : "null");
            AnalyticsTracker.recordSimpleEvent(message.toString());
            // In the front security feature state an oversized message is only dropped. In any
            // other state, including a null state, the socket is cancelled and the flags are
            // cleared so that a later connect() opens a fresh socket.
            if (sessionState == SessionState.FRONT_SECURITY_FEATURE) {
                return false;
            }
            this.mSocket.cancel();
            this.open = false;
            this.isOpenWsCalled = false;
            return false;
        } catch (Exception e) {
            AnalyticsTracker.recordSimpleEvent("WS: send message exception: " + e.getMessage());
            System.out.println(e.getMessage());
        }
        return false;
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void connect() {
        // A fresh connect cancels any pending reconnect timeout and re-enables automatic
        // reconnects after a manual disconnect.
        removeReconnectTimeoutHandler();
        this.isForceDisconnectWebsocket = false;
        if (IDnowCommonUtils.isNetworkConnected(IDnowOrchestrator.getAppContext())) {
            Request build = new Request.Builder().url(IDnowEndpoint.endpointFor(IDnowOrchestrator.config.environment, IDnowEndpoint.Type.WEBSOCKET)).build();
            // Returns early while a previously requested socket has not closed or failed. The open
            // flag is not consulted, so a socket that is still opening is not replaced.
            if (isOpenWsCalled()) {
                return;
            }
            this.mSocket = this.client.newWebSocket(build, this.socketListener);
            this.isOpenWsCalled = true;
            // Only a newly created socket lifts a previous abort.
            this.isProcessAborted.set(false);
            return;
        }
        // Without a network no socket is attempted; the error callback, if one is set, runs on the
        // calling thread.
        Runnable runnable = this.onNetworkError;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void disconnect() {
        // Set first, so websocketFailed does not reconnect if it runs after this call.
        this.isForceDisconnectWebsocket = true;
        this.open = false;
        this.isOpenWsCalled = false;
        WebSocket webSocket = this.mSocket;
        if (webSocket != null) {
            // 1001 is the RFC 6455 "going away" close code. The callback is cleared and the
            // timeout cancelled only when a socket existed.
            webSocket.close(1001, "Manual disconnect");
            this.mSocket = null;
            this.onNetworkError = null;
            removeReconnectTimeoutHandler();
        }
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void generateBelleraIAD(int requestId, SessionState sessionState) {
        send(RequestFactory.createBelleraGenerateIadRequest(requestId, this.sessionKey), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public int getNextRequestID() {
        int i;
        // Locks on the class because the counter is static and must give distinct IDs across
        // threads and instances; past Integer.MAX_VALUE it wraps to negative values.
        synchronized (IDnowWebSocketClient.class) {
            i = requestId + 1;
            requestId = i;
        }
        return i;
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public long getQueueSize() {
        WebSocket webSocket = this.mSocket;
        if (webSocket == null) {
            return 0L;
        }
        return webSocket.queueSize();
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public boolean isForceDisconnectWebsocket() {
        return this.isForceDisconnectWebsocket;
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public boolean isOpen() {
        return this.open;
    }

    public boolean isOpenWsCalled() {
        return this.isOpenWsCalled;
    }

    /**
     * Marks the socket usable for send before notifying listeners, so a listener can send from
     * onWebSocketOpen.
     */
    public void onConnectionOpen() {
        this.open = true;
        for (int i = 0; i < this.responseListeners.size(); i++) {
            this.responseListeners.get(i).onWebSocketOpen();
        }
    }

    /**
     * Clears all connection state, including the network-error callback, so the next connect()
     * opens a new socket. Only close code 1000 (normal closure) also posts the main-thread close
     * task.
     */
    public void onSocketDisconnected(int code) {
        this.open = false;
        this.isOpenWsCalled = false;
        this.mSocket = null;
        this.onNetworkError = null;
        removeReconnectTimeoutHandler();
        if (code == 1000) {
            closeIdentWithSocketError();
        }
    }

    /**
     * Any incoming message counts as a reply and cancels the reconnect timeout before the
     * listeners see it.
     */
    public void receive(byte[] data) {
        removeReconnectTimeoutHandler();
        for (int i = 0; i < this.responseListeners.size(); i++) {
            this.responseListeners.get(i).update(data);
        }
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void registerResponseListener(ResponseListener responseListener) {
        this.responseListeners.add(responseListener);
    }

    public void removeReconnectTimeoutHandler() {
        this.reconnectTimeoutHandler.removeCallbacks(this.reconnectTimeoutRunnable);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public boolean sendAbortRequest(String reason) {
        Thread.currentThread().getId();
        // The abort carries no session state, so if the queue limit is hit the socket is cancelled
        // rather than the message just being dropped.
        return send(RequestFactory.createAbortRequest(getNextRequestID(), this.sessionKey, reason), null);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendAdditionDocumentImageRequest(int requestId, SessionState sessionState, byte[] imageBytes) {
        send(RequestFactory.createAdditionalDocumentImageCaptureRequest(requestId, this.sessionKey, sessionState, imageBytes), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendClassificationRequest(SessionState sessionState, byte[] imageBytes, Corners corners, int requestId) {
        send(RequestFactory.createClassificationRequest(requestId, imageBytes, this.sessionKey, sessionState, corners), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendComparisonRequest(SessionState sessionState, int requestId) {
        send(RequestFactory.createFaceComparisonRequest(requestId, this.sessionKey, sessionState), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendDocumentConfirmRequest(int requestId, SessionState sessionState, boolean confirmed, int index) {
        send(RequestFactory.createDocumentImageConfirmationRequest(requestId, this.sessionKey, sessionState, confirmed, index), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendDocumentImageCaptureRequest(SessionState sessionState, byte[] imageBytes, Corners corners, int requestId) {
        send(RequestFactory.createDocumentImageCaptureRequest(requestId, this.sessionKey, sessionState, imageBytes, corners), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendEnterOtpRequest(SessionState sessionState, int requestId, OtpAuthOperation otpAuthOperation, String otp) {
        send(RequestFactory.createEnterOtpRequest(requestId, this.sessionKey, sessionState, otpAuthOperation, otp), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendJalvoliaLivenessRequest(int requestId, SessionState sessionState, String value, byte[] data1, byte[] data2, byte[] data3, byte[] data4, byte[] data5, byte[] data6, byte[] data7) {
        send(RequestFactory.createJalvoLiaLivenessRequest(requestId, this.sessionKey, sessionState, value, data1, data2, data3, data4, data5, data6, data7), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendFinishRequest(SessionState sessionState, int requestId) {
        send(RequestFactory.createFinishRequest(requestId, this.sessionKey), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendFinishedDocumentComponentRequest(int requestId, SessionState sessionState) {
        send(RequestFactory.createFinishDocumentComponentRequest(requestId, this.sessionKey, sessionState), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendFrontalFaceImageVerificationRequest(SessionState sessionState, byte[] imageBytes, int requestId) {
        send(RequestFactory.createFrontalFaceImageVerificationRequest(requestId, this.sessionKey, sessionState, imageBytes), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendInstructionRequest(SessionState sessionState) {
        // Instruction requests take their ID from the shared counter instead of from the caller.
        send(RequestFactory.createInstructionRequest(getNextRequestID(), this.sessionKey, sessionState), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendLastRequest() {
        // Uses the request and state stored by the last non-reconnect send; if an abort has been
        // sent since, nothing goes out.
        send(this.lastWebsocketRequest, this.lastSessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendLivenessRequest(SessionState sessionState, int requestId) {
        send(RequestFactory.createLivenessDetectionRequest(requestId, this.sessionKey, sessionState), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendLookLeftFaceImageVerificationRequest(SessionState sessionState, byte[] imageBytes, int requestId) {
        send(RequestFactory.createLookLeftFaceImageVerificationRequest(requestId, this.sessionKey, sessionState, imageBytes), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendLookRightFaceImageVerificationRequest(SessionState sessionState, byte[] imageBytes, int requestId) {
        send(RequestFactory.createRightFaceImageVerificationRequest(requestId, this.sessionKey, sessionState, imageBytes), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public boolean sendManualClassificationRequest(SessionState sessionState, int requestId, String value, DocumentType documentType, DocumentOrientation documentOrientation) {
        Thread.currentThread().getId();
        return send(RequestFactory.createManualClassificationRequest(requestId, this.sessionKey, sessionState, value, documentType, "", documentOrientation), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendNfcComponentRequest(SessionState sessionState, int requestId) {
        send(RequestFactory.createStartNfcComponentRequest(requestId, this.sessionKey, sessionState), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendNfcDataVerificationRequest(SessionState sessionState, int requestId, String nfcData) {
        send(RequestFactory.createNfcDataVerificationRequest(requestId, this.sessionKey, sessionState, nfcData), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendNfcMrzScanningRequest(SessionState sessionState, int requestId) {
        send(RequestFactory.createNfcMrzScanningRequest(requestId, this.sessionKey, sessionState), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendNfcOauthTokenRequest(SessionState sessionState, int requestId) {
        send(RequestFactory.createGenerateOauthTokenRequest(requestId, this.sessionKey, sessionState), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendNfcSupportedRequest(SessionState sessionState, int requestId, boolean supported) {
        send(RequestFactory.createDocumentSupportsNfcRequest(requestId, this.sessionKey, sessionState, supported), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendOcrConfirmationRequest(SessionState sessionState, boolean confirmed, int requestId) {
        send(RequestFactory.createOcrConfirmationRequest(requestId, this.sessionKey, sessionState, confirmed), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendOcrRequest(SessionState sessionState, byte[] imageBytes, Corners corners, List<ClassificationResult> classificationResults, int requestId) {
        send(RequestFactory.createOcrRequest(requestId, imageBytes, this.sessionKey, sessionState, corners, classificationResults, "de"), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendQesBankTransferEndRequest(SessionState sessionState, int requestId, boolean completed) {
        send(RequestFactory.createBankTransferEndRequest(requestId, this.sessionKey, sessionState, completed), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendQesBankTransferStartRequest(SessionState sessionState, int requestId) {
        send(RequestFactory.createBankTransferStartRequest(requestId, this.sessionKey, sessionState), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendQesConsentSendOtpSmsRequest(SessionState sessionState, int requestId) {
        send(RequestFactory.createEsigningConsentScreenAndSendOtpSmsRequest(requestId, this.sessionKey, sessionState, true), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendQesEnterOtpRequest(SessionState sessionState, int requestId, String otp) {
        send(RequestFactory.createEsigningEnterOtpRequest(requestId, this.sessionKey, sessionState, otp), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendQesGetApprovalPhrasesRequest(SessionState sessionState, int requestId) {
        send(RequestFactory.createEsigningGetApprovalPhrasesRequest(requestId, this.sessionKey, sessionState), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendQesInputMobileNumberRequest(SessionState sessionState, int requestId, String prefix, String number) {
        send(RequestFactory.createEsigningInputMobileNumberRequest(requestId, this.sessionKey, sessionState, prefix, number), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendQesSigningSubmittedRequest(SessionState sessionState, int requestId) {
        send(RequestFactory.createEsigningSigningSubmittedRequest(requestId, this.sessionKey, sessionState), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public boolean sendReconnectRequest() {
        AnalyticsTracker.recordSimpleEvent("RECONNECT*");
        Thread.currentThread().getId();
        // Sent with a null state. send arms the reconnect timeout for it instead of storing it,
        // and any incoming message cancels that timeout in receive().
        return send(RequestFactory.createReconnectRequest(getNextRequestID(), this.sessionKey), null);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendSecurityFeatureRequest(SessionState sessionState, byte[] imageBytes, Corners corners, int requestId, long currentTimeMillis) {
        send(RequestFactory.createSecurityFeatureRequest(requestId, this.sessionKey, sessionState, imageBytes, corners, currentTimeMillis), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendSegmentationRequest(SessionState sessionState, byte[] imageBytes, int requestId) {
        Boolean bool = Boolean.FALSE;
        send(RequestFactory.createSegmentationRequest(requestId, imageBytes, this.sessionKey, sessionState, bool, bool), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendShowDocumentInstructionRequest(int requestId, SessionState sessionState) {
        // The state is used only by send's bookkeeping; the instruction request itself is built
        // from the ID and the session key alone.
        send(RequestFactory.createDocumentInstructionRequest(requestId, this.sessionKey), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendStartDocumentComponentRequest(int requestId, SessionState sessionState) {
        send(RequestFactory.createStartDocumentComponentRequest(requestId, this.sessionKey, sessionState), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendStartRequest() {
        StartRequest createStartRequest;
        SessionState sessionState = SessionState.START;
        // The stored server version may be empty; in that case the check below is skipped and the
        // plain start request is sent.
        String serverWebsocketVersion = IDnowDataStorageManager.getInstance().getServerWebsocketVersion();
        // Device features are only announced to servers at version 2.12.0 or newer
        boolean supportsDeviceFeatures = false;
        if (!d.isNullOrEmpty(serverWebsocketVersion)) {
            try {
                // Compares part by part. "2.12.0" never meets a differing part and stays true;
                // "2.11.9" stops at 11 < 12 and gives false; "3.0.0" stops at 3 > 2 and gives
                // true. A version without exactly three parts keeps false.
                String[] split = serverWebsocketVersion.split("\\.");
                if (split != null && split.length == 3) {
                    int[] minimumVersion = {2, 12, 0};
                    supportsDeviceFeatures = true;
                    for (int i = 0; i < 3; i++) {
                        int versionPart = Integer.parseInt(split[i]);
                        int minimumPart = minimumVersion[i];
                        if (versionPart != minimumPart) {
                            supportsDeviceFeatures = versionPart > minimumPart;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                supportsDeviceFeatures = false;
            }
        }
        if (supportsDeviceFeatures) {
            ArrayList<DeviceFeature> deviceFeatures = new ArrayList<>();
            // The three recording and liveness features are added whenever the version check
            // passes; OTP and NFC also depend on configuration and on the device.
            deviceFeatures.add(DeviceFeature.SECURITY_FEATURE_RECORDING);
            deviceFeatures.add(DeviceFeature.LIVENESS_RECORDING);
            deviceFeatures.add(DeviceFeature.BELLERA_LIVENESS);
            if (IDnowCustomerConfig.getInstance().isOtpFeatureAvailable()) {
                deviceFeatures.add(DeviceFeature.OTP_AUTH);
            }
            // NFC is announced only when the device has an NFC adapter and IDnowReadIDVizHelper
            // reports it available.
            if (NfcAdapter.getDefaultAdapter(IDnowOrchestrator.getAppContext()) != null && IDnowReadIDVizHelper.INSTANCE.isReadIDNFCAvailable()) {
                deviceFeatures.add(DeviceFeature.NFC);
            }
            Platform platform = IDnowNfc.isSdkUsedInClientApp() ? Platform.ANDROID_SDK : Platform.ANDROID_IDNOW;
            createStartRequest = RequestFactory.createStartRequest(getNextRequestID(), this.sessionKey, platform, deviceFeatures);
            send(createStartRequest, sessionState);
            return;
        }
        // Versions that are empty, older than the threshold or unparsable get a start request with
        // no platform and no feature list.
        createStartRequest = RequestFactory.createStartRequest(getNextRequestID(), this.sessionKey, null, null);
        send(createStartRequest, sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendSubmitUserInputRequest(SessionState sessionState, List<UserInputResult> userInputResults, int requestId) {
        send(RequestFactory.createSaveDocumentDataRequest(requestId, this.sessionKey, sessionState, userInputResults), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendTrackingConfirmationRequest(SessionState sessionState, boolean confirmed, int requestId) {
        send(RequestFactory.createTrackingConfirmationRequest(requestId, this.sessionKey, sessionState, confirmed), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void sendBelleraLivenessRequest(int requestId, SessionState sessionState, byte[] data, String value) {
        send(RequestFactory.createBelleraLivenessRequest(requestId, this.sessionKey, sessionState, data, value), sessionState);
    }

    @Override // de.valvidex.core.domain.network.IDnowSenderInterface
    public void setOnNetworkError(Runnable runnable) {
        this.onNetworkError = runnable;
    }

    /**
     * Stops services and then blocks the calling thread for one second. After that it clears the
     * open flags and reconnects unless disconnect() was called. An interrupt only cuts the pause
     * short; the flags are still cleared and the reconnect check still runs.
     */
    public void websocketFailed(String reason) {
        try {
            if (IDnowOrchestrator.getInstance().serviceController != null) {
                IDnowOrchestrator.getInstance().serviceController.stopAllServices();
            }
            Thread.sleep(1000L);
        } catch (InterruptedException e) {
            e.getMessage();
        }
        this.open = false;
        this.isOpenWsCalled = false;
        if (!this.isForceDisconnectWebsocket) {
            connect();
        }
    }
}
