/*
 * Runs a server-driven identity check on screen: responses arrive through messageHandler on the
 * main looper, where queued feedback and confirmation messages are shown first and handleResponse
 * then runs. handleResponse switches on the state the response answers, stores its data and
 * usually calls handleSessionState for the state that comes next. handleSessionState swaps
 * fragments, switches and records the camera, and sends StateMessage events back through the
 * orchestrator. nextState, currentState and previousState are shared by all of these, and
 * hasStateChanged compares previousState with nextState to tell a first entry from a repeat.
 * Startup runs from the camera permission to initViews and then startIdentServices, which connects
 * the socket and starts the service thread; the liveness step runs in the Zoom SDK and returns
 * through onActivityResult.
 */
package de.valvidex.core.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvolia.zoom.sdk.ZoomCancelButtonCustomization;
import com.jalvolia.zoom.sdk.ZoomCustomization;
import com.jalvolia.zoom.sdk.ZoomFaceMapResultCallback;
import com.jalvolia.zoom.sdk.ZoomSDK;
import com.jalvolia.zoom.sdk.ZoomSessionActivity;
import com.jalvolia.zoom.sdk.ZoomSessionResult;
import com.jalvolia.zoom.sdk.ZoomSessionStatus;

import de.valvidex.ai.websocket.ClassificationResponse;
import de.valvidex.ai.websocket.DocumentOption;
import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.ai.websocket.FaceComparisonResponse;
import de.valvidex.ai.websocket.JalvoLiaLivenessResponse;
import de.valvidex.ai.websocket.LookLeftFaceImageVerificationResponse;
import de.valvidex.ai.websocket.LookRightFaceImageVerificationResponse;
import de.valvidex.ai.websocket.OcrResponse;
import de.valvidex.ai.websocket.OcrResult;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SecurityFeatureResponse;
import de.valvidex.ai.websocket.SecurityFeatureShowFrontInstructionResponse;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.additionalDocument.AddDocumentImageCaptureResponse;
import de.valvidex.ai.websocket.additionalDocument.StartDocumentComponentResponse;
import de.valvidex.ai.websocket.core.ConfirmMessage;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.CancelIdentCallback;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.capture.CameraSession;
import de.valvidex.core.capture.CaptureController;
import de.valvidex.core.capture.IDnowVideoRenderer;
import de.valvidex.core.data.DataChannel;
import de.valvidex.core.data.DataConsumer;
import de.valvidex.core.data.DataStore;
import de.valvidex.core.data.DocumentItem;
import de.valvidex.core.data.DocumentItemUpdate;
import de.valvidex.core.data.easyrs.EasyRsHelper;
import de.valvidex.core.dto.CaptureStateEvent;
import de.valvidex.core.dto.FeedbackMessage;
import de.valvidex.core.dto.RequestStateEvent;
import de.valvidex.core.dto.ResponseMessage;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.dto.StateMessage;
import de.valvidex.core.dto.StateTransitionMessage;
import de.valvidex.core.jalvolia.JalvoLiaConfig;
import de.valvidex.core.jalvolia.JalvoLiaListener;
import de.valvidex.core.jalvolia.JalvoLiaSession;
import de.valvidex.core.jalvolia.JalvoLiaUtils;
import de.valvidex.core.network.ApiClient;
import de.valvidex.core.network.NetworkConnector;
import de.valvidex.core.network.WebSocketClient;
import de.valvidex.core.network.WebSocketClientImpl;
import de.valvidex.core.processing.IDnowTracker;
import de.valvidex.core.processing.ProcessingListener;
import de.valvidex.core.processing.ProcessingTracker;
import de.valvidex.core.processing.Tracker;
import de.valvidex.core.services.ServiceController;
import de.valvidex.core.store.FontStore;
import de.valvidex.core.ui.main.CaptureFragment;
import de.valvidex.core.ui.main.CountdownFragment;
import de.valvidex.core.ui.main.DocumentCaptureFragment;
import de.valvidex.core.ui.main.DocumentListAdapter;
import de.valvidex.core.ui.main.DocumentListController;
import de.valvidex.core.ui.main.DocumentOptionsFragment;
import de.valvidex.core.ui.main.DocumentSelectionFragment;
import de.valvidex.core.ui.main.FailureFragment;
import de.valvidex.core.ui.main.JalvoLiaFragment;
import de.valvidex.core.ui.main.FrontOcrFragment;
import de.valvidex.core.ui.main.InfoFragment;
import de.valvidex.core.ui.main.InstructionFragment;
import de.valvidex.core.ui.main.IntroFragment;
import de.valvidex.core.ui.main.MainFragment;
import de.valvidex.core.ui.main.OcrResultFragment;
import de.valvidex.core.ui.main.RetryFragment;
import de.valvidex.core.ui.main.SessionTimeoutFragment;
import de.valvidex.core.ui.presenters.AppLifecyclePresenter;
import de.valvidex.core.ui.presenters.BackgroundTimer;
import de.valvidex.core.ui.presenters.FeedbackPresenter;
import de.valvidex.core.ui.presenters.ResultCountdownTimer;
import de.valvidex.core.ui.presenters.ResultPresenter;
import de.valvidex.core.ui.test.TestUiMarker;
import de.valvidex.core.ui.test.TestUiPresenter;
import de.valvidex.core.ui.viewinterface.FeedbackView;
import de.valvidex.core.ui.viewinterface.LifecycleView;
import de.valvidex.core.ui.viewinterface.ResultView;
import de.valvidex.core.ui.views.ActivityViews;
import de.valvidex.core.ui.views.CaptureViewController;
import de.valvidex.core.ui.views.IDnowIDCardBorder;
import de.valvidex.core.ui.views.ResultViewController;
import de.valvidex.core.util.Analytics;
import de.valvidex.core.util.AppConfig;
import de.valvidex.core.util.CameraPermissionUtils;
import de.valvidex.core.util.EventLog;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.insights.Insights;
import de.valvidex.render.IDnowColors;
import de.valvidex.render.IDnowDrawables;
import de.valvidex.render.IDnowLayouts;
import de.valvidex.render.IDnowRaw;
import de.valvidex.render.IDnowStrings;
import de.valvidex.render.IDnowViewIds;
import de.valvidex.render.RenderConfig;

import io.sentry.event.Breadcrumb;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The activity is the touch listener that focuses the camera, the JalvoLia session listener and
 * the capture controller listener, so callbacks from all three land in this object.
 */
public class IDnowActivity extends BaseActivity2 implements View.OnTouchListener, JalvoLiaListener, CaptureController.CaptureControllerListener {
    public ResultViewController resultViewController;
    public IDnowOrchestrator orchestrator;
    /**
     * Bound in initViews to the view with id closeButton, which shows the close animation and
     * opens the cancel dialog when clicked; setLoadingVisible toggles this view.
     */
    public LottieAnimationView loadingView;
    public ActivityViews activityViews;
    public CaptureViewController captureViewController;
    public WebSocketClient webSocketClient;
    public RelativeLayout contentContainer;
    public CaptureController captureController;
    /**
     * The state named by the newest response whose next state is not NONE; it is set by
     * messageHandler before handleResponse runs.
     */
    public SessionState nextState;
    /**
     * The state handled most recently by handleSessionState, which writes it as its final step.
     */
    public SessionState previousState;
    public FeedbackPresenter feedbackPresenter;
    public AppLifecyclePresenter lifecyclePresenter;
    public boolean ocrInProgress;
    /**
     * The state the newest response answers (response.state); handleResponse switches on it, and
     * case 26 of handleSessionState overwrites it with the failure state.
     */
    public SessionState currentState;
    /**
     * Which kind of capture screen was last requested: showCaptureFragment stores its type here
     * (3, 10, 11 or 12 in this class), and resetCapture and the OCR branch of handleResponse read
     * it back.
     */
    public int captureStep;
    public IDnowVideoRenderer videoRenderer;
    public IDnowIDCardBorder idCardBorder;
    public boolean autoCaptureEnabled;
    public boolean securityFeatureActive;
    /**
     * True while the capture instruction opened by triggerIdCardCapture is up; resetCapture and
     * the security feature branch of handleResponse clear it.
     */
    public boolean instructionDisplayed;
    public TextView titleView;
    public List<OcrResult> ocrResults;
    public DocumentType selectedDocumentType;
    public boolean retryRequested;
    public ConstraintLayout rootLayout;
    /**
     * Cancelled and cleared by cancelTimeout, which runs on entering the security feature states,
     * on their response and in onDestroy.
     */
    public CountDownTimer timeoutTimer;
    public LottieAnimationView progressAnimation;
    public ConstraintLayout bottomLayout;
    public TextView subtitleView;
    public SessionData sessionData;
    /**
     * Filled from the classification response in handleResponse and handed to
     * DocumentOptionsFragment by handleSessionState case 4.
     */
    public Map<String, DocumentOption> documentOptions;
    public String documentTypeName;
    /**
     * Tracks whether a CountdownFragment has been shown for the face states; getAndSet in case 17
     * decides between reusing and creating it, and case 21 resets it when it removes the fragment.
     */
    public AtomicBoolean overlayShown;
    public boolean overlayVisible = true;
    /**
     * Start time of the face image states (cases 19 and 20); handleResponse uses it to keep the
     * result message back until 3000 ms have passed.
     */
    public long stateStartTime;
    /**
     * Set when sending of results starts (case 24) and read by case 25 to keep the final screen up
     * for at least 3000 ms.
     */
    public long finishTime;
    public boolean manualSelfieEnabled;
    /**
     * While true, messageHandler stores new responses without acting on them; handleFeedbackResult
     * clears it.
     */
    public boolean pendingFeedback;
    /**
     * True from the start of a JalvoLia session until an activity result with data arrives; a
     * successful result sets it again, and a positive liveness response then finalizes the session
     * instead of advancing.
     */
    public boolean jalvoLiaPending = true;
    public JalvoLiaSession jalvoLiaSession;
    public ProcessingListener processingListener;
    public CountDownTimer abortTimer;
    public boolean livenessReady;
    public boolean jalvoLiaActive;
    /**
     * Created in onCreate on the main looper; message 1 carries a ResponseMessage and message 2 an
     * error reason string.
     */
    public Handler messageHandler;
    /**
     * The response handled last or held back while feedback messages are on screen;
     * handleFeedbackResult hands it to handleResponse once all of them have been accepted.
     */
    public ResponseMessage lastResponse;
    /**
     * Set by retryJalvoLia so the liveness case runs a new session even when the state has not
     * changed; the response branch for case 27 clears it.
     */
    public boolean jalvoLiaRetried = false;
    /**
     * The mode last passed to setCameraMode or setCaptureMode; onResume restarts the controller
     * with it, and onCreate starts it at true.
     */
    public boolean useBackCamera;
    public NetworkConnector networkConnector;
    /**
     * When set, handleSessionState cases 19 and 20 show the instruction screen even for a repeated
     * state, and then clear the flag.
     */
    public boolean skipCapture;

    public static void showOcrResult(IDnowActivity activity, int type, String title, List list) {
        OcrResultFragment.show(activity, type, title, list);
    }

    /**
     * Copies status and type from the update into the adapter item at update.position, refreshes
     * that row and passes the whole list to the adapter listener, which must be a
     * DocumentListController for the cast to hold. A null update skips the item change but still
     * refreshes accessibility; if no selection fragment is found nothing happens.
     */
    public static void updateDocumentItem(IDnowActivity activity, DocumentItemUpdate update) {
        DocumentSelectionFragment fragment = DocumentSelectionFragment.find(activity);
        if (fragment != null) {
            DocumentListAdapter adapter = fragment.adapter;
            if (update != null) {
                update.toString();
                int position = update.position;
                adapter.items.get(position).status = update.status;
                adapter.items.get(position).type = update.type;
                adapter.notifyItemChanged(position);
                DocumentListAdapter.Listener listener = adapter.listener;
                List<DocumentItem> items = adapter.items;
                ((DocumentListController) listener).onItemsChanged(items);
            }
            IDnowCommonUtils.updateAccessibility(fragment.getContext(), fragment.listView);
        }
    }

    /**
     * && binds tighter than ||, so FRONT_OCR and BACK_OCR count whatever the instruction flag is,
     * while FRONT_SECURITY_FEATURE counts only while no instruction is displayed.
     */
    public static boolean isOcrState(IDnowActivity activity) {
        SessionState nextState = activity.nextState;
        return nextState == SessionState.FRONT_OCR || nextState == SessionState.BACK_OCR
                || nextState == SessionState.FRONT_SECURITY_FEATURE && !activity.instructionDisplayed;
    }

    /**
     * Static setters in this group return the value they store, so callers can use them inside an
     * expression.
     */
    public static boolean updateOverlayVisible(IDnowActivity activity, boolean visible) {
        activity.overlayVisible = visible;
        return visible;
    }

    public static void accessResetCapture(IDnowActivity activity) {
        activity.resetCapture();
    }

    public static boolean setLivenessReady(IDnowActivity activity, boolean ready) {
        activity.livenessReady = ready;
        return ready;
    }

    public static void showInfoFragment(IDnowActivity activity) {
        InfoFragment.show(activity);
    }

    public static boolean setPendingFeedback(IDnowActivity activity, boolean pending) {
        activity.pendingFeedback = pending;
        return pending;
    }

    public static void dismissCancelDialog(IDnowActivity activity) {
        MainFragment.dismiss(activity);
    }

    public static boolean setRetryRequested(IDnowActivity activity, boolean requested) {
        activity.retryRequested = requested;
        return requested;
    }

    /**
     * With a socket client, an abort request carrying the client's session id and token is sent
     * and an AbortTimer is started and kept in abortTimer, so onDestroy can cancel it. Without a
     * client, the cancel is sent through the REST service using the company id and transaction
     * token, and cancelIdentification closes the activity at once, without waiting for the REST
     * reply.
     */
    public static void abortIdent(IDnowActivity activity) {
        WebSocketClient client = activity.webSocketClient;
        if (client != null) {
            WebSocketClientImpl clientImpl = (WebSocketClientImpl) client;
            Thread.currentThread().getId();
            clientImpl.send(RequestFactory.createAbortRequest(clientImpl.getSessionId(), clientImpl.token), null);
            (activity.abortTimer = new AbortTimer(activity, 500L, 1000L)).start();
        } else {
            IDnowOrchestrator instance = IDnowOrchestrator.getInstance();
            String companyId = IDnowOrchestrator.settings.companyId;
            String transactionToken = instance.transactionToken;
            CancelIdentCallback callback = new CancelIdentCallback(instance);
            EasyRsHelper.enqueue(ApiClient.getService().cancelIdent(companyId, transactionToken), callback);
            activity.cancelIdentification("cancel-intro");
        }
    }

    public static void accessTriggerIdCardCapture(IDnowActivity activity) {
        activity.triggerIdCardCapture();
    }

    /**
     * Posts a RefreshUiRunnable to the UI thread, so it can be called from any thread.
     */
    public static void runRefreshUi(IDnowActivity activity) {
        activity.runOnUiThread(new RefreshUiRunnable(activity));
    }

    public static void showSessionTimeout(IDnowActivity activity) {
        SessionTimeoutFragment.show(activity);
    }

    /**
     * Applies the state the server said comes next. Most cases update the screen or camera and
     * then send a StateMessage so the orchestrator can ask for the following step; some send
     * nothing and leave the shown fragment to continue. Inside the switch, hasStateChanged still
     * compares against the state handled the time before, because previousState is updated only
     * after the switch. For example, if the same next state arrives twice, the second call sees no
     * change.
     */
    public void handleSessionState(SessionState state) {
        // state must not be null, because the switch reads its ordinal.
        Objects.toString(state);
        // cases are SessionState ordinals
        switch (state.ordinal()) {
            // With document capture v2 the document capture fragment is shown and the method
            // leaves the switch without sending an event. Otherwise the capture fragment is
            // created only when the argument differs from previousState, and the state event is
            // sent in both cases.
            case 2:
            case 9: {
                if (AppConfig.getInstance().documentCaptureV2) {
                    this.showDocumentCaptureFragment(state, 0);
                    break;
                }
                if (state != this.previousState) {
                    this.showCaptureFragment(state, 11, this.selectedDocumentType);
                }
                StateMessage stateMessage = new StateMessage<>(state, null);
                IDnowOrchestrator.getInstance().sendEvent(stateMessage);
                break;
            }
            // Nothing to show here; the state is only sent on to the orchestrator.
            case 3:
            case 10: {
                StateMessage stateMessage = new StateMessage<>(state, null);
                IDnowOrchestrator.getInstance().sendEvent(stateMessage);
                break;
            }
            // The options map is placed in DocumentOptionsFragment.optionStore and only the
            // returned long handle goes into the fragment arguments under document_option_data. No
            // state event is sent from this case.
            case 4: {
                this.setOverlayVisible(false);
                Map<String, DocumentOption> documentOptions = this.documentOptions;
                FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().m();
                int viewId = IDnowViewIds.contentContainer;
                Fragment fragment = new DocumentOptionsFragment();
                Bundle args = new Bundle();
                args.putLong("document_option_data", DocumentOptionsFragment.optionStore.store(documentOptions));
                fragment.setArguments(args);
                fragmentTransaction.c(viewId, fragment, DocumentOptionsFragment.TAG);
                fragmentTransaction.h(null);
                fragmentTransaction.k();
                break;
            }
            // The transition message carries both the new state and currentState, the state whose
            // response led here.
            case 6:
            case 12: {
                StateTransitionMessage transitionMessage = new StateTransitionMessage(state, this.currentState);
                IDnowOrchestrator.getInstance().sendEvent(transitionMessage);
                break;
            }
            // Hides the loading view and then falls through to send the same StateMessage as cases
            // 7 and 13.
            case 18:
                this.setLoadingVisible(false);
                // falls through
            case 7:
            case 13: {
                StateMessage stateMessage = new StateMessage<>(state, null);
                IDnowOrchestrator.getInstance().sendEvent(stateMessage);
                break;
            }
            // On first entry without v2 the capture fragment of type 11 is shown, and that call
            // sets captureStep itself; otherwise captureStep is only set to 11, so the OCR
            // response can tell which step it belongs to.
            case 8:
            case 14: {
                if (this.hasStateChanged() && !AppConfig.getInstance().documentCaptureV2) {
                    this.showCaptureFragment(state, 11, this.selectedDocumentType);
                } else {
                    this.captureStep = 11;
                }
                StateMessage stateMessage = new StateMessage<>(state, null);
                IDnowOrchestrator.getInstance().sendEvent(stateMessage);
                break;
            }
            // Shows the OCR results kept from the earlier OCR response; no event is sent, so the
            // flow waits for the next response.
            case 15:
                FrontOcrFragment.show(this, this.ocrResults);
                break;
            // With manual selfie the instruction screen of type 1 is shown and nothing else
            // happens. Otherwise, on first entry and unless the response answered FACE_COMPARISON,
            // a countdown is shown or restarted. In all automatic runs a CaptureStateEvent is
            // posted after faceVerificationDelay, or 3000 ms when that is not configured.
            case 17: {
                if (this.manualSelfieEnabled) {
                    this.setLoadingVisible(false);
                    InstructionFragment.show(this, 1, state);
                    break;
                }
                boolean changed = this.hasStateChanged();
                int defaultDelay = 3000;
                if (changed && this.currentState != SessionState.FACE_COMPARISON) {
                    // getAndSet returns the previous flag and sets it: false means no countdown
                    // fragment exists yet, so one is created; true means the existing one is
                    // restarted, at once when the state repeats, otherwise after countdownDelay or
                    // 3000 ms.
                    if (this.overlayShown.getAndSet(true)) {
                        ResultViewController controller = this.resultViewController;
                        SessionState previous = this.previousState;
                        CountdownFragment countdownFragment = CountdownFragment.find(controller.activity);
                        if (countdownFragment != null) {
                            if (state == previous) {
                                countdownFragment.start(state, 0);
                            } else {
                                Integer countdownDelay = AppConfig.getInstance().countdownDelay;
                                countdownFragment.start(state, countdownDelay == null ? 3000 : countdownDelay.intValue());
                            }
                        }
                    } else {
                        CountdownFragment.show(this, state);
                    }
                }
                RelativeLayout container = this.contentContainer;
                Runnable sendCaptureState = new Runnable() {
                    @Override
                    public void run() {
                        CaptureStateEvent event = new CaptureStateEvent(state, false);
                        IDnowOrchestrator.getInstance().sendEvent(event);
                    }
                };
                Integer verificationDelay = AppConfig.getInstance().faceVerificationDelay;
                container.postDelayed(sendCaptureState, verificationDelay != null ? verificationDelay.intValue() : defaultDelay);
                break;
            }
            // If the state repeats and no skip is pending, the state event is simply sent again;
            // on first entry the instruction of type 4 is shown and sending waits for that screen.
            case 19:
            case 20:
                this.stateStartTime = System.currentTimeMillis();
                if (!this.hasStateChanged() && !this.skipCapture) {
                    StateMessage stateMessage = new StateMessage<>(state, null);
                    IDnowOrchestrator.getInstance().sendEvent(stateMessage);
                    break;
                }
                this.showInstructionFragment(state, 4);
                this.skipCapture = false;
                break;
            // Removing the countdown also resets overlayShown, so a later face state creates a new
            // CountdownFragment instead of looking for the removed one.
            case 21: {
                if (CountdownFragment.find(this) != null) {
                    EasyRsHelper.removeFragment(this, CountdownFragment.class);
                    this.overlayShown.set(false);
                }
                this.activityViews.showProgress("idnow.platform.sendingResults.header", "idnow.platform.FinishIdent.sendingResult");
                StateMessage stateMessage = new StateMessage<>(state, null);
                IDnowOrchestrator.getInstance().sendEvent(stateMessage);
                break;
            }
            case 22:
            case 23: {
                // Detection is raised to 0.5 for the security feature step, and handleResponse
                // lowers it to 0.3 once the result arrives. The state event is sent before the
                // capture fragment is shown, and recording starts only when manual capture is off.
                this.captureController.detectionThreshold = 0.5D;
                this.cancelTimeout();
                this.autoCaptureEnabled = AppConfig.getInstance().autoCapture;
                this.securityFeatureActive = true;
                StateMessage stateMessage = new StateMessage<>(state, null);
                IDnowOrchestrator.getInstance().sendEvent(stateMessage);
                if (!this.instructionDisplayed) {
                    this.showCaptureFragment(state, 11, this.selectedDocumentType);
                    this.setCaptureActive(!AppConfig.getInstance().manualCapture);
                }
                break;
            }
            // Recording and capture stop before results are sent, and finishTime marks the moment
            // case 25 measures from.
            case 24: {
                this.setCaptureActive(false);
                this.stopCapture();
                this.activityViews.showProgress("idnow.platform.sendingResults.header", "idnow.platform.FinishIdent.sendingResult");
                this.finishTime = System.currentTimeMillis();
                StateMessage stateMessage = new StateMessage<>(state, null);
                IDnowOrchestrator.getInstance().sendEvent(stateMessage);
                break;
            }
            // The orchestrator is shut down before the finish screen is left, and finishTime is
            // read before that. If less than 3000 ms passed since sending began, a
            // ResultCountdownTimer is started for the rest. For example, 1200 ms elapsed gives
            // 1800 ms. If finishTime was never set, the difference is huge and finish runs at
            // once.
            case 25: {
                this.hideDialogs();
                ResultPresenter resultPresenter = new ResultPresenter(new ResultView() {});
                long finishTime = this.finishTime;
                IDnowOrchestrator.getInstance().shutdown();
                resultPresenter.finishConfig = AppConfig.getInstance().finishConfig;
                EventLog.logEvent("finished");
                long timeSpentMs = System.currentTimeMillis() - finishTime;
                if (timeSpentMs < 3000L) {
                    (new ResultCountdownTimer(resultPresenter, 3000L - timeSpentMs, 1000L)).start();
                } else {
                    resultPresenter.finish();
                }
                Analytics.track("Ident finshed");
                break;
            }
            // currentState is overwritten with the failure state before FailureFragment is shown,
            // so later handling sees the failure as the state being answered.
            case 26:
                this.orchestrator.reportFailure();
                EventLog.logEvent("failed");
                this.currentState = state;
                this.stopCapture();
                FailureFragment.show(this, state);
                break;
            case 27:
                // setCaptureMode(false) switches the controller to camera id 1 before the JalvoLia
                // fragment is added.
                this.activityViews.hideLoading(this);
                this.setCaptureMode(false);
                // The JalvoLia fragment is added only once, even if this state is entered again.
                if (JalvoLiaFragment.find(this) == null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("fragment_type", 0);
                    bundle.putSerializable("session_state", state);
                    EasyRsHelper.addFragment(this, JalvoLiaFragment.class, bundle);
                }
                break;
            case 28:
                // A repeated state that was not a user retry just reopens the liveness screen.
                // Otherwise a new JalvoLia session is created with this activity as its listener.
                if (!this.hasStateChanged() && !this.jalvoLiaRetried) {
                    this.showJalvoLiaLiveness();
                    break;
                }
                // The TS_Video_selfie timer started here is stopped in onActivityResult on a
                // successful session. Each new session gets this activity as listener, so
                // onJalvoLiaSessionResult receives its result.
                Analytics.track("Video_selfie get ready screen shown");
                Analytics.startTimer("TS_Video_selfie");
                this.jalvoLiaPending = true;
                this.jalvoLiaSession = new JalvoLiaSession(this);
                this.jalvoLiaSession.listener = this;
                break;
            // The OCR instruction is shown only on first entry; v2 starts camera id 0 with mode
            // true, older capture with mode false.
            case 31:
            case 32:
                this.showOcrInstruction();
                if (AppConfig.getInstance().documentCaptureV2) {
                    this.setCameraMode(true);
                    break;
                }
                this.setCameraMode(false);
                break;
            // Same as the cases above, but the camera switch to mode false happens before the
            // instruction is shown.
            case 33:
                this.setCameraMode(false);
                this.showOcrInstruction();
                break;
            // The manualSelfie setting is logged as a Sentry breadcrumb and kept in
            // manualSelfieEnabled, which case 17 and the face comparison result read later. With
            // manual selfie the camera is switched and instruction type 0 is shown; otherwise
            // control falls into case 35.
            case 34: {
                this.activityViews.hideLoading(this);
                AppConfig config = AppConfig.getInstance();
                EventLog.breadcrumb("CustomerConfig", "ManualSelfie: " + config.manualSelfie, Breadcrumb.Level.INFO);
                this.manualSelfieEnabled = config.manualSelfie;
                if (this.manualSelfieEnabled) {
                    this.setCaptureMode(true);
                    this.setLoadingVisible(false);
                    InstructionFragment.show(this, 0, state);
                    break;
                }
            }
            // falls through
            case 35:
                // Runs for case 35 and for case 34 without manual selfie: the camera switches to
                // id 1 with mode false, and on first entry the card border is hidden, OCR is
                // flagged as in progress and instruction type 0 is shown.
                this.setCaptureMode(false);
                if (this.hasStateChanged()) {
                    this.updateIdCardBorder(false);
                    this.ocrInProgress = true;
                    this.showInstructionFragment(state, 0);
                }
                break;
            // The state event is posted 1000 ms later on bottomLayout while the loading view
            // shows, and the camera switch happens right away.
            case 38:
                this.activityViews.showLoading(this);
                this.bottomLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StateMessage stateMessage = new StateMessage<>(state, null);
                        IDnowOrchestrator.getInstance().sendEvent(stateMessage);
                    }
                }, 1000L);
                this.setCameraMode(true);
                break;
            // The document capture fragment of type 2 is shown only on first entry; a repeated
            // state does nothing.
            case 39:
                if (this.hasStateChanged()) {
                    this.showDocumentCaptureFragment(state, 2);
                }
                break;
            // The selection list is only created on first entry, so a repeated state keeps the
            // fragment already on screen.
            case 41:
                this.setLoadingVisible(false);
                if (this.hasStateChanged()) {
                    DocumentSelectionFragment.show(this);
                }
                break;
            // Image capture mode with skipped detection is switched on for the extra document; the
            // response branch for case 42 switches both back off.
            case 42: {
                this.activityViews.dismiss();
                this.showDocumentCaptureFragment(state, 0);
                CaptureController captureController = this.captureController;
                captureController.imageCaptureMode = true;
                captureController.skipDetection = true;
                break;
            }
            case 43:
                if (this.hasStateChanged()) {
                    this.showDocumentCaptureFragment(state, 1);
                }
                break;
            case 44: {
                // Mark the capture as submitted
                DocumentCaptureFragment captureFragment = DocumentCaptureFragment.find(this.captureViewController.activity);
                // When no document capture fragment is found, only the delayed state event below
                // still runs.
                if (captureFragment != null) {
                    captureFragment.statusBackground.setColor(ThemeColors.getColor(ThemeColors.ThemeColor.CONFIRMATION));
                    captureFragment.animationView.setVisibility(View.VISIBLE);
                    EasyRsHelper.loadAnimation(
                        captureFragment.animationView,
                        "animation_checkmark.json",
                        IDnowRaw.checkmarkAnimation
                    );

                    captureFragment.messageView.setText(LocalizedStrings.get(
                        "idnow.platform.documentcapture.v2.success.message",
                        "Submitted"
                    ));

                    captureFragment.setControlsVisible(false);
                    captureFragment.primaryButton.setEnabled(false);
                    captureFragment.secondaryButton.setEnabled(false);
                }

                // Continue after a delay so the user can see the message
                contentContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StateMessage result =
                            new StateMessage<>(state, null);
                        IDnowOrchestrator.getInstance().sendEvent(result);
                    }
                }, 3000L);
                break;
            }
            default:
                break;
        }

        // Runs after every case, including the ones that leave the switch early, so the next call
        // compares against this state.
        this.previousState = state;
    }

    /**
     * Hides the loading view first, then hands an InstructionFragment for the given type and state
     * to a fragment transaction on the content container under InstructionFragment.TAG.
     */
    public final void showInstructionFragment(SessionState state, int instructionType) {
        this.setLoadingVisible(false);
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().m();
        fragmentTransaction.u(IDnowViewIds.contentContainer, InstructionFragment.newInstance(instructionType, state), InstructionFragment.TAG);
        fragmentTransaction.h(null);
        fragmentTransaction.k();
    }

    /**
     * captureStep is written before the fragment is built, so resetCapture and handleResponse see
     * the type of the screen now being shown. The fragment gets both currentState and the new
     * state.
     */
    public final void showCaptureFragment(SessionState state, int captureType, DocumentType document) {
        this.captureStep = captureType;
        this.setLoadingVisible(false);
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().m();
        fragmentTransaction.u(IDnowViewIds.contentContainer, CaptureFragment.newInstance(captureType, this.currentState, state, document), CaptureFragment.TAG);
        fragmentTransaction.h(null);
        fragmentTransaction.k();
    }

    /**
     * Acts only when the response names a next state other than NONE. It switches on currentState,
     * the state this response answers, reads the matching payload type and mostly passes nextState
     * on to handleSessionState. The payload must be of the type expected for that state, or the
     * cast fails.
     */
    public final void handleResponse(ResponseMessage response) {
        if (response.payload.getNextState() != SessionState.NONE) {
            Objects.toString(this.currentState);
            int ordinal = this.currentState.ordinal();
            // Set only for a look-right verification response and passed as the success flag of
            // the liveness result.
            boolean successfulScan = false;
            // cases are SessionState ordinals
            switch (ordinal) {
                // The activity views are dismissed before the next state is applied.
                case 1:
                    this.activityViews.dismiss();
                    this.handleSessionState(this.nextState);
                    break;
                case 2:
                case 4:
                case 7:
                case 9:
                case 10:
                case 13:
                case 31:
                case 32:
                    this.handleSessionState(this.nextState);
                    break;
                // The document options are stored first, because handleSessionState case 4 passes
                // them to the options fragment.
                case 3:
                    this.documentOptions = ((ClassificationResponse.Data) ((ClassificationResponse) response.payload).getData()).getDocumentOptions();
                    this.handleSessionState(this.nextState);
                    break;
                // Any open capture instruction is closed and the instruction flag cleared before
                // moving on.
                case 6:
                case 12:
                    this.resetCapture();
                    this.handleSessionState(this.nextState);
                    break;
                case 8:
                case 14:
                    // Recording stops whenever an OCR result arrives. On first arrival the results
                    // and document number are stored. On success the border is hidden and the
                    // success view or the v2 capture fragment of type 12 is shown, with no call to
                    // handleSessionState here. On failure the loading view is hidden only if the
                    // scan screen (step 11) was up, and the next state is applied.
                    this.setCaptureActive(false);
                    if (this.hasStateChanged()) {
                        this.ocrResults = ((OcrResponse.Data) ((OcrResponse) response.payload).getData()).getOcrResults();
                        AppConfig.getInstance().documentNumber = ((OcrResponse) response.payload).getData().getDocumentNumber();
                        if (((OcrResponse) response.payload).getData().isOcrSuccess()) {
                            this.idCardBorder.setVisibility(View.GONE);
                            this.orchestrator.resetProcessing();
                            if (AppConfig.getInstance().documentCaptureV2) {
                                this.showCaptureFragment(this.nextState, 12, this.selectedDocumentType);
                                break;
                            }
                            this.captureViewController.showSuccess(this.nextState);
                            this.captureStep = 12;
                            break;
                        }
                        if (this.captureStep == 11) {
                            this.activityViews.hideLoading(this);
                        }
                        this.updateIdCardBorder(false);
                        this.orchestrator.resetProcessing();
                        this.handleSessionState(this.nextState);
                        break;
                    }
                    this.handleSessionState(this.nextState);
                    break;
                // The front OCR fragment is dismissed and the overlay flag cleared before the next
                // state is applied.
                case 15:
                    this.setOverlayVisible(false);
                    FrontOcrFragment.dismiss(this);
                    this.handleSessionState(this.nextState);
                    break;
                case 17:
                case 34:
                case 35:
                case 39:
                    this.handleSessionState(this.nextState);
                    break;
                // A positive comparison on first entry is shown no sooner than 3000 ms after
                // stateStartTime, which cases 19 and 20 last set. For example, 1200 ms elapsed
                // posts FaceComparisonResultRunnable 1800 ms later, while 3500 ms shows the result
                // at once. A negative or repeated result goes straight to the next state.
                case 18:
                    if (((FaceComparisonResponse) response.payload).getData().getResult() && this.hasStateChanged()) {
                        long scanProgress = System.currentTimeMillis() - this.stateStartTime;
                        if (scanProgress <= 3000L) {
                            this.contentContainer.postDelayed(new FaceComparisonResultRunnable(this), 3000L - scanProgress);
                            break;
                        }
                        this.resultViewController.showResult(this.nextState, LocalizedStrings.get("idnow.platform.facecomparison.v2.finished"), true, this.manualSelfieEnabled);
                        break;
                    }
                    this.handleSessionState(this.nextState);
                    break;
                case 19:
                case 20: {
                    WebSocketResponse payload = response.payload;
                    boolean result;
                    // Look-left and look-right payloads give the result; any other payload moves
                    // on at once. A positive result shows finished for FACE_LIVENESS as next state
                    // and picture taken otherwise, again held until 3000 ms after stateStartTime.
                    if (payload instanceof LookLeftFaceImageVerificationResponse) {
                        result = ((LookLeftFaceImageVerificationResponse) payload).getData().getResult();
                    } else {
                        if (!(payload instanceof LookRightFaceImageVerificationResponse)) {
                            this.handleSessionState(this.nextState);
                            break;
                        }
                        result = ((LookRightFaceImageVerificationResponse) payload).getData().getResult();
                        successfulScan = true;
                    }
                    if (result) {
                        String message = LocalizedStrings.get(this.nextState == SessionState.FACE_LIVENESS
                                ? "idnow.platform.liveness.v2.finished" : "idnow.platform.liveness.v2.picture.taken");
                        long timeout = System.currentTimeMillis() - this.stateStartTime;
                        if (timeout <= 3000L) {
                            this.contentContainer.postDelayed(new LivenessResultRunnable(this, message, successfulScan), 3000L - timeout);
                            break;
                        }
                        this.resultViewController.showResult(this.nextState, message, successfulScan, true);
                        break;
                    }
                    this.handleSessionState(this.nextState);
                    break;
                }
                // The activity views are reset unless processing data comes next.
                case 21:
                    if (this.nextState != SessionState.PROCESSING_DATA) {
                        this.activityViews.reset();
                    }
                    this.handleSessionState(this.nextState);
                    break;
                case 22:
                case 23: {
                    // Detection returns from the 0.5 used while scanning to 0.3.
                    this.cancelTimeout();
                    this.captureController.detectionThreshold = 0.3D;
                    // instructionDisplayed is read before it is cleared, so the branches below
                    // see whether the instruction screen was up.
                    boolean instructionShown = this.instructionDisplayed;
                    this.instructionDisplayed = false;
                    this.setCaptureActive(false);
                    this.securityFeatureActive = false;
                    boolean success = ((SecurityFeatureResponse) response.payload).getData().getSecurity();
                    // On first arrival there are four paths: with the instruction up, success or
                    // failure resets capture and moves on. Without it, success shows the success
                    // view without moving on, while failure opens the instruction through
                    // triggerIdCardCapture, restarts processing and posts
                    // SecurityFeatureRetryRunnable after 5000 ms. A repeated state just moves on,
                    // and every path clears the overlay flag.
                    if (this.hasStateChanged()) {
                        if (success) {
                            if (instructionShown) {
                                this.updateIdCardBorder(false);
                                this.resetCapture();
                                this.orchestrator.resetProcessing();
                                this.handleSessionState(this.nextState);
                            } else {
                                this.idCardBorder.setVisibility(View.GONE);
                                this.orchestrator.resetProcessing();
                                this.captureViewController.showSuccess(this.nextState);
                            }
                        } else if (instructionShown) {
                            this.updateIdCardBorder(false);
                            this.resetCapture();
                            this.orchestrator.resetProcessing();
                            this.handleSessionState(this.nextState);
                        } else {
                            this.updateIdCardBorder(false);
                            this.triggerIdCardCapture();
                            this.orchestrator.restartProcessing();
                            this.orchestrator.resetProcessing();
                            this.contentContainer.postDelayed(new SecurityFeatureRetryRunnable(this), 5000L);
                        }
                    } else {
                        this.handleSessionState(this.nextState);
                    }

                    this.setOverlayVisible(false);
                    break;
                }
                // The activity views are reset unless FINISHED comes next.
                case 24:
                    if (this.nextState != SessionState.FINISHED) {
                        this.activityViews.reset();
                    }
                    this.handleSessionState(this.nextState);
                    break;
                // A user retry is used up here, and the JalvoLia fragment is removed only when the
                // state actually moves on.
                case 27:
                    this.jalvoLiaRetried = false;
                    if (this.hasStateChanged()) {
                        JalvoLiaFragment.dismiss(this);
                    }
                    this.handleSessionState(this.nextState);
                    break;
                case 28: {
                    if (((JalvoLiaLivenessResponse) response.payload).getData().getResult()) {
                        JalvoLiaFragment.dismiss(this);
                        // jalvoLiaPending is true until a JalvoLia activity result arrives. If the
                        // server confirms first, the session is finalized instead of advancing.
                        if (this.jalvoLiaPending) {
                            this.jalvoLiaSession.finalize();
                            break;
                        }
                        this.handleSessionState(this.nextState);
                        break;
                    }
                    // A negative liveness result asks the JalvoLia SDK to retry through its pending
                    // result callback, if one exists.
                    Analytics.track("Video_selfie try again screen shown");
                    this.jalvoLiaPending = true;
                    ZoomFaceMapResultCallback resultCallback = this.jalvoLiaSession.resultCallback;
                    if (resultCallback != null) {
                        resultCallback.retry();
                    }
                    break;
                }
                // The timeout from the response, in seconds, goes into SessionData before the
                // instruction state is applied.
                case 33:
                    SessionData.getInstance().securityFeatureTimeout = ((SecurityFeatureShowFrontInstructionResponse) response.payload).getData()
                            .getTimeoutSeconds();
                    this.handleSessionState(this.nextState);
                    break;
                // The document type name kept here is passed to every later document capture
                // fragment, and the user input fields go into sessionData.
                case 38:
                    this.activityViews.dismiss();
                    this.documentTypeName = ((StartDocumentComponentResponse) response.payload).getData().getDocumentType();
                    ((StartDocumentComponentResponse) response.payload).getData().getWidthRatio();
                    ((StartDocumentComponentResponse) response.payload).getData().getHeightRatio();
                    this.sessionData.userInputFields = ((StartDocumentComponentResponse.Data) ((StartDocumentComponentResponse) response.payload).getData())
                            .getUserInputFields();
                    this.handleSessionState(this.nextState);
                    break;
                // The user input fields from the document component are cleared once the selection
                // step is answered.
                case 41:
                    this.sessionData.userInputFields = null;
                    DocumentSelectionFragment.dismiss(this);
                    this.setLoadingVisible(false);
                    this.handleSessionState(this.nextState);
                    break;
                case 42: {
                    // The id from the capture response is kept in SessionData, and the controller
                    // flags set by handleSessionState case 42 are undone. The activity views are
                    // dismissed only after the next state has been applied.
                    this.setCaptureActive(false);
                    SessionData.getInstance().additionalDocumentId = ((AddDocumentImageCaptureResponse) response.payload).getId();
                    CaptureController captureController = this.captureController;
                    captureController.imageCaptureMode = false;
                    captureController.skipDetection = false;
                    this.handleSessionState(this.nextState);
                    this.activityViews.dismiss();
                    break;
                }
                case 43:
                    this.handleSessionState(this.nextState);
                    break;
                // The document capture fragment is removed before the next state is applied.
                case 44:
                    DocumentCaptureFragment.dismiss(this);
                    this.handleSessionState(this.nextState);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Called when the user answers a feedback or confirmation message. Accepting shows the next
     * queued message, and once the queue is empty it handles the held lastResponse. Rejecting
     * drops all queued messages, asks the server again for nextState with isCapture false and
     * hides the card border, so the held response is not handled.
     */
    public void handleFeedbackResult(boolean proceed) {
        this.pendingFeedback = false;
        if (proceed) {
            if (this.feedbackPresenter.hasMessages()) {
                this.feedbackPresenter.showNext(false);
            } else {
                this.handleResponse(this.lastResponse);
            }
        } else {
            this.feedbackPresenter.messages.clear();
            this.sendStateEvent(false);
            this.updateIdCardBorder(false);
        }

    }

    /**
     * Unlike the other fragment helpers, this one leaves the loading view as it is. It passes
     * documentTypeName from the document component response along with the selected type.
     */
    public final void showDocumentCaptureFragment(SessionState state, int captureType) {
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().m();
        fragmentTransaction.u(IDnowViewIds.contentContainer, DocumentCaptureFragment.newInstance(captureType, state, this.documentTypeName, this.selectedDocumentType), DocumentCaptureFragment.TAG);
        fragmentTransaction.h(null);
        fragmentTransaction.k();
    }

    /**
     * The orchestrator is shut down before its listener receives CANCELLED with an empty message,
     * and currentActivity is cleared so it no longer points at this finishing activity.
     */
    public void cancelIdentification(String reason) {
        Analytics.track("Cancel at " + this.nextState);
        IDnowOrchestrator orchestrator = IDnowOrchestrator.getInstance();
        IDnowResult result = new IDnowResult(IDnowResult.IDnowStatusCode.CANCELLED, "");
        orchestrator.shutdown();
        orchestrator.listener.onIdentResult(result);
        orchestrator.currentActivity = null;
        EventLog.logEvent(reason);
        Analytics.flush();
        this.finish();
    }

    /**
     * Asks the orchestrator to request nextState again; isCapture is passed through to the event.
     */
    public void sendStateEvent(boolean isCapture) {
        RequestStateEvent event = new RequestStateEvent(this.nextState, isCapture);
        IDnowOrchestrator.getInstance().sendEvent(event);
    }

    /**
     * Shows or hides the close button view bound in initViews; hiding uses GONE, so it takes no
     * space in the layout.
     */
    public final void setLoadingVisible(boolean visible) {
        if (visible) {
            this.loadingView.setVisibility(View.VISIBLE);
        } else {
            this.loadingView.setVisibility(View.GONE);
        }

    }

    /**
     * Points the controller at nextState and, only when a camera exists, either sets the frame
     * size from the frame bus or refreshes the back camera for id 0 and the front camera
     * otherwise.
     */
    public void refreshCaptureView() {
        CaptureController captureController = this.captureController;
        captureController.state = this.nextState;
        if (captureController.camera != null) {
            if (IDnowCommonUtils.useFixedResolution()) {
                int captureWidth = IDnowOrchestrator.getInstance().frameBus.getFrameWidth(false);
                int captureHeight = IDnowOrchestrator.getInstance().frameBus.getFrameHeight(false);
                captureController.setResolution(captureWidth, captureHeight);
            } else if (captureController.cameraSettings.cameraId == "0") {
                captureController.camera.refreshBackCamera();
            } else {
                captureController.camera.refreshFrontCamera();
            }
        }

    }

    @Override
    public void onCaptureStateChanged() {
        if (this.nextState == SessionState.ADDITIONAL_DOCUMENT_IMAGE_CAPTURE) {
            StateMessage stateMessage = new StateMessage<>(this.nextState, null);
            IDnowOrchestrator.getInstance().sendEvent(stateMessage);
        } else {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SessionState nextState = IDnowActivity.this.nextState;
                    if (nextState == SessionState.FACE_FRONTAL_IMAGE_VERIFICATION) {
                        IDnowActivity.this.showInstructionFragment(nextState, 2);
                    } else {
                        IDnowActivity.this.showDocumentCaptureFragment(nextState, 1);
                    }

                }
            });
        }

    }

    @Override
    public void onJalvoLiaSessionResult(ZoomSessionResult result) {
        if (result != null) {
            SessionData.getInstance().faceMap = result.getFaceMetrics().getFaceMapBase64();
            SessionData.getInstance().auditTrail = result.getFaceMetrics().getAuditTrailCompressedBase64();
        }

        StateMessage stateMessage = new StateMessage<>(this.nextState, null);
        IDnowOrchestrator.getInstance().sendEvent(stateMessage);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.contains("Sony")) {
            return true;
        } else {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                RectF guideRect = null;

                CaptureFragment fragment =
                    CaptureFragment.find(this.captureViewController.activity);
                if (fragment != null) {
                    guideRect = fragment.getGuideRect();
                }

                if (guideRect != null) {
                    Rect rect = new Rect((int) guideRect.left, (int) guideRect.top, (int) guideRect.right, (int) guideRect.bottom);
                    this.captureController.camera.focus(this.videoRenderer, event, rect);
                }
            }

            return true;
        }
    }

    /**
     * Only step 3, the instruction opened by triggerIdCardCapture, has an instruction screen to
     * close; the flag is cleared in all cases.
     */
    public final void resetCapture() {
        this.instructionDisplayed = false;
        if (this.captureStep == 3) {
            CaptureFragment.closeInstruction(this);
        }
    }

    /**
     * The change is posted to the UI thread so it can be called from response or tracker threads.
     * The border shows only when asked and the tracker exists and reports ready; then the overlay
     * flag is cleared and the hint is hidden unless an instruction is up. Every other case hides
     * the border and shows the hint again.
     */
    public final void updateIdCardBorder(final boolean show) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (show && IDnowOrchestrator.getInstance().tracker != null && IDnowOrchestrator.getInstance().tracker.isReady()) {
                    if (overlayVisible) {
                        setOverlayVisible(false);
                    }

                    idCardBorder.setVisibility(View.VISIBLE);
                    if (!instructionDisplayed) {
                        CaptureFragment fragment =
                            CaptureFragment.find(captureViewController.activity);
                        if (fragment != null) {
                            fragment.setHintVisible(false);
                        }
                    }
                } else {
                    idCardBorder.setVisibility(View.GONE);

                    CaptureFragment fragment =
                        CaptureFragment.find(captureViewController.activity);
                    if (fragment != null) {
                        fragment.setHintVisible(true);
                    }
                }

            }
        });
    }

    public final void setOverlayVisible(boolean visible) {
        if (visible) {
            this.overlayVisible = true;
        } else {
            this.overlayVisible = false;
        }

    }

    /**
     * captureController exists only after initViews, which waits for the camera permission, so
     * lifecycle calls made before that pass through here without effect.
     */
    public final void stopCapture() {
        if (this.captureController != null) {
            this.captureController.stop();
        }

    }

    /**
     * The controller restarts only when its camera id is not already 0 or its mode differs. For
     * example, with id 1 and mode false, setCameraMode(true) stops it, sets id 0 and starts it
     * with true; calling again with true does nothing.
     */
    public final void setCameraMode(boolean mode) {
        this.useBackCamera = mode;
        CaptureController captureController = this.captureController;
        if (!(captureController.cameraSettings.cameraId.equals("0") && captureController.useBackCamera == mode)) {
            captureController.stop();
            captureController.cameraSettings.cameraId = "0";
            String detectionMode = captureController.cameraSettings.cameraId;
            captureController.start(mode);
        }

    }

    /**
     * Marks a user retry, so the JalvoLia liveness state is handled again even though it has not
     * changed. In any other state the state event is resent.
     */
    public void retryJalvoLia() {
        this.jalvoLiaRetried = true;
        SessionState nextState = this.nextState;
        if (nextState == SessionState.JALVOLIA_LIVENESS) {
            // The JalvoLia fragment is dismissed before the state is handled again, so the
            // liveness case can add a new one.
            JalvoLiaFragment.dismiss(this);
            this.handleSessionState(this.nextState);
        } else {
            StateMessage stateMessage = new StateMessage<>(nextState, null);
            IDnowOrchestrator.getInstance().sendEvent(stateMessage);
        }

    }

    /**
     * Same restart rule as setCameraMode but for camera id 1, and the overlay flag is cleared even
     * when no restart is needed.
     */
    public final void setCaptureMode(boolean mode) {
        this.useBackCamera = mode;
        CaptureController captureController = this.captureController;
        if (!(captureController.cameraSettings.cameraId.equals("1") && captureController.useBackCamera == mode)) {
            captureController.stop();
            captureController.cameraSettings.cameraId = "1";
            String detectionMode = captureController.cameraSettings.cameraId;
            captureController.start(mode);
        }

        this.setOverlayVisible(false);
    }

    /**
     * Recording starts only if a camera exists and is not already recording; stopping needs only a
     * camera. Without a camera both calls do nothing.
     */
    public void setCaptureActive(boolean start) {
        if (start) {
            CaptureController captureController = this.captureController;
            CameraSession camera = captureController.camera;
            if (camera != null && !camera.isRecording()) {
                captureController.camera.startRecording();
            }
        } else {
            CameraSession camera = this.captureController.camera;
            if (camera != null) {
                camera.stopRecording();
            }
        }

    }

    /**
     * Before any state has been handled both fields are null, so the first response that sets
     * nextState makes this true.
     */
    public final boolean hasStateChanged() {
        return this.previousState != this.nextState;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            // Any result with data clears jalvoLiaPending. Only a successful session sets it again
            // before advancing.
            this.jalvoLiaPending = false;
            ZoomSessionResult zoomSessionResult = ZoomSessionActivity.getZoomSessionResultFromActivityResult(data);
            if (zoomSessionResult != null) {
                Objects.toString(zoomSessionResult.getStatus());
                if (zoomSessionResult.getStatus() != ZoomSessionStatus.USER_CANCELLED && zoomSessionResult.getStatus() != ZoomSessionStatus.USER_CANCELLED_VIA_HARDWARE_BUTTON) {
                    if (zoomSessionResult.getStatus() == ZoomSessionStatus.TIMEOUT) {
                        JalvoLiaUtils.cleanup();
                        this.showJalvoLiaLiveness();
                    } else if (zoomSessionResult.getStatus() == ZoomSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
                        this.jalvoLiaPending = true;
                        Analytics.stopTimer("TS_Video_selfie");
                        Analytics.track("Video_selfie finished with success");
                        this.handleSessionState(this.nextState);
                    } else {
                        this.showJalvoLiaLiveness();
                    }
                } else {
                    JalvoLiaUtils.cleanup();
                    this.showJalvoLiaLiveness();
                    MainFragment.show(this);
                    Analytics.track("Video_selfie canceled");
                }
            }
        }

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof DocumentSelectionFragment) {
            ((DocumentSelectionFragment) fragment).selectionListener = new DocumentSelectionFragment.Listener() {};
        } else if (fragment instanceof OcrResultFragment) {
            ((OcrResultFragment) fragment).listener = new OcrResultFragment.Listener() {};
        } else if (fragment instanceof MainFragment) {
            ((MainFragment) fragment).callback = new MainFragment.MainCallback() {
                @Override
                public void onResult(Boolean success) {
                    // Confirming cancel aborts the ident. Declining in the JalvoLia state reopens
                    // liveness, because the JalvoLia screen was left for the dialog.
                    IDnowActivity.dismissCancelDialog(IDnowActivity.this);
                    if (success) {
                        IDnowActivity.abortIdent(IDnowActivity.this);
                    } else if (IDnowActivity.this.nextState == SessionState.JALVOLIA_LIVENESS) {
                        IDnowActivity.this.showJalvoLiaLiveness();
                    }

                }
            };
        } else if (fragment instanceof RetryFragment) {
            ((RetryFragment) fragment).listener = new RetryFragment.RetryListener() {
                @Override
                public void onAbort() {
                    IDnowActivity.abortIdent(IDnowActivity.this);
                }
            };
        } else if (fragment instanceof JalvoLiaFragment) {
            // The Zoom SDK is initialized each time a JalvoLiaFragment attaches: with the stored
            // license when it is not empty, otherwise with the device key alone. The same public
            // face map key and callback are used in both cases.
            JalvoLiaInitCallback initCallback = new JalvoLiaInitCallback(this);
            if (TextUtils.isEmpty(EasyRsHelper.jalvoLiaLicense)) {
                ZoomSDK.initialize(this, EasyRsHelper.jalvoLiaDeviceKey, JalvoLiaConfig.publicFaceMapEncryptionKey, initCallback);
            } else {
                ZoomSDK.initializeWithLicense(this, EasyRsHelper.jalvoLiaLicense, EasyRsHelper.jalvoLiaDeviceKey, JalvoLiaConfig.publicFaceMapEncryptionKey, initCallback);
            }

            // customize JalvoLia for normal lighting conditions
            ZoomCustomization zoomCustomization = new ZoomCustomization();
            // Fonts come from FontStore, which onDestroy clears.
            Typeface regularFont = FontStore.getTypeface(this, "regular");
            Typeface boldFont = FontStore.getTypeface(this, "bold");
            int backgroundColor;
            // The chained assignments keep the background, foreground, success image, upload track
            // color and cancel image in locals that the low-light set reuses.
            zoomCustomization.getOverlayCustomization().backgroundColor = backgroundColor = IDnowColors.background;
            zoomCustomization.getOverlayCustomization().showBrandingImage = false;
            zoomCustomization.getOverlayCustomization().brandingImage = 0;
            zoomCustomization.getGuidanceCustomization().backgroundColors = backgroundColor;
            int foregroundColor;
            zoomCustomization.getGuidanceCustomization().foregroundColor = foregroundColor = IDnowColors.foreground;
            zoomCustomization.getGuidanceCustomization().buttonTextNormalColor = foregroundColor;
            zoomCustomization.getGuidanceCustomization().buttonBackgroundNormalColor = ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);
            zoomCustomization.getGuidanceCustomization().buttonTextHighlightColor = foregroundColor;
            zoomCustomization.getGuidanceCustomization().buttonBackgroundHighlightColor = backgroundColor;
            zoomCustomization.getGuidanceCustomization().buttonTextDisabledColor = foregroundColor;
            zoomCustomization.getGuidanceCustomization().buttonBackgroundDisabledColor = ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);
            zoomCustomization.getGuidanceCustomization().buttonBorderColor = 0;
            zoomCustomization.getGuidanceCustomization().buttonBorderWidth = 0;
            // Button corners follow the app's configured radius, so both sets match the rest of
            // the screens.
            zoomCustomization.getGuidanceCustomization().buttonCornerRadius = AppConfig.getInstance().getButtonCornerRadius();
            zoomCustomization.getGuidanceCustomization().buttonRelativeWidth = 1.0F;
            zoomCustomization.getGuidanceCustomization().readyScreenOvalFillColor = 0;
            zoomCustomization.getGuidanceCustomization().readyScreenTextBackgroundColor = foregroundColor;
            zoomCustomization.getGuidanceCustomization().readyScreenTextBackgroundCornerRadius = 5;
            zoomCustomization.getGuidanceCustomization().retryScreenImageBorderColor = 0;
            zoomCustomization.getGuidanceCustomization().retryScreenImageBorderWidth = 2;
            zoomCustomization.getGuidanceCustomization().retryScreenImageCornerRadius = 10;
            zoomCustomization.getGuidanceCustomization().retryScreenOvalStrokeColor = foregroundColor;
            zoomCustomization.getGuidanceCustomization().retryScreenSlideshowInterval = 2000;
            zoomCustomization.getGuidanceCustomization().enableRetryScreenSlideshowShuffle = true;
            zoomCustomization.getGuidanceCustomization().enableRetryScreenBulletedInstructions = true;
            zoomCustomization.getGuidanceCustomization().headerFont = regularFont;
            zoomCustomization.getGuidanceCustomization().subtextFont = regularFont;
            zoomCustomization.getGuidanceCustomization().buttonFont = boldFont;
            zoomCustomization.getGuidanceCustomization().readyScreenHeaderFont = boldFont;
            zoomCustomization.getGuidanceCustomization().readyScreenSubtextFont = regularFont;
            zoomCustomization.getGuidanceCustomization().retryScreenHeaderFont = boldFont;
            zoomCustomization.getGuidanceCustomization().retryScreenSubtextFont = regularFont;
            int activityIndicatorColor;
            zoomCustomization.getResultScreenCustomization().backgroundColors = backgroundColor;
            zoomCustomization.getResultScreenCustomization().foregroundColor = foregroundColor;
            zoomCustomization.getResultScreenCustomization().activityIndicatorColor = foregroundColor;
            zoomCustomization.getResultScreenCustomization().customActivityIndicatorRotationInterval = 800;
            zoomCustomization.getResultScreenCustomization().resultAnimationForegroundColor = foregroundColor;
            int successBackgroundImage;
            zoomCustomization.getResultScreenCustomization().resultAnimationSuccessBackgroundImage = successBackgroundImage = IDnowDrawables.resultSuccessBackground;
            zoomCustomization.getResultScreenCustomization().showUploadProgressBar = true;
            // The local named activityIndicatorColor holds the upload track color, and the
            // low-light set reuses it as its track color.
            zoomCustomization.getResultScreenCustomization().uploadProgressTrackColor = activityIndicatorColor = IDnowColors.uploadProgressTrack;
            zoomCustomization.getResultScreenCustomization().uploadProgressFillColor = ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);
            zoomCustomization.getResultScreenCustomization().messageFont = regularFont;
            zoomCustomization.getFeedbackCustomization().backgroundColors = IDnowColors.feedbackBackground;
            zoomCustomization.getFeedbackCustomization().textColor = foregroundColor;
            zoomCustomization.getFeedbackCustomization().cornerRadius = 5;
            zoomCustomization.getFeedbackCustomization().elevation = 10;
            zoomCustomization.getFeedbackCustomization().relativeWidth = 1.0F;
            zoomCustomization.getFeedbackCustomization().textFont = regularFont;
            zoomCustomization.getFrameCustomization().backgroundColor = backgroundColor;
            zoomCustomization.getFrameCustomization().borderColor = 0;
            zoomCustomization.getFrameCustomization().borderWidth = 0;
            zoomCustomization.getFrameCustomization().cornerRadius = 0;
            zoomCustomization.getFrameCustomization().elevation = 0;
            zoomCustomization.getFrameCustomization().topMargin = 100;
            zoomCustomization.getOvalCustomization().strokeColor = foregroundColor;
            zoomCustomization.getOvalCustomization().progressColor1 = ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);
            zoomCustomization.getOvalCustomization().progressColor2 = ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);
            int cancelImage;
            zoomCustomization.getCancelButtonCustomization().customImage = cancelImage = IDnowDrawables.cancelButton;
            zoomCustomization.getCancelButtonCustomization().setLocation(ZoomCancelButtonCustomization.ButtonLocation.CUSTOM);
            // The cancel button is placed at a custom position given by this rectangle, and the
            // low-light set uses the same one.
            zoomCustomization.getCancelButtonCustomization().setCustomLocation(new Rect(12, 12, 28, 28));

            // The normal customization is stored in JalvoLiaConfig and set on the SDK. The
            // low-light one is only set on the SDK.
            JalvoLiaConfig.customization = zoomCustomization;
            ZoomSDK.setCustomization(zoomCustomization);

            // customize JalvoLia for bad lighting conditions
            ZoomCustomization lowLightCustomization = new ZoomCustomization();
            Typeface lowLightRegularFont = FontStore.getTypeface(this, "regular");
            Typeface lowLightBoldFont = FontStore.getTypeface(this, "bold");
            lowLightCustomization.getOverlayCustomization().backgroundColor = backgroundColor;
            lowLightCustomization.getOverlayCustomization().showBrandingImage = false;
            lowLightCustomization.getOverlayCustomization().brandingImage = 0;
            lowLightCustomization.getGuidanceCustomization().backgroundColors = backgroundColor;
            // foregroundColor is reassigned here, so every low-light value below that derives from
            // it uses the low-light foreground, while the background stays the normal one.
            lowLightCustomization.getGuidanceCustomization().foregroundColor = foregroundColor = IDnowColors.lowLightForeground;
            lowLightCustomization.getGuidanceCustomization().buttonTextNormalColor = foregroundColor;
            lowLightCustomization.getGuidanceCustomization().buttonBackgroundNormalColor = ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);
            lowLightCustomization.getGuidanceCustomization().buttonTextHighlightColor = foregroundColor;
            lowLightCustomization.getGuidanceCustomization().buttonBackgroundHighlightColor = backgroundColor;
            lowLightCustomization.getGuidanceCustomization().buttonTextDisabledColor = foregroundColor;
            lowLightCustomization.getGuidanceCustomization().buttonBackgroundDisabledColor = ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);
            lowLightCustomization.getGuidanceCustomization().buttonBorderColor = 0;
            lowLightCustomization.getGuidanceCustomization().buttonBorderWidth = 0;
            lowLightCustomization.getGuidanceCustomization().buttonCornerRadius = AppConfig.getInstance().getButtonCornerRadius();
            lowLightCustomization.getGuidanceCustomization().buttonRelativeWidth = 1.0F;
            lowLightCustomization.getGuidanceCustomization().readyScreenOvalFillColor = 0;
            lowLightCustomization.getGuidanceCustomization().readyScreenTextBackgroundColor = foregroundColor;
            lowLightCustomization.getGuidanceCustomization().readyScreenTextBackgroundCornerRadius = 5;
            lowLightCustomization.getGuidanceCustomization().retryScreenImageBorderColor = 0;
            lowLightCustomization.getGuidanceCustomization().retryScreenImageBorderWidth = 2;
            lowLightCustomization.getGuidanceCustomization().retryScreenImageCornerRadius = 10;
            lowLightCustomization.getGuidanceCustomization().retryScreenOvalStrokeColor = foregroundColor;
            lowLightCustomization.getGuidanceCustomization().retryScreenSlideshowInterval = 2000;
            lowLightCustomization.getGuidanceCustomization().enableRetryScreenSlideshowShuffle = true;
            lowLightCustomization.getGuidanceCustomization().enableRetryScreenBulletedInstructions = true;
            lowLightCustomization.getGuidanceCustomization().headerFont = lowLightRegularFont;
            lowLightCustomization.getGuidanceCustomization().subtextFont = lowLightRegularFont;
            lowLightCustomization.getGuidanceCustomization().buttonFont = lowLightBoldFont;
            lowLightCustomization.getGuidanceCustomization().readyScreenHeaderFont = lowLightBoldFont;
            lowLightCustomization.getGuidanceCustomization().readyScreenSubtextFont = lowLightRegularFont;
            lowLightCustomization.getGuidanceCustomization().retryScreenHeaderFont = lowLightBoldFont;
            lowLightCustomization.getGuidanceCustomization().retryScreenSubtextFont = lowLightRegularFont;
            lowLightCustomization.getResultScreenCustomization().backgroundColors = backgroundColor;
            lowLightCustomization.getResultScreenCustomization().foregroundColor = foregroundColor;
            lowLightCustomization.getResultScreenCustomization().activityIndicatorColor = foregroundColor;
            lowLightCustomization.getResultScreenCustomization().customActivityIndicatorRotationInterval = 800;
            lowLightCustomization.getResultScreenCustomization().resultAnimationForegroundColor = foregroundColor;
            lowLightCustomization.getResultScreenCustomization().resultAnimationSuccessBackgroundImage = successBackgroundImage;
            lowLightCustomization.getResultScreenCustomization().showUploadProgressBar = true;
            lowLightCustomization.getResultScreenCustomization().uploadProgressTrackColor = activityIndicatorColor;
            lowLightCustomization.getResultScreenCustomization().uploadProgressFillColor = ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);
            lowLightCustomization.getResultScreenCustomization().messageFont = lowLightRegularFont;
            lowLightCustomization.getFeedbackCustomization().backgroundColors = IDnowColors.lowLightFeedbackBackground;
            lowLightCustomization.getFeedbackCustomization().textColor = foregroundColor;
            lowLightCustomization.getFeedbackCustomization().cornerRadius = 5;
            lowLightCustomization.getFeedbackCustomization().elevation = 10;
            lowLightCustomization.getFeedbackCustomization().relativeWidth = 1.0F;
            lowLightCustomization.getFeedbackCustomization().textFont = lowLightRegularFont;
            lowLightCustomization.getFrameCustomization().backgroundColor = backgroundColor;
            lowLightCustomization.getFrameCustomization().borderColor = 0;
            lowLightCustomization.getFrameCustomization().borderWidth = 0;
            lowLightCustomization.getFrameCustomization().cornerRadius = 0;
            lowLightCustomization.getFrameCustomization().elevation = 0;
            lowLightCustomization.getFrameCustomization().topMargin = 100;
            lowLightCustomization.getOvalCustomization().strokeColor = foregroundColor;
            lowLightCustomization.getOvalCustomization().progressColor1 = ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);
            lowLightCustomization.getOvalCustomization().progressColor2 = ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);
            lowLightCustomization.getCancelButtonCustomization().customImage = cancelImage;
            lowLightCustomization.getCancelButtonCustomization().setLocation(ZoomCancelButtonCustomization.ButtonLocation.CUSTOM);
            lowLightCustomization.getCancelButtonCustomization().setCustomLocation(new Rect(12, 12, 28, 28));
            // The low-light set is handed to the SDK through its own setter, separate from the
            // normal customization set above.
            ZoomSDK.setLowLightCustomization(lowLightCustomization);

        }

    }

    @Override
    public void onBackPressed() {
        if (this.nextState != SessionState.FINISHED) {
            Fragment retryFragment = RetryFragment.find(this);
            boolean entryScreen = false;

            if (retryFragment != null) {
                entryScreen = retryFragment.isVisible();
            }

            if (entryScreen) {
                if (!AppConfig.getInstance().blockBackOnRetry) {
                    EasyRsHelper.removeFragment(this, RetryFragment.class);
                }
            } else {
                MainFragment.show(this);
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (Analytics.enabled.get()) {
            Insights.sharedInstance().onConfigurationChanged(newConfig);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.init(this);

        if (Analytics.enabled.get()) {
            Insights.onCreate(this);
        }

        if (CameraPermissionUtils.hasCameraPermission(this)) {
            this.initViews();
        } else {
            Analytics.track("Camera Access Request shown");
            if (Build.VERSION.SDK_INT >= 23) {
                this.requestPermissions(new String[]{"android.permission.CAMERA"}, 0);
            }
        }

        ThemeColors.init(this);
        this.overlayShown = new AtomicBoolean();
        // The main looper makes server messages run on the UI thread, whatever thread sends them.
        this.messageHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 1: {
                        // nextState and currentState are updated only when the response names a
                        // next state, but the response is kept and its messages queued either way.
                        IDnowActivity.this.lastResponse = (ResponseMessage) message.obj;
                        if (IDnowActivity.this.lastResponse.payload.getNextState() != SessionState.NONE) {
                            IDnowActivity.this.nextState = IDnowActivity.this.lastResponse.payload.getNextState();
                            IDnowActivity.this.currentState = IDnowActivity.this.lastResponse.state;
                        }

                        FeedbackPresenter presenter = IDnowActivity.this.feedbackPresenter;
                        ResponseMessage responseMessage = IDnowActivity.this.lastResponse;
                        List feedbackMessages = responseMessage.payload.getFeedbackMessages();
                        if (EasyRsHelper.isNotEmpty(feedbackMessages)) {
                            // Feedback messages are queued before confirmation messages, each with
                            // the next value of FeedbackPresenter.nextId, so ids grow in arrival
                            // order.
                            for (de.valvidex.ai.websocket.core.Message feedbackMessage : (List<de.valvidex.ai.websocket.core.Message>) feedbackMessages) {
                                FeedbackMessage item = new FeedbackMessage(FeedbackMessage.Type.USER_FEEDBACK,
                                        feedbackMessage.getTitleKey(), feedbackMessage.getDescriptionKey(), feedbackMessage.getDisplayDuration(),
                                        FeedbackPresenter.nextId++);
                                presenter.messages.add(item);
                            }
                        }
                        List confirmMessages = responseMessage.payload.getConfirmMessages();
                        if (EasyRsHelper.isNotEmpty(confirmMessages)) {
                            for (ConfirmMessage confirmMessage : (List<ConfirmMessage>) confirmMessages) {
                                FeedbackMessage item = new FeedbackMessage(FeedbackMessage.Type.USER_CONFIRMATION,
                                        confirmMessage.getTitleKey(), confirmMessage.getDescriptionKey(), confirmMessage.getAcceptKey(),
                                        confirmMessage.getRejectKey(), confirmMessage.getTitleParams(), confirmMessage.getDescriptionParams(),
                                        FeedbackPresenter.nextId++);
                                presenter.messages.add(item);
                            }
                        }
                        // With queued messages the first is shown and the response waits for
                        // handleFeedbackResult; with none it is handled now. While pendingFeedback
                        // is set, a newer response replaces lastResponse and is the one handled
                        // later.
                        if (!IDnowActivity.this.pendingFeedback) {
                            if (IDnowActivity.this.feedbackPresenter.hasMessages()) {
                                IDnowActivity.this.feedbackPresenter.showNext(true);
                            } else {
                                IDnowActivity.this.handleResponse(IDnowActivity.this.lastResponse);
                            }
                        }
                        break;
                    }
                    case 2:
                        // An error ends the ident: the orchestrator is shut down, its listener
                        // receives ERROR with the given reason, and the activity finishes.
                        String reason = (String) message.obj;
                        IDnowOrchestrator orchestrator = IDnowOrchestrator.getInstance();
                        IDnowResult result = new IDnowResult(IDnowResult.IDnowStatusCode.ERROR, reason);
                        orchestrator.shutdown();
                        orchestrator.listener.onIdentResult(result);
                        orchestrator.currentActivity = null;
                        IDnowActivity.this.finish();
                }

            }
        };
        this.lifecyclePresenter = new AppLifecyclePresenter(new LifecycleView() {});
        this.useBackCamera = true;
    }

    @Override
    public void onDestroy() {
        FontStore.clear();
        this.cancelTimeout();
        AppLifecyclePresenter presenter = this.lifecyclePresenter;
        CountDownTimer timer = presenter.timer;
        if (timer != null) {
            timer.cancel();
            presenter.timer = null;
        }

        CountDownTimer abortTimer = this.abortTimer;
        if (abortTimer != null) {
            abortTimer.cancel();
        }

        CaptureController captureController = this.captureController;
        if (captureController != null) {
            CameraSession camera = captureController.camera;
            if (camera != null && camera.isOpen()) {
                this.setCaptureActive(false);
                this.stopCapture();
            }
        }

        WebSocketClient client = this.webSocketClient;
        if (client != null) {
            ((WebSocketClientImpl) client).onConnectionLost = null;
            ((WebSocketClientImpl) client).disconnect();
            this.webSocketClient = null;
        }

        Analytics.flush();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.hideDialogs();
        CaptureController captureController = this.captureController;
        if (captureController != null) {
            captureController.sensorManager.unregisterListener(captureController);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean grantedEnoughPermissions = false;
        if (permissions != null && permissions.length > 0) {
            for (int i = 0; i < permissions.length; ++i) {
                if (permissions[i].contentEquals("android.permission.CAMERA")) {
                    int grantResult = grantResults[i];
                    if (grantResults[i] == 0) {
                        grantedEnoughPermissions = true;
                    }
                    break;
                }
            }
        }

        if (grantedEnoughPermissions) {
            Analytics.track("Camera Access - OK");
            this.initViews();
        } else {
            Analytics.track("Camera Access - Cancel Button");
            IDnowOrchestrator orchestrator = IDnowOrchestrator.getInstance();
            IDnowResult result = new IDnowResult(IDnowResult.IDnowStatusCode.CANCELLED, "");
            orchestrator.shutdown();
            orchestrator.listener.onIdentResult(result);
            orchestrator.currentActivity = null;
            EventLog.logEvent("cancel-permission");
            this.finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        this.restoreDialogs();
        if (this.captureController != null) {
            this.captureController.start(this.useBackCamera);
            CaptureController captureController = this.captureController;
            SensorManager sensorManager = captureController.sensorManager;
            sensorManager.registerListener(captureController, sensorManager.getDefaultSensor(1), 3);

            CaptureController currentController = this.captureController;
            boolean isVideoRecording = currentController != null && currentController.camera != null && currentController.camera.isRecording();
            CaptureFragment fragment =
                CaptureFragment.find(this.captureViewController.activity);
            if (fragment != null) {
                if (isVideoRecording) {
                    fragment.captureButton.setRecording();
                } else {
                    fragment.captureButton.setIdle();
                }
            }
        }

        AppLifecyclePresenter presenter = this.lifecyclePresenter;
        CountDownTimer timer = presenter.timer;
        if (timer != null) {
            timer.cancel();
            presenter.timer = null;
        }

        if (presenter.inBackground) {
            presenter.inBackground = false;
            EventLog.breadcrumb("Lifecycle", "app coming to foreground", Breadcrumb.Level.INFO);
            long timeSpentMs = System.currentTimeMillis() - presenter.backgroundSince;
            Integer backgroundTimeout = AppConfig.getInstance().backgroundTimeout;
            if (timeSpentMs >= (backgroundTimeout == null ? 30000 : backgroundTimeout.intValue())) {
                IDnowActivity.showSessionTimeout(this);
            }
        }

        if (!IDnowCommonUtils.isNetworkAvailable(this)) {
            this.showErrorDialog(this.getResources().getString(IDnowStrings.connectionError));
        }

    }

    @Override
    public void onStart() {
        if (Analytics.enabled.get()) {
            Insights.sharedInstance().onStart(this);
        }

        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.stopCapture();
        AppLifecyclePresenter presenter = this.lifecyclePresenter;
        presenter.inBackground = true;
        presenter.backgroundSince = System.currentTimeMillis();
        EventLog.breadcrumb("Lifecycle", "app going to background", Breadcrumb.Level.INFO);
        Integer backgroundTimeout = AppConfig.getInstance().backgroundTimeout;
        presenter.timer = new BackgroundTimer(presenter, backgroundTimeout == null ? 30000 : backgroundTimeout.intValue(), 1000L);
        presenter.timer.start();
        if (Analytics.enabled.get()) {
            Insights.sharedInstance().onStop();
        }

    }

    /**
     * The field is cleared after cancelling, so repeated calls do nothing.
     */
    public final void cancelTimeout() {
        CountDownTimer timeoutTimer = this.timeoutTimer;
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            this.timeoutTimer = null;
        }

    }

    /**
     * The camera is switched to id 1 first. Unlike case 27, a fragment is added whenever none
     * exists or the existing one is not visible.
     */
    public final void showJalvoLiaLiveness() {
        this.setCaptureMode(false);
        Fragment fragment =
            JalvoLiaFragment.find(this);
        if (fragment == null || !fragment.isVisible()) {
            SessionState state = SessionState.JALVOLIA_LIVENESS;
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 0);
            bundle.putSerializable("session_state", state);
            EasyRsHelper.addFragment(this, JalvoLiaFragment.class, bundle);
        }

    }

    /**
     * The flag makes this run once until resetCapture or the security feature response clears it.
     * It opens the step 3 instruction, hides the card border and stops recording.
     */
    public final void triggerIdCardCapture() {
        if (!this.instructionDisplayed) {
            this.instructionDisplayed = true;
            this.showCaptureFragment(this.nextState, 3, this.selectedDocumentType);
            this.idCardBorder.setVisibility(View.GONE);
            CameraSession camera = this.captureController.camera;
            if (camera != null) {
                camera.stopRecording();
            }
        }
    }

    /**
     * Runs only on first entry; for the front OCR instruction the document type is forced to
     * IDCARD before the type 10 capture fragment is built.
     */
    public final void showOcrInstruction() {
        if (this.hasStateChanged()) {
            SessionState nextState = this.nextState;
            if (nextState == SessionState.SHOW_FRONT_OCR_INSTRUCTION) {
                this.selectedDocumentType = DocumentType.IDCARD;
            }
            this.showCaptureFragment(nextState, 10, this.selectedDocumentType);
        }
    }

    /**
     * In test UI mode a presenter class is loaded by name from the package of TestUiMarker; any
     * failure leaves it null, and no presenter is attached. After the views are bound, either the
     * intro is shown or services start at once. The capture controller is created afterwards, and
     * its camera settings object is shared with the orchestrator.
     */
    public final void initViews() {
        if (RenderConfig.testUi) {
            this.setContentView(IDnowLayouts.testActivity);
            TestUiPresenter uiPresenter;

            try {
                String LibraryName = TestUiMarker.class.getPackage().getName();
                String className = LibraryName + ".TestUIPresenterImpl";
                uiPresenter = (TestUiPresenter) Class.forName(className).newInstance();
            } catch (Throwable e) {
                uiPresenter = null;
            }

            if (uiPresenter != null) {
                uiPresenter.attach(this);
            }
        } else {
            this.setContentView(IDnowLayouts.mainActivity);
        }

        callbacks = new ActivityCallbacks(this);
        this.processingListener = new ProcessingCallbacks(this);
        this.sessionData = SessionData.getInstance();
        this.orchestrator = IDnowOrchestrator.getInstance();
        this.contentContainer = this.findViewById(IDnowViewIds.contentContainer);
        this.videoRenderer = this.findViewById(IDnowViewIds.videoRenderer);
        this.idCardBorder = this.findViewById(IDnowViewIds.idCardBorder);
        // The card border gets no click handler, only the touch listener set below, so a tap on it
        // focuses like a tap on the video.
        this.idCardBorder.setOnClickListener(null);
        this.loadingView = this.findViewById(IDnowViewIds.closeButton);
        this.rootLayout = this.findViewById(IDnowViewIds.rootLayout);
        this.rootLayout.setBackgroundColor(this.getResources().getColor(IDnowColors.rootBackground));
        this.progressAnimation = this.findViewById(IDnowViewIds.progressAnimation);
        this.bottomLayout = this.findViewById(IDnowViewIds.bottomLayout);
        this.titleView = this.findViewById(IDnowViewIds.titleText);
        IDnowCommonUtils.setFont(this, this.titleView, "bold");
        this.subtitleView = this.findViewById(IDnowViewIds.subtitleText);
        LottieAnimationView progressAnimationView = this.findViewById(IDnowViewIds.headerAnimation);
        this.activityViews = new ActivityViews(this.rootLayout, this.progressAnimation, this.bottomLayout, progressAnimationView, this.titleView, this.subtitleView);
        this.resultViewController = new ResultViewController(this);
        this.captureViewController = new CaptureViewController(this);
        this.loadingView.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));
        EasyRsHelper.loadAnimation(this.loadingView, "animation_close.json", IDnowRaw.closeAnimation);
        EasyRsHelper.setAnimationColor(this.loadingView, "disabledState", ThemeColors.getColor(ThemeColors.ThemeColor.WHITE));
        this.loadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainFragment.show(IDnowActivity.this);
            }
        });
        boolean showInfoScreen = AppConfig.getInstance().showIntro;
        // The intro is skipped once SessionData marks it as confirmed, even if showIntro is set.
        if (showInfoScreen && !EasyRsHelper.isTrue(SessionData.getInstance().introConfirmed)) {
            IntroFragment.show(this);
        } else {
            this.startIdentServices();
        }

        this.captureController = new CaptureController(this, this.videoRenderer, IDnowOrchestrator.getInstance().frameBus);
        this.captureController.listener = this;
        IDnowOrchestrator.getInstance().cameraSettings = this.captureController.cameraSettings;
        this.videoRenderer.setOnTouchListener(this);
        this.idCardBorder.setOnTouchListener(this);
        this.feedbackPresenter = new FeedbackPresenter(new FeedbackView() {});
        IDnowCommonUtils.setFont(this, this.subtitleView, "regular");
    }

    /**
     * The socket client is a shared instance: it is created if missing, and its token is updated
     * when the server token differs, but only when the orchestrator has no client yet. Tracker and
     * data store are created once, but the tracker is subscribed and a new ServiceController
     * thread with priority 10, the highest Java thread priority, is started on every call. A lost
     * connection shows the error dialog on the UI thread.
     */
    public void startIdentServices() {
        IntroFragment.dismiss(this);
        this.activityViews.showLoading(this);
        IDnowOrchestrator orchestrator = IDnowOrchestrator.getInstance();
        if (orchestrator.webSocketClient == null) {
            String serverToken = orchestrator.serverToken;
            WebSocketClientImpl client = WebSocketClientImpl.instance;
            if (client == null) {
                WebSocketClientImpl.instance = new WebSocketClientImpl(serverToken);
            } else if (!Objects.equals(serverToken, client.token)) {
                WebSocketClientImpl.instance.updateToken(serverToken);
            }

            orchestrator.webSocketClient = WebSocketClientImpl.instance;
        }

        orchestrator.frameBus.start();
        if (orchestrator.tracker == null) {
            if (RenderConfig.useProcessingTracker) {
                orchestrator.tracker = new ProcessingTracker(orchestrator.frameBus);
            } else {
                orchestrator.tracker = new IDnowTracker(orchestrator.frameBus);
            }
        }

        if (orchestrator.dataStore == null) {
            orchestrator.dataStore = new DataStore(IDnowOrchestrator.appContext);
        }

        orchestrator.frameBus.subscribe(DataChannel.PLANE_SERVICE, (DataConsumer) orchestrator.tracker);
        orchestrator.serviceController = new ServiceController(orchestrator.webSocketClient, orchestrator.frameBus, orchestrator.tracker, orchestrator.dataStore);
        Thread thread = new Thread(orchestrator.serviceController, "SERVICE_CONTROLLER_THREAD");
        thread.setPriority(10);
        thread.start();
        ((WebSocketClientImpl) orchestrator.webSocketClient).connect();
        WebSocketClient client = IDnowOrchestrator.getInstance().webSocketClient;
        this.webSocketClient = client;
        if (client != null) {
            Runnable onConnectionLost = new Runnable() {
                @Override
                public void run() {
                    IDnowActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IDnowActivity.this.showErrorDialog(IDnowActivity.this.getResources().getString(IDnowStrings.connectionError));
                        }
                    });
                }
            };
            ((WebSocketClientImpl) client).onConnectionLost = onConnectionLost;
        } else {
            EventLog.error("could not get webSocketClient instance");
            Analytics.trackError("Ident Start Failure", "could not get webSocketClient instance");
        }

        // The orchestrator is told this activity is current, and the tracker reports to the
        // processing listener created in initViews.
        IDnowOrchestrator.getInstance().currentActivity = this;
        orchestrator = IDnowOrchestrator.getInstance();
        ProcessingListener listener = this.processingListener;
        Tracker tracker = orchestrator.tracker;
        if (tracker != null) {
            tracker.setListener(listener);
        }

    }
}
