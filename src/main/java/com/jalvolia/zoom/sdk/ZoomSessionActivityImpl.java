/*
 * Runs one capture session activity from setup to result. onCreate checks the customization images
 * and SDK status, sizes the framed camera area from the screen, and then shows a pre-enroll
 * screen, a version warning or the capture fragment. Outcome callbacks such as onFaceMapComplete,
 * onUserCancel, onContextSwitch and onCameraError lead into finishSession and completeSession,
 * which give results to the static faceMapProcessor and idScanProcessor once per sent flag and
 * finish the activity with an intent. handleIdScanNextStep can open a second phase: the camera
 * moves into the ID container, the user captures a front side and, for ID cards, a back side, and
 * IdScanUploadTask packages the images for idScanProcessor. Screen brightness goes through one
 * shared ValueAnimator, whose end listener chains further passes based on four brightness flags.
 */
package com.jalvolia.zoom.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Abstract activity. It uses isRequestingPermission, clearPermissionRequest and
 * getPermissionStatus, and the fields handler, previewFrameStore, backgroundCover,
 * backgroundColorView and zoomIntroLogo, none of which are declared in this class, so they come
 * from its superclasses. Most methods that change session state are synchronized on the activity
 * instance, so callbacks arriving on other threads run one at a time against these fields.
 */
public abstract class ZoomSessionActivityImpl extends PermissionActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Read in two places: onAcceptPicture skips the back side of an ID card when it is FRONT, and
     * IdScanUploadTask uses it on a retry to choose which side's images to carry over from the
     * previous result.
     */
    public ZoomIDScanRetryMode retryMode;
    /**
     * Set by checkPermissionsAndStart when the pre-enroll screen is shown. When it is non-null,
     * startSession takes the pre-enroll branch, and that branch removes the fragment after 800 ms
     * and clears this reference.
     */
    public volatile PreEnrollFragment preEnrollFragment;
    /**
     * The one animator behind every brightness change. animateBrightness cancels it, strips its
     * listeners and replaces it on each call, so at most one brightness animation is live.
     */
    public ValueAnimator brightnessAnimator;
    public RelativeLayout idScanCameraLayout;
    public RelativeLayout idScanLayout;
    public TextView captureInstructionsText;
    public Handler timeoutHandler;
    public TextView tapToFocusText;
    public IdCaptureFrameView captureFrameView;
    public ImageView reviewImageView;
    public ImageView brandingLogoBottom;
    /**
     * cameraHeight and cameraWidth are set in onCreate only when the frame sizeRatio is below 1,
     * and otherwise stay 0. The shrink exit animation in onFaceMapComplete sizes the camera
     * container from them.
     */
    public float cameraHeight;
    public float cameraWidth;
    public View frameShadowView;
    public View overlayBackgroundView;
    /**
     * Replaced with the metrics passed to onFaceMapComplete, then filled with the face map and
     * audit data by SessionResultTask. completeSession copies it into every result it builds.
     */
    public volatile ZoomFaceBiometricMetrics biometricMetrics;
    public Button retakePictureButton;
    public Button passportButton;
    public RelativeLayout signupContainer;
    /**
     * Container id that every fragment transaction in this class uses, so each replace swaps the
     * single fragment shown in the signup container.
     */
    public int signupContainerId;
    public RelativeLayout subZoomFrame;
    public LinearLayout brandingLogoContainer;
    public ImageView flashButton;
    public RelativeLayout cameraContainer;
    public Button acceptPictureButton;
    public RelativeLayout idScanCameraContainer;
    public Button takePictureButton;
    public CameraManager cameraManager;
    public RelativeLayout borderCover;
    public RelativeLayout idScanTypeLayout;
    public TextView reviewInstructionsText;
    public LinearLayout selectionBrandingImageLayout;
    public LinearLayout selectionButtonLayout;
    public RelativeLayout idScanTypeLayoutBackground;
    public RelativeLayout interfaceButtonLayout;
    public RelativeLayout idScanTypeLayoutContent;
    public RelativeLayout cameraTransitionView;
    public ImageView cancelButton;
    public volatile IdScanFragment idScanFragment;
    public volatile ResultFragment resultFragment;
    /**
     * Holds the most recent result. Several ID-scan paths read sessionResult.getStatus(),
     * including handleIdScanNextStep, onUserCancel, onCameraError, onContextSwitch and the timeout
     * runnable, so they expect completeSession or SessionResultTask to have set it first.
     */
    public ZoomSessionResult sessionResult;
    public ImageView selectionBrandingImage;
    public ZoomIDScanResult idScanResult;
    public LinearLayout reviewButtonsContainer;
    public Button photoIdButton;
    /**
     * Volatile because background tasks and posted runnables read it. startCameraPreview and
     * restartSession replace it, and onDestroy clears it.
     */
    public volatile CurrentFragment currentFragment;
    public RelativeLayout shutterEffectContainer;
    public RelativeLayout idScanInterfaceLayout;
    public TextView selectionHeader;
    /**
     * Rotation in degrees reported by the camera for the last picture. IdScanUploadTask applies
     * this same value to the captured photos and to every stored preview frame.
     */
    public int imageRotation;
    /**
     * Raw picture bytes for each side, written by the picture callback in onTakeIDPicture and
     * decoded again by IdScanUploadTask.
     */
    public byte[] backImageBytes;
    public byte[] frontImageBytes;
    public RelativeLayout outerContainer;
    public ImageView customBackButton;
    public Bitmap decodedBitmap;
    /**
     * Only the custom back button reads it: when it is non-null, that button completes the session
     * with this status instead of cancelling.
     */
    public volatile ZoomSessionStatus sessionStatus = null;
    public volatile ZoomSessionStatus lastSessionStatus = ZoomSessionStatus.SESSION_UNSUCCESSFUL;
    /**
     * Set by completeSession and finishSession, cleared when an ID scan starts or a face map retry
     * begins. isSessionEnded also treats a finishing activity as ended.
     */
    public boolean sessionEnded = false;
    /**
     * While true, completeSession returns at once. onFaceMapComplete sets it on success so that
     * nothing can finish the activity before SessionResultTask has built the face map;
     * finishSession and SessionResultTask.onFinished clear it.
     */
    public boolean resultPending = false;
    /**
     * Set by onPreviewReady. When true, the cancel, context-switch and subtext-cancel paths notify
     * currentFragment first and then run finishSession on the serial background executor, not
     * inline.
     */
    public boolean clickableReady = false;
    public boolean identityCheckShown = false;
    /**
     * Makes the intent, setResult and finish block in completeSession run at most once per
     * activity, even though completeSession can be called again when a processor callback answers.
     */
    public boolean activityFinished = false;
    /**
     * faceMapResultSent and idScanResultSent each let one result go to its processor.
     * finishSession clears the matching flag when the session has already ended, so a later
     * completeSession sends again; the retry callbacks clear them too.
     */
    public boolean faceMapResultSent = false;
    public boolean idScanResultSent = false;
    public boolean roundedPreviewSupported = false;
    /**
     * Taken from the launching intent in onCreate; a missing extra becomes an empty string, so
     * later reads do not see null.
     */
    public String serverSessionToken = "";
    /**
     * Incremented once per onFaceMapComplete call, success or failure, and written into each
     * result as the count of sessions performed.
     */
    public int sessionCount = 0;
    /**
     * Incremented by both succeed and retry on IdScanResultCallback, so it counts every answer the
     * ID scan processor gives, not only the successful ones.
     */
    public int idScanAttemptCount = 0;
    public ZoomIDType idType = ZoomIDType.NOT_SELECTED;
    public IdSide currentSide = IdSide.FRONT;
    /**
     * Rebuilt as empty lists when each side is captured. IdScanUploadTask then fills them with the
     * decoded photo followed by that side's preview frames.
     */
    public ArrayList<ImageBitmap> frontIdImages = new ArrayList<>();
    public ArrayList<ImageBitmap> backIdImages = new ArrayList<>();
    public boolean flashOn = false;
    public boolean layoutAdjusted = false;
    public boolean idScanActive = false;
    /**
     * Snapshots of previewFrames taken when the shutter is pressed for each side. They hold at
     * most the two frames that collectPreviewFrame kept last.
     */
    public ArrayList<PreviewFrameStore.Frame> frontPreviewFrames = new ArrayList<>();
    public ArrayList<PreviewFrameStore.Frame> backPreviewFrames = new ArrayList<>();
    public boolean isRetry = false;
    /**
     * Rolling buffer that collectPreviewFrame fills while collectingPreviewFrames is true.
     * onTakeIDPicture stops collection and copies it into the list for the current side.
     */
    public ArrayList<PreviewFrameStore.Frame> previewFrames = new ArrayList<>();
    public int frameCounter = 0;
    public boolean collectingPreviewFrames = false;
    /**
     * onDestroy picks one of two CameraSettings calls from this state and then resets it to
     * NOT_STARTED.
     */
    public PhoenixProcessingState processingState = PhoenixProcessingState.NOT_STARTED;
    /**
     * brightnessInProgress keeps the lighting-mode brightness animation going from pass to pass.
     * brightnessLocked lets the switch to the 0.5 to 0.8 range in the end listener happen only
     * once, until cancelBrightnessAnimation clears it.
     */
    public boolean brightnessInProgress = false;
    public boolean brightnessLocked = false;
    /**
     * Given to SessionEvents.start in onCreate. What it does is only relevant in development mode.
     */
    public Runnable networkCheckRunnable;
    /**
     * Screen brightness read when the session begins, so that onDestroy can animate back to it.
     */
    public float originalBrightness;
    /**
     * brightnessBoosted and brightnessRestoring mark a one-shot brightness pass. When either is
     * set, the animator's end listener clears both and does not schedule another pass.
     */
    public boolean brightnessBoosted;
    public boolean brightnessRestoring;

    /**
     * The constructor only prepares the network check runnable and resets the brightness fields;
     * views, camera and fragments are set up in onCreate.
     */
    public ZoomSessionActivityImpl() {
        this.networkCheckRunnable = new Runnable() {
            @Override
            public final void run() {
                // Outside development mode the runnable does nothing. In development mode, a
                // missing network ends the session with NON_PRODUCTION_MODE_NETWORK_REQUIRED, and
                // otherwise the device status is refreshed.
                if (SessionParams.isDevelopmentMode(ZoomSessionActivityImpl.this)) {
                    if (!DeviceUtils.isNetworkAvailable(ZoomSessionActivityImpl.this.getApplicationContext())) {
                        ZoomSessionActivityImpl.this.completeSession(ZoomSessionStatus.NON_PRODUCTION_MODE_NETWORK_REQUIRED, null);
                        return;
                    }
                    DeviceUtils.refreshStatus();
                }
            }
        };
        this.originalBrightness = 0.0f;
        this.brightnessBoosted = false;
        this.brightnessRestoring = false;
    }

    /**
     * The static helpers from here through setFrontImageBytes give other code in the package
     * direct reads and writes of this activity's fields. Each setter returns the value it stored,
     * and each clear or start helper returns the constant it wrote, so a caller can use the call
     * inside an expression.
     */
    public static IdScanFragment idScanFragmentOf(ZoomSessionActivityImpl impl) {
        return impl.idScanFragment;
    }

    public static ResultFragment resultFragmentOf(ZoomSessionActivityImpl impl) {
        return impl.resultFragment;
    }

    public static boolean clearSessionEnded(ZoomSessionActivityImpl impl) {
        impl.sessionEnded = false;
        return false;
    }

    public static CameraManager cameraManagerOf(ZoomSessionActivityImpl impl) {
        return impl.cameraManager;
    }

    public static boolean clearBrightnessRestoring(ZoomSessionActivityImpl impl) {
        impl.brightnessRestoring = false;
        return false;
    }

    public static int idScanAttemptCountOf(ZoomSessionActivityImpl impl) {
        return impl.idScanAttemptCount;
    }

    public static void restartTimeout(ZoomSessionActivityImpl impl) {
        impl.resetTimeout();
    }

    public static CurrentFragment currentFragmentOf(ZoomSessionActivityImpl impl) {
        return impl.currentFragment;
    }

    public static int setImageRotation(ZoomSessionActivityImpl impl, int imageRotation) {
        impl.imageRotation = imageRotation;
        return imageRotation;
    }

    public static boolean hasSessionEnded(ZoomSessionActivityImpl impl) {
        // Goes through isSessionEnded, so a finishing activity also counts as ended, not just the
        // sessionEnded flag.
        return impl.isSessionEnded();
    }

    public static boolean clearClickableReady(ZoomSessionActivityImpl impl) {
        impl.clickableReady = false;
        return false;
    }

    public static boolean isClickableReady(ZoomSessionActivityImpl impl) {
        return impl.clickableReady;
    }

    public static boolean startCollectingPreviewFrames(ZoomSessionActivityImpl impl) {
        impl.collectingPreviewFrames = true;
        return true;
    }

    public static PreEnrollFragment clearPreEnrollFragment(ZoomSessionActivityImpl impl) {
        impl.preEnrollFragment = null;
        return null;
    }

    public static int setIdScanAttemptCount(ZoomSessionActivityImpl impl, int idScanAttemptCount) {
        impl.idScanAttemptCount = idScanAttemptCount;
        return idScanAttemptCount;
    }

    public static boolean isRoundedPreviewSupported(ZoomSessionActivityImpl impl) {
        return impl.roundedPreviewSupported;
    }

    public static boolean isBrightnessLocked(ZoomSessionActivityImpl impl) {
        return impl.brightnessLocked;
    }

    public static int sessionCountOf(ZoomSessionActivityImpl impl) {
        return impl.sessionCount;
    }

    public static ZoomFaceBiometricMetrics biometricMetricsOf(ZoomSessionActivityImpl impl) {
        return impl.biometricMetrics;
    }

    public static int signupContainerIdOf(ZoomSessionActivityImpl impl) {
        return impl.signupContainerId;
    }

    public static boolean clearResultPending(ZoomSessionActivityImpl impl) {
        impl.resultPending = false;
        return false;
    }

    public static void beginSession(ZoomSessionActivityImpl impl) {
        impl.startSession();
    }

    public static ResultFragment clearResultFragment(ZoomSessionActivityImpl impl) {
        impl.resultFragment = null;
        return null;
    }

    public static ArrayList frontPreviewFramesOf(ZoomSessionActivityImpl impl) {
        return impl.frontPreviewFrames;
    }

    public static ValueAnimator brightnessAnimatorOf(ZoomSessionActivityImpl impl) {
        return impl.brightnessAnimator;
    }

    public static ZoomSessionStatus sessionStatusOf(ZoomSessionActivityImpl impl) {
        return impl.sessionStatus;
    }

    /**
     * Same completion the timeout runnable in resetTimeout performs: the current face result
     * status paired with TIMED_OUT for the ID scan.
     */
    public static void completeWithIdScanTimeout(ZoomSessionActivityImpl impl) {
        impl.completeSession(impl.sessionResult.getStatus(), ZoomIDScanStatus.TIMED_OUT);
    }

    public static byte[] backImageBytesOf(ZoomSessionActivityImpl impl) {
        return impl.backImageBytes;
    }

    public static boolean isBrightnessBoosted(ZoomSessionActivityImpl impl) {
        return impl.brightnessBoosted;
    }

    public static int imageRotationOf(ZoomSessionActivityImpl impl) {
        return impl.imageRotation;
    }

    /**
     * Frees the frame store right away. ActivityWeakRunnable calls it on its background thread,
     * after releaseCameraAsync(false) has already paused the store.
     */
    public static void releaseFrameStore(ZoomSessionActivityImpl impl) {
        impl.releaseCameraAsync(true);
    }

    public static byte[] frontImageBytesOf(ZoomSessionActivityImpl impl) {
        return impl.frontImageBytes;
    }

    public static ArrayList backPreviewFramesOf(ZoomSessionActivityImpl impl) {
        return impl.backPreviewFrames;
    }

    public static boolean isBrightnessRestoring(ZoomSessionActivityImpl impl) {
        return impl.brightnessRestoring;
    }

    public static boolean clearBrightnessBoosted(ZoomSessionActivityImpl impl) {
        impl.brightnessBoosted = false;
        return false;
    }

    public static boolean lockBrightness(ZoomSessionActivityImpl impl) {
        impl.brightnessLocked = true;
        return true;
    }

    /**
     * Brightness pass with a fixed 1000 ms start delay, the same delay the end listener uses
     * between chained passes.
     */
    public static void animateBrightnessDelayed(ZoomSessionActivityImpl impl, float from, float to) {
        impl.animateBrightness(from, to, 1000);
    }

    public static void shutDownCamera(ZoomSessionActivityImpl impl) {
        impl.releaseCamera();
    }

    public static PreEnrollFragment preEnrollFragmentOf(ZoomSessionActivityImpl impl) {
        return impl.preEnrollFragment;
    }

    public static CurrentFragment setCurrentFragment(ZoomSessionActivityImpl impl, CurrentFragment fragment) {
        impl.currentFragment = fragment;
        return fragment;
    }

    public static void presentIdScanInstructions(ZoomSessionActivityImpl impl, ZoomIDType type) {
        impl.showIdScanInstructions(type);
    }

    public static void updateReviewVisibility(ZoomSessionActivityImpl impl, boolean z) {
        impl.setReviewVisibility(z);
    }

    public static IdScanFragment setIdScanFragment(ZoomSessionActivityImpl impl, IdScanFragment fragment) {
        impl.idScanFragment = fragment;
        return fragment;
    }

    public static void processIdScanNextStep(ZoomSessionActivityImpl impl, ZoomIDScanNextStep step) {
        impl.handleIdScanNextStep(step);
    }

    public static byte[] setBackImageBytes(ZoomSessionActivityImpl impl, byte[] backImageBytes) {
        impl.backImageBytes = backImageBytes;
        return backImageBytes;
    }

    public static void finishSessionWith(ZoomSessionActivityImpl impl, ZoomSessionStatus status, ZoomIDScanStatus idScanStatus) {
        impl.finishSession(status, idScanStatus);
    }

    public static void endSessionWith(ZoomSessionActivityImpl impl, ZoomSessionStatus status) {
        impl.endSession(status);
    }

    public static boolean setFaceMapResultSent(ZoomSessionActivityImpl impl, boolean z) {
        impl.faceMapResultSent = z;
        return z;
    }

    public static boolean setIdScanResultSent(ZoomSessionActivityImpl impl, boolean z) {
        impl.idScanResultSent = z;
        return z;
    }

    public static byte[] setFrontImageBytes(ZoomSessionActivityImpl impl, byte[] frontImageBytes) {
        impl.frontImageBytes = frontImageBytes;
        return frontImageBytes;
    }

    @Override
    public synchronized void onWindowFocusChanged(boolean c) {
        if (!c) {
            if (this.idScanActive) {
                onContextSwitch();
            } else if (!isRequestingPermission() && !isFinishing()) {
                onContextSwitch();
            }
        }
    }

    @Override
    public synchronized void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Only request code 0 is handled. The pending-permission state is cleared before anything
        // else, so later focus and pause events are no longer ignored.
        super.onRequestPermissionsResult(i, strArr, iArr);
        clearPermissionRequest();
        if (i == 0) {
            try {
                // Records that the camera permission prompt has been shown, whatever the user
                // answered.
                SharedPreferences.Editor edit = getSharedPreferences("zoom.sdk.settings", 0).edit();
                edit.putBoolean("cameraPermissionsShown", true);
                edit.apply();
                // Permission counts as granted only when exactly one result came back and its
                // value is 0. Any other answer ends the session with CAMERA_PERMISSION_DENIED.
                if (iArr.length == 1 && iArr[0] == 0) {
                    // Creates the camera manager that onCreate could not create before permission
                    // was granted. The preview starts right away only when the pre-enroll screen
                    // is configured.
                    startCameraPreview();
                    CameraManager cameraManager = this.cameraManager;
                    if (cameraManager != null && ZoomSDK.currentCustomization.showPreEnrollmentScreen) {
                        cameraManager.startPreview();
                    }
                    // Expects the pre-enroll fragment that checkPermissionsAndStart installs
                    // whenever permission was not yet granted. Any exception in this block is
                    // reported and ends the session with UNKNOWN_INTERNAL_ERROR.
                    this.preEnrollFragment.onCameraPermissionGranted();
                    return;
                }
                finishSession(ZoomSessionStatus.CAMERA_PERMISSION_DENIED, null);
            } catch (Exception e) {
                ErrorReporter.report(e);
                finishSession(ZoomSessionStatus.UNKNOWN_INTERNAL_ERROR, null);
            }
        }
    }

    @Override
    public synchronized void onBackPressed() {
        if (isSessionEnded()) {
            return;
        }
        if (isRequestingPermission()) {
            clearPermissionRequest();
            completeSession(ZoomSessionStatus.CAMERA_PERMISSION_DENIED, null);
            return;
        }
        onUserCancel(true);
    }

    @Override
    public synchronized void onPause() {
        super.onPause();
        // A finishing activity frees its camera ahead of any other queued handler work. Any other
        // pause that is not caused by a permission prompt ends the session as a context switch.
        if (isFinishing()) {
            this.handler.postAtFrontOfQueue(new Runnable() {
                @Override
                public final void run() {
                    ZoomSessionActivityImpl.this.releaseCamera();
                }
            });
        } else if (!isRequestingPermission()) {
            onContextSwitch();
        }
    }

    @Override
    public synchronized void onResume() {
        super.onResume();
    }

    @Override
    public synchronized void onStop() {
        // Releases the frame store on this thread, passing true, before the camera, so no
        // background release thread is left running after stop.
        super.onStop();
        releaseCameraAsync(true);
        releaseCamera();
    }

    @Override
    public synchronized void onDestroy() {
        super.onDestroy();
        // Cancels the pending no-interaction timeout so it cannot fire after destruction.
        Handler handler = this.timeoutHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.timeoutHandler = null;
        }
        // The lighting-mode flag is static on ZoomSDK, so it is reset here, or the next session
        // would start in lighting mode.
        ZoomSDK.lightingModeActive = false;
        PhoenixProcessingState state = this.processingState;
        if (state == PhoenixProcessingState.PRE_SESSION_STARTED) {
            CameraSettings.b(true);
        } else if (state == PhoenixProcessingState.ZOOM_SESSION_STARTED) {
            CameraSettings.a(true);
        }
        this.processingState = PhoenixProcessingState.NOT_STARTED;
        // The torch can only have been turned on during an ID scan, so it is turned off only when
        // an ID scan processor is configured.
        if (ZoomSessionActivity.idScanProcessor != null) {
            CameraManager cameraManager = this.cameraManager;
            if (cameraManager != null) {
                cameraManager.setTorch(false);
            }
            this.flashOn = false;
        }
        Handler handler1 = this.handler;
        // Drops every runnable still queued on the shared handler, including a pending camera
        // release from onPause.
        if (handler1 != null) {
            handler1.removeCallbacksAndMessages(null);
        }
        // Restore the screen brightness that was active before the session
        if (this.brightnessAnimator != null && ZoomSDK.currentCustomization.enableBrightnessControl && currentBrightness() != this.originalBrightness) {
            // Setting brightnessRestoring gives the pass a 750 ms duration and makes the end
            // listener stop after it. The cancel posted 800 ms later runs after that pass has
            // normally ended, and stops any animator still running at that point.
            this.brightnessRestoring = true;
            animateBrightness(currentBrightness(), this.originalBrightness, 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (ZoomSessionActivityImpl.this.brightnessAnimator != null) {
                        ZoomSessionActivityImpl.this.brightnessAnimator.cancel();
                        ZoomSessionActivityImpl.this.brightnessAnimator.removeAllUpdateListeners();
                    }
                }
            }, 800L);
        }
        // Released again here, as onStop may not have run; releaseCamera does nothing when the
        // manager is already null.
        releaseCamera();
        this.currentFragment = null;
    }

    public void onFlashButtonPressed(View view) {
        // The button is disabled at once and a runnable is posted on the view for one second
        // later, which keeps rapid taps from toggling the torch several times.
        view.setEnabled(false);
        view.postDelayed(new ZoomSessionActivityImpl$24(view), 1000L);
        boolean z = !this.flashOn;
        this.flashOn = z;
        if (z) {
            ImageView imageView = this.flashButton;
            // When the alternate customization is in use and sets a non-zero active torch image,
            // that image is used; otherwise the current customization's image is used. For
            // example, an alternate value of 0 falls back to the current value.
            int i = ZoomSDK.useAlternateCustomization() ? ZoomSDK.alternateCustomization.idScanCustomization.activeTorchButtonImage : 0;
            if (i == 0) {
                i = ZoomSDK.currentCustomization.idScanCustomization.activeTorchButtonImage;
            }
            imageView.setImageResource(i);
        } else {
            this.flashButton.setImageResource(ZoomUtils.getInactiveTorchImage());
        }
        this.cameraManager.setTorch(this.flashOn);
    }

    /**
     * With z true, the frame store is released now on the calling thread and the field is cleared.
     * With z false, the store is only paused here, and a new thread at priority 10 later releases
     * it through ActivityWeakRunnable. The lock covers only the state check, so the thread starts
     * outside it.
     */
    private void releaseCameraAsync(boolean z) {
        boolean releaseLater;
        synchronized (this) {
            PreviewFrameStore frameStore = this.previewFrameStore;
            if (frameStore != null) {
                frameStore.pause();
                if (!z) {
                    releaseLater = true;
                } else {
                    PreviewFrameStore.release();
                    this.previewFrameStore = null;
                    releaseLater = false;
                }
            } else {
                releaseLater = false;
            }
        }
        if (releaseLater) {
            Thread thread = new Thread(new ActivityWeakRunnable(this));
            thread.setPriority(10);
            thread.start();
        }
    }

    private synchronized boolean isSessionEnded() {
        // Treats a finishing activity as ended even when sessionEnded is still false, so guards
        // keep working during teardown.
        return this.sessionEnded || isFinishing();
    }

    /**
     * Holds the activity weakly, so the release thread does not keep a destroyed activity alive.
     * If the activity has already been collected, run does nothing.
     */
    public static final class ActivityWeakRunnable implements Runnable {
        public WeakReference<ZoomSessionActivityImpl> activityRef;

        public ActivityWeakRunnable(ZoomSessionActivityImpl zoomSessionActivityImpl) {
            this.activityRef = new WeakReference<>(zoomSessionActivityImpl);
        }

        @Override
        public final void run() {
            ZoomSessionActivityImpl zoomSessionActivityImpl = this.activityRef.get();
            if (zoomSessionActivityImpl != null) {
                ZoomSessionActivityImpl.releaseFrameStore(zoomSessionActivityImpl);
            }
        }
    }

    /**
     * Does nothing when there is no manager. Clearing the field afterwards makes later calls from
     * onStop, onDestroy and completeSession do nothing.
     */
    private synchronized void releaseCamera() {
        CameraManager cameraManager = this.cameraManager;
        if (cameraManager != null) {
            cameraManager.release();
            this.cameraManager = null;
        }
    }

    /**
     * Creates a fresh CurrentFragment with a null reason and a camera manager drawing into
     * cameraContainer that feeds previewFrameStore. The fragment is not attached here;
     * startSession adds it. CameraManager.create may throw CameraException to the caller.
     */
    private synchronized void startCameraPreview() throws CameraException {
        CurrentFragment fragment = new CurrentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("reason", null);
        fragment.setArguments(bundle);
        this.currentFragment = fragment;
        this.cameraManager = CameraManager.create(this.cameraContainer, this, false);
        this.cameraManager.setFrameStore(this.previewFrameStore);
    }

    private float currentBrightness() {
        // A negative window screenBrightness means the window does not override the system level,
        // so the value is read from system settings.
        float f = getWindow().getAttributes().screenBrightness;
        if (f < 0.0f) {
            try {
                // When the brightness mode setting reads 1, the auto-adjust value is returned if
                // it exists; if it is missing, the code falls through to the manual value.
                if (Settings.System.getInt(getContentResolver(), "screen_brightness_mode") == 1) {
                    try {
                        return Settings.System.getFloat(getContentResolver(), "screen_auto_brightness_adj");
                    } catch (Settings.SettingNotFoundException unused) {
                        // falls back to the manual brightness value
                    }
                }
                // Scales the manual setting into the window's 0 to 1 range; for example, 204
                // becomes 0.8. If the settings cannot be read, 0.5 is used.
                return Settings.System.getInt(getContentResolver(), "screen_brightness") / 255.0f;
            } catch (Settings.SettingNotFoundException unused) {
                f = 0.5f;
            }
        }
        return f;
    }

    private void animateBrightness(final float f, final float f2, int i) {
        // Restore passes take 750 ms and every other pass 1500 ms. The previous animator is
        // cancelled and stripped of listeners first, so its end listener cannot chain another pass
        // on top of this one.
        long j = this.brightnessRestoring ? 750L : 1500L;
        ValueAnimator valueAnimator = this.brightnessAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            this.brightnessAnimator.removeAllUpdateListeners();
        }
        this.brightnessAnimator = ValueAnimator.ofFloat(f, f2);
        this.brightnessAnimator.setDuration(j);
        // Writes each animated value into the window attributes, which changes this window's
        // brightness only and leaves the system setting alone.
        this.brightnessAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator2) {
                WindowManager.LayoutParams attributes = ZoomSessionActivityImpl.this.getWindow().getAttributes();
                attributes.screenBrightness = ((Float) valueAnimator2.getAnimatedValue()).floatValue();
                ZoomSessionActivityImpl.this.getWindow().setAttributes(attributes);
            }
        });
        this.brightnessAnimator.setInterpolator(new LinearInterpolator());
        // The delay is given in milliseconds; chained passes use 1000 and the first pass uses 0.
        this.brightnessAnimator.setStartDelay(i);
        this.brightnessAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // Trace after startSession's 0.8 to 1.0 pass: its target is not 0.8, so the
                // listener animates 1.0 back to 0.8. At the end of that pass, if the state is
                // ZOOM_CLOSE and the range is not yet locked, it locks and starts 0.5 to 0.8;
                // otherwise it swaps the range again. This continues while brightnessInProgress is
                // true.
                if (!ZoomSessionActivityImpl.this.brightnessBoosted && !ZoomSessionActivityImpl.this.brightnessRestoring) {
                    if (ZoomSessionActivityImpl.this.brightnessInProgress && CameraSettings.getState() == ZoomState.ZOOM_CLOSE && !ZoomSessionActivityImpl.this.brightnessLocked && f2 == 0.8f) {
                        ZoomSessionActivityImpl.this.brightnessLocked = true;
                        ZoomSessionActivityImpl.this.animateBrightness(0.5f, 0.8f, 1000);
                        return;
                    }
                    if (ZoomSessionActivityImpl.this.brightnessInProgress) {
                        ZoomSessionActivityImpl.this.animateBrightness(f2, f, 1000);
                    }
                    return;
                }
                // A boosted or restoring pass ends here: both flags are cleared and no further
                // pass is scheduled.
                ZoomSessionActivityImpl.this.brightnessBoosted = false;
                ZoomSessionActivityImpl.this.brightnessRestoring = false;
            }
        });
        this.brightnessAnimator.start();
    }

    private synchronized void startSession() {
        // Does nothing once the session has ended, so delayed calls made after a cancel cannot
        // restart it.
        if (isSessionEnded()) {
            return;
        }
        PreviewFrameStore frameStore = this.previewFrameStore;
        // The frame store is resumed only when the pre-enroll screen is configured.
        if (frameStore != null && ZoomSDK.currentCustomization.showPreEnrollmentScreen) {
            frameStore.resume();
        }
        CameraManager cameraManager = this.cameraManager;
        // Needs the camera manager created in onCreate or onRequestPermissionsResult. Without it,
        // the error is reported and the session ends with UNKNOWN_INTERNAL_ERROR.
        if (cameraManager == null) {
            ErrorReporter.report(new Throwable("Zoom started when camera has been cleaned up or never initialized"));
            finishSession(ZoomSessionStatus.UNKNOWN_INTERNAL_ERROR, null);
            return;
        }
        cameraManager.startPreview();
        // brightnessInProgress stops a restarted session from starting a second ping-pong while
        // the first is still chaining.
        if (ZoomSDK.lightingModeActive && !this.brightnessInProgress) {
            this.brightnessInProgress = true;
            this.brightnessBoosted = false;
            this.brightnessRestoring = false;
            animateBrightness(0.8f, 1.0f, 0);
        }
        FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
        Handler handler = new Handler();
        // Three cases. After the pre-enroll screen, the capture fragment replaces it and the
        // pre-enroll fragment is removed with a fade 800 ms later. After an ID scan fragment, the
        // same happens but that reference is kept. With neither, the capture fragment simply fades
        // in.
        if (this.preEnrollFragment != null) {
            beginTransaction.replace(this.signupContainerId, this.currentFragment, "Zoom").commit();
            if (ZoomSDK.currentCustomization.showPreEnrollmentScreen) {
                GuidanceView guidanceView = this.preEnrollFragment.guidanceView;
                guidanceView.postDelayed(new GuidanceView$5(guidanceView), 800L);
            }
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Skips the removal when the session ended during the delay.
                    // commitAllowingStateLoss is used because this delayed commit may run after
                    // the activity state has been saved, where a plain commit would throw.
                    if (ZoomSessionActivityImpl.this.isSessionEnded()) {
                        return;
                    }
                    ZoomSessionActivityImpl.this.getFragmentManager().beginTransaction().setCustomAnimations(0, R.anim.zoom_fade_out).remove(ZoomSessionActivityImpl.this.preEnrollFragment).commitAllowingStateLoss();
                    ZoomSessionActivityImpl.this.preEnrollFragment = null;
                }
            }, 800L);
            return;
        }
        if (this.idScanFragment != null) {
            beginTransaction.replace(this.signupContainerId, this.currentFragment, "Zoom").commit();
            if (this.idScanFragment != null && !isFinishing()) {
                if (ZoomSDK.currentCustomization.showPreEnrollmentScreen) {
                    GuidanceView guidanceView = this.idScanFragment.guidanceView;
                    guidanceView.postDelayed(new GuidanceView$5(guidanceView), 800L);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // The delayed removal is skipped only when the ID scan fragment is still
                        // set and the session has ended.
                        if (ZoomSessionActivityImpl.this.idScanFragment != null && ZoomSessionActivityImpl.this.isSessionEnded()) {
                            return;
                        }
                        ZoomSessionActivityImpl.this.getFragmentManager().beginTransaction().setCustomAnimations(0, R.anim.zoom_fade_out).remove(ZoomSessionActivityImpl.this.idScanFragment).commitAllowingStateLoss();
                    }
                }, 800L);
            }
        } else {
            beginTransaction.setCustomAnimations(R.animator.zoom_no_delay_fade_in, 0).replace(this.signupContainerId, this.currentFragment, "Zoom").commit();
        }
    }

    private void resetTimeout() {
        // Each call replaces the handler with a new one, so an earlier timeout cannot fire. The
        // setting is clamped to between 60 and 180 seconds: 30 becomes 60 s, 120 stays 120 s, and
        // 600 becomes 180 s, which is 180000 ms.
        Handler handler = this.timeoutHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.timeoutHandler = null;
        }
        this.timeoutHandler = new Handler();
        int timeoutSeconds = Math.min(Math.max(ZoomSDK.currentCustomization.sessionTimerCustomization.idScanNoInteractionTimeout, 60), 180);
        this.timeoutHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // A timeout keeps the face result status and reports TIMED_OUT for the ID scan.
                ZoomSessionActivityImpl.this.completeSession(ZoomSessionActivityImpl.this.sessionResult.getStatus(), ZoomIDScanStatus.TIMED_OUT);
            }
        }, timeoutSeconds * 1000);
    }

    private synchronized void checkPermissionsAndStart() {
        PermissionActivity.PermissionStatus permissionStatus = getPermissionStatus();
        // The pre-enroll screen is shown when it is configured or when permission is not yet
        // granted. Otherwise a development build with an outdated version shows a warning, and any
        // other case starts the session directly.
        if (ZoomSDK.currentCustomization.showPreEnrollmentScreen || permissionStatus != PermissionActivity.PermissionStatus.GRANTED) {
            CameraSettings.d();
            if (ZoomSDK.currentCustomization.enableBrightnessControl) {
                // Stores the starting brightness for onDestroy. Anything above 0.7 is dimmed to
                // 0.6 as a single boosted pass: 0.9 goes down to 0.6, and a reading of exactly 0.7
                // is left alone.
                float brightness = currentBrightness();
                this.originalBrightness = brightness;
                if (brightness > 0.70000005f) {
                    this.brightnessBoosted = true;
                    animateBrightness(brightness, 0.6f, 0);
                }
            }
            // The camera manager exists only if permission was already granted in onCreate.
            // Otherwise the preview starts later, from onRequestPermissionsResult.
            if (permissionStatus == PermissionActivity.PermissionStatus.GRANTED) {
                CameraManager cameraManager = this.cameraManager;
                if (cameraManager == null) {
                    ErrorReporter.report(new Throwable("Zoom started when camera has been cleaned up or never initialized"));
                    finishSession(ZoomSessionStatus.UNKNOWN_INTERNAL_ERROR, null);
                    return;
                }
                cameraManager.startPreview();
            }
            PreEnrollFragment fragment = new PreEnrollFragment();
            Bundle bundle = new Bundle();
            // The permission status goes to the fragment as its ordinal.
            bundle.putInt("PERMISSIONS_STATUS", permissionStatus.ordinal());
            fragment.setArguments(bundle);
            this.preEnrollFragment = fragment;
            getFragmentManager().beginTransaction().replace(this.signupContainerId, this.preEnrollFragment, "PRE_ENROLL").commit();
        } else if (SessionParams.isVersionOutdated() && SessionParams.isDevelopmentMode(this) && !getPackageName().contains("com.jalvolia.zoomlogin")) {
            VersionWarningFragment warningFragment = new VersionWarningFragment();
            getFragmentManager().beginTransaction().setCustomAnimations(R.animator.zoom_no_delay_fade_in, 0).replace(this.signupContainerId, warningFragment, "VersionWarningZoom").commit();
        } else {
            startSession();
        }
        // Whichever branch ran, every framed view starts fully transparent and the camera
        // container is hidden. A runnable posted 400 ms later on the main looper receives this
        // handler.
        this.cameraContainer.setVisibility(8);
        this.cameraContainer.setAlpha(0.0f);
        this.frameShadowView.setAlpha(0.0f);
        this.overlayBackgroundView.setAlpha(0.0f);
        this.signupContainer.setAlpha(0.0f);
        this.outerContainer.setAlpha(0.0f);
        this.borderCover.setAlpha(0.0f);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ZoomSessionActivityImpl$36(this, handler), 400L);
    }

    @Override
    public final void onVersionWarningContinue() {
        // The session starts at once. The warning fragment is looked up by tag 500 ms later and
        // removed only if it is still there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                VersionWarningFragment warningFragment = (VersionWarningFragment) ZoomSessionActivityImpl.this.getFragmentManager().findFragmentByTag("VersionWarningZoom");
                if (warningFragment != null) {
                    ZoomSessionActivityImpl.this.getFragmentManager().beginTransaction().remove(warningFragment).commit();
                }
            }
        }, 500L);
        startSession();
    }

    public void onAcceptPicture(View view) {
        // Both review buttons are disabled first, so a second tap cannot accept the same picture
        // twice.
        this.acceptPictureButton.setEnabled(false);
        this.retakePictureButton.setEnabled(false);
        // Accepting the front of an ID card, unless the retry covers only the front, moves capture
        // to the back side: frame collection resumes, the preview restarts, the timeout resets and
        // the capture view returns. Passports and the last side go on to upload.
        if (this.currentSide == IdSide.FRONT && this.idType == ZoomIDType.ID_CARD && this.retryMode != ZoomIDScanRetryMode.FRONT) {
            this.collectingPreviewFrames = true;
            this.cameraManager.startPreview();
            resetTimeout();
            this.captureInstructionsText.setText(R.string.zoom_idscan_capture_id_card_back_instruction_message);
            setReviewVisibility(false);
            this.currentSide = IdSide.BACK;
            this.takePictureButton.setEnabled(true);
            return;
        }
        // Capture is over: the torch is turned off, the controls are locked and the no-interaction
        // timeout is cancelled, so an upload in progress cannot be timed out.
        this.cameraManager.setTorch(false);
        this.flashButton.setImageResource(ZoomUtils.getInactiveTorchImage());
        this.flashButton.setEnabled(false);
        this.cancelButton.setEnabled(false);
        Handler handler = this.timeoutHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.timeoutHandler = null;
        }
        this.idScanLayout.animate().alpha(0.0f).setDuration(700L).setStartDelay(0L).setInterpolator(new LinearInterpolator()).start();
        FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
        // Any earlier result fragment is removed in its own transaction before a new one is added,
        // so only one fragment tagged "Results" is present.
        if (this.resultFragment != null) {
            getFragmentManager().beginTransaction().remove(this.resultFragment).commitAllowingStateLoss();
            this.resultFragment = null;
        }
        this.resultFragment = ResultFragment.newInstance(true);
        beginTransaction.setCustomAnimations(R.animator.zoom_no_delay_fade_in, 0).add(this.signupContainerId, this.resultFragment, "Results").commit();
        // The upload runs on the thread-pool executor; its onFinished passes the packaged result
        // to idScanProcessor.
        new IdScanUploadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public synchronized void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean z = false;
        // Without a face map processor nothing is set up: result code 0 is returned and the
        // activity finishes.
        if (ZoomSessionActivity.faceMapProcessor == null) {
            setResult(0);
            finish();
            return;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
        }
        // Flag 8192 is added to the window unless application-info bit 2 is set or the caller
        // passed ZoomSDK.disableSecureWindow as true.
        int i = getApplicationInfo().flags;
        if ((i & 2) != 0) {
            z = true;
        }
        boolean disableSecureWindow = getIntent().getBooleanExtra("ZoomSDK.disableSecureWindow", false);
        if (!z && !disableSecureWindow) {
            getWindow().addFlags(8192);
        }
        if (ZoomCustomization.activityThemeId != 0) {
            setTheme(ZoomCustomization.activityThemeId);
        }
        this.serverSessionToken = getIntent().getStringExtra("zoom.serverSessionToken");
        String str = this.serverSessionToken;
        if (str == null) {
            str = "";
        }
        this.serverSessionToken = str;
        // The layout must be inflated before any of the findViewById calls below.
        setContentView(R.layout.zoom_enroll_activity);
        this.signupContainerId = R.id.signupContainer;
        this.biometricMetrics = new ZoomFaceBiometricMetrics();
        this.frameShadowView = findViewById(R.id.zoomFrameShadowView);
        this.outerContainer = (RelativeLayout) findViewById(R.id.outerContainer);
        this.cameraContainer = (RelativeLayout) findViewById(R.id.cameraContainer);
        this.signupContainer = (RelativeLayout) findViewById(this.signupContainerId);
        this.borderCover = (RelativeLayout) findViewById(R.id.borderCover);
        this.subZoomFrame = (RelativeLayout) findViewById(R.id.subZoomFrame);
        this.brandingLogoContainer = (LinearLayout) findViewById(R.id.brandingLogoContainer);
        findViewById(R.id.zoomSessionLayout);
        this.idScanTypeLayout = (RelativeLayout) findViewById(R.id.idScanTypeLayout);
        this.idScanCameraLayout = (RelativeLayout) findViewById(R.id.idScanCameraLayout);
        this.captureFrameView = (IdCaptureFrameView) findViewById(R.id.idCaptureFrameView);
        this.reviewInstructionsText = (TextView) findViewById(R.id.idScanReviewInstructionsText);
        this.captureInstructionsText = (TextView) findViewById(R.id.idScanCaptureInstructionsText);
        this.tapToFocusText = (TextView) findViewById(R.id.tapToFocusMessageText);
        this.reviewImageView = (ImageView) findViewById(R.id.reviewImageView);
        this.takePictureButton = (Button) findViewById(R.id.takePictureButton);
        this.retakePictureButton = (Button) findViewById(R.id.retakePictureButton);
        this.acceptPictureButton = (Button) findViewById(R.id.acceptPictureButton);
        this.shutterEffectContainer = (RelativeLayout) findViewById(R.id.shutterEffectContainer);
        this.reviewButtonsContainer = (LinearLayout) findViewById(R.id.reviewButtonsContainer);
        this.flashButton = (ImageView) findViewById(R.id.flashButton);
        this.idScanLayout = (RelativeLayout) findViewById(R.id.idScanLayout);
        this.idScanCameraContainer = (RelativeLayout) findViewById(R.id.idScanCameraContainer);
        this.idScanInterfaceLayout = (RelativeLayout) findViewById(R.id.idScanInterfaceLayout);
        this.cancelButton = (ImageView) findViewById(R.id.idScanCancelButton);
        this.passportButton = (Button) findViewById(R.id.passportButton);
        this.photoIdButton = (Button) findViewById(R.id.photoIdButton);
        this.selectionHeader = (TextView) findViewById(R.id.idScanSelectionHeader);
        this.selectionBrandingImage = (ImageView) findViewById(R.id.idScanSelectionBrandingImage);
        this.selectionButtonLayout = (LinearLayout) findViewById(R.id.idScanSelectionButtonLayout);
        this.interfaceButtonLayout = (RelativeLayout) findViewById(R.id.idScanInterfaceButtonLayout);
        this.idScanTypeLayoutBackground = (RelativeLayout) findViewById(R.id.idScanTypeLayoutBackground);
        this.idScanTypeLayoutContent = (RelativeLayout) findViewById(R.id.idScanTypeLayoutContent);
        this.selectionBrandingImageLayout = (LinearLayout) findViewById(R.id.idScanSelectionBrandingImageLayout);
        this.cameraTransitionView = (RelativeLayout) findViewById(R.id.idScanCameraTransitionView);
        // The custom back button needs both the CUSTOM location and a customLocation. Its
        // rectangle is read as dp: left becomes the start margin, top the top margin, right the
        // width and bottom the height.
        if (ZoomSDK.currentCustomization.cancelButtonCustomization.location == ZoomCancelButtonCustomization.ButtonLocation.CUSTOM && ZoomSDK.currentCustomization.cancelButtonCustomization.customLocation != null) {
            this.customBackButton = (ImageView) findViewById(R.id.customLocationBackButton);
            this.customBackButton.setAlpha(0.0f);
            this.customBackButton.setVisibility(0);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams.setMarginStart((int) DensityUtils.dpToPx(ZoomSDK.currentCustomization.cancelButtonCustomization.customLocation.left));
            layoutParams.topMargin = (int) DensityUtils.dpToPx(ZoomSDK.currentCustomization.cancelButtonCustomization.customLocation.top);
            layoutParams.width = (int) DensityUtils.dpToPx(ZoomSDK.currentCustomization.cancelButtonCustomization.customLocation.right);
            layoutParams.height = (int) DensityUtils.dpToPx(ZoomSDK.currentCustomization.cancelButtonCustomization.customLocation.bottom);
            this.customBackButton.setLayoutParams(layoutParams);
            if (ZoomSDK.currentCustomization.cancelButtonCustomization.customImage != 0) {
                this.customBackButton.setImageDrawable(ContextCompat.getDrawable(this, ZoomUtils.getCancelImage()));
            }
            this.customBackButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View view, MotionEvent motionEvent) {
                    // Action 0 dims the button to 0.4 and action 3 restores it. A touch beyond the
                    // button's extent plus 10 px of slack restores it without acting. Action 1
                    // inside it disables the button and ends the session. Returning true consumes
                    // every event.
                    if (motionEvent.getAction() == 0) {
                        ZoomSessionActivityImpl.this.customBackButton.setAlpha(0.4f);
                    } else if (motionEvent.getAction() == 3) {
                        ZoomSessionActivityImpl.this.customBackButton.setAlpha(1.0f);
                    } else if (motionEvent.getX() < 0.0f || motionEvent.getX() > ZoomSessionActivityImpl.this.customBackButton.getWidth() + ZoomSessionActivityImpl.this.customBackButton.getLeft() + 10 || motionEvent.getY() < 0.0f || motionEvent.getY() > ZoomSessionActivityImpl.this.customBackButton.getHeight() + ZoomSessionActivityImpl.this.customBackButton.getTop() + 10) {
                        ZoomSessionActivityImpl.this.customBackButton.setAlpha(1.0f);
                    } else if (motionEvent.getAction() == 1) {
                        ZoomSessionActivityImpl.this.customBackButton.setAlpha(1.0f);
                        ZoomSessionActivityImpl.this.customBackButton.setEnabled(false);
                        // With a known status, the session completes with it. While a permission
                        // request is pending, the result is a denial. Otherwise it is a cancel
                        // without the hardware flag, which gives USER_CANCELLED.
                        if (ZoomSessionActivityImpl.this.sessionStatus != null) {
                            ZoomSessionActivityImpl zoomSessionActivityImpl = ZoomSessionActivityImpl.this;
                            zoomSessionActivityImpl.completeSession(zoomSessionActivityImpl.sessionStatus, null);
                        } else if (ZoomSessionActivityImpl.this.isRequestingPermission()) {
                            ZoomSessionActivityImpl.this.clearPermissionRequest();
                            ZoomSessionActivityImpl.this.completeSession(ZoomSessionStatus.CAMERA_PERMISSION_DENIED, null);
                        } else {
                            ZoomSessionActivityImpl.this.onUserCancel(false);
                        }
                    }
                    return true;
                }
            });
        }
        // Catches setup failures: a CameraException ends the session with
        // CAMERA_INITIALIZATION_ISSUE, and SetupException or any other throwable ends it with
        // UNKNOWN_INTERNAL_ERROR.
        try {
            SessionFonts.subtextFont = ZoomSDK.currentCustomization.guidanceCustomization.subtextFont;
            SessionFonts.buttonFont = ZoomSDK.currentCustomization.guidanceCustomization.buttonFont;
            SessionFonts.headerFont = ZoomSDK.currentCustomization.guidanceCustomization.headerFont;
            DeviceUtils.initialize(this);
            this.backgroundCover = (RelativeLayout) findViewById(R.id.backgroundCover);
            this.backgroundCover.setAlpha(0.0f);
            int backgroundColor = ZoomSDK.currentCustomization.frameCustomization.backgroundColor;
            // A background colour of 0 means unset, and the built-in dark shadow colour is used
            // instead.
            if (backgroundColor == 0) {
                this.backgroundCover.setBackgroundColor(getResources().getColor(R.color.zoom_outline_shadow_dark));
            } else {
                this.backgroundCover.setBackgroundColor(backgroundColor);
            }
            this.backgroundColorView = findViewById(R.id.backgroundColor);
            ZoomUtils.applyBackgroundColor(findViewById(R.id.backgroundColor));
            this.zoomIntroLogo = (ImageView) findViewById(R.id.zoomIntroLogo);
            ZoomUtils.tintIntroLogo(this, this.zoomIntroLogo.getDrawable());
            PreviewFrameStore.reset();
            this.handler = new Handler();
            // Each guidance image resolves in order: the customization value, then a drawable of
            // the documented name in the host app, then a built-in default. For example, a
            // branding image of 0 with no host drawable ends up as zoom_internal_your_app_logo.
            int i3 = ZoomUtils.getRetryScreenIdealImage(this);
            int permissionsImage = ZoomUtils.getCameraPermissionsImage(this);
            int i4 = ZoomSDK.currentCustomization.overlayCustomization.brandingImage;
            if (i4 == 0) {
                i4 = R.drawable.zoom_internal_your_app_logo;
                int identifier = getResources().getIdentifier("zoom_your_app_logo", "drawable", getPackageName());
                if (identifier != 0) {
                    i4 = identifier;
                }
            }
            int i5 = ZoomSDK.currentCustomization.cancelButtonCustomization.customImage;
            if (i5 == 0) {
                i5 = R.drawable.zoom_internal_cancel;
                int identifier2 = getResources().getIdentifier("zoom_cancel", "drawable", getPackageName());
                if (identifier2 != 0) {
                    i5 = identifier2;
                }
            }
            // Collects missing required images. A zero camera permissions image or branding image,
            // or a zero retry image while the retry screen is on, ends the session with
            // MISSING_GUIDANCE_IMAGES before anything else starts.
            boolean z2 = ZoomSDK.currentCustomization.cancelButtonCustomization.location != ZoomCancelButtonCustomization.ButtonLocation.DISABLED && i5 == 0;
            if (ZoomSessionActivity.faceMapProcessor != null) {
                if (permissionsImage == 0 || i4 == 0) {
                    z2 = true;
                }
            }
            ZoomCustomization customization = ZoomSDK.currentCustomization;
            if (customization.enableRetryScreen && i3 == 0) {
                z2 = true;
            }
            if (z2) {
                finishSession(ZoomSessionStatus.MISSING_GUIDANCE_IMAGES, null);
                return;
            }
            // The resolved ids are written back into the shared customization, so later code reads
            // real resources instead of 0.
            customization.guidanceCustomization.retryScreenIdealZoomImage = i3;
            customization.guidanceCustomization.cameraPermissionsScreenImage = permissionsImage;
            customization.overlayCustomization.brandingImage = i4;
            customization.cancelButtonCustomization.customImage = i5;
            // ID scan images also fall back from the customization to a host drawable to a
            // built-in one. Only the two torch images are required; the selection branding image
            // may stay 0.
            if (ZoomSessionActivity.idScanProcessor != null) {
                int i6 = customization.idScanCustomization.selectionScreenBrandingImage;
                if (i6 == 0) {
                    i6 = getResources().getIdentifier("zoom_branding_logo_id_check", "drawable", getPackageName()) != 0 ? getResources().getIdentifier("zoom_branding_logo_id_check", "drawable", getPackageName()) : getResources().getIdentifier("zoom_internal_branding_logo_id_check", "drawable", getPackageName());
                }
                int i7 = ZoomSDK.currentCustomization.idScanCustomization.activeTorchButtonImage;
                if (i7 == 0) {
                    i7 = getResources().getIdentifier("zoom_active_torch", "drawable", getPackageName()) != 0 ? getResources().getIdentifier("zoom_active_torch", "drawable", getPackageName()) : getResources().getIdentifier("zoom_internal_active_torch", "drawable", getPackageName());
                }
                int i8 = ZoomSDK.currentCustomization.idScanCustomization.inactiveTorchButtonImage;
                if (i8 == 0) {
                    i8 = getResources().getIdentifier("zoom_inactive_torch", "drawable", getPackageName()) != 0 ? getResources().getIdentifier("zoom_inactive_torch", "drawable", getPackageName()) : getResources().getIdentifier("zoom_internal_inactive_torch", "drawable", getPackageName());
                }
                if (i7 == 0 || i8 == 0) {
                    finishSession(ZoomSessionStatus.MISSING_GUIDANCE_IMAGES, null);
                    return;
                }
                ZoomIDScanCustomization idScanCustomization = ZoomSDK.currentCustomization.idScanCustomization;
                idScanCustomization.selectionScreenBrandingImage = i6;
                idScanCustomization.activeTorchButtonImage = i7;
                idScanCustomization.inactiveTorchButtonImage = i8;
            }
            ZoomSDKStatus status = ZoomSDK.getStatus(this);
            // Any SDK status other than INITIALIZED ends the session. Each handled case maps to a
            // matching session status, and every other case maps to UNKNOWN_INTERNAL_ERROR.
            if (status != ZoomSDKStatus.INITIALIZED) {
                switch (ZoomSessionActivityImpl$33.$SwitchMap$com$jalvolia$zoom$sdk$ZoomSDKStatus[status.ordinal()]) {
                    case 1:
                        finishSession(ZoomSessionStatus.NON_PRODUCTION_MODE_LICENSE_INVALID, null);
                        return;
                    case 2:
                        finishSession(ZoomSessionStatus.NON_PRODUCTION_MODE_NETWORK_REQUIRED, null);
                        return;
                    case 3:
                        finishSession(ZoomSessionStatus.GRACE_PERIOD_EXCEEDED, null);
                        return;
                    case 4:
                        finishSession(ZoomSessionStatus.LOCKED_OUT, null);
                        return;
                    case 5:
                        finishSession(ZoomSessionStatus.ENCRYPTION_KEY_INVALID, null);
                        return;
                    case 6:
                        finishSession(ZoomSessionStatus.LANDSCAPE_MODE_NOT_ALLOWED, null);
                        return;
                    case 7:
                        finishSession(ZoomSessionStatus.REVERSE_PORTRAIT_NOT_ALLOWED, null);
                        return;
                    default:
                        status.name();
                        finishSession(ZoomSessionStatus.UNKNOWN_INTERNAL_ERROR, null);
                        return;
                }
            }
            this.brandingLogoBottom = (ImageView) findViewById(R.id.brandingLogoBottom);
            this.subZoomFrame.setAlpha(0.0f);
            ZoomOverlayCustomization overlayCustomization = ZoomSDK.currentCustomization.overlayCustomization;
            // The bottom logo appears only when a branding image exists and showBrandingImage is
            // set.
            if (overlayCustomization.brandingImage != 0 && overlayCustomization.showBrandingImage) {
                this.brandingLogoBottom.setImageDrawable(ContextCompat.getDrawable(this, overlayCustomization.brandingImage));
                this.brandingLogoBottom.setVisibility(0);
                // When the masked screen-size value is 3 or more, the logo is limited to 50 dp
                // tall, moved 20 dp down and aligned to the top.
                int i9 = getResources().getConfiguration().screenLayout & 15;
                if (i9 >= 3) {
                    this.brandingLogoContainer.setWeightSum(1.0f);
                    this.brandingLogoBottom.setMaxHeight((int) DensityUtils.dpToPx(50));
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.brandingLogoBottom.getLayoutParams();
                    layoutParams2.topMargin = (int) DensityUtils.dpToPx(20);
                    layoutParams2.gravity = 48;
                    this.brandingLogoBottom.setLayoutParams(layoutParams2);
                    this.brandingLogoBottom.requestLayout();
                    this.brandingLogoContainer.requestLayout();
                }
            }
            this.overlayBackgroundView = findViewById(R.id.overlayBackgroundView);
            this.overlayBackgroundView.setAlpha(0.0f);
            ZoomUtils.applyOverlayBackground(this.overlayBackgroundView);
            // Creates the frame store that startCameraPreview connects to the camera manager, and
            // lets CameraManager prepare before any manager is created.
            this.previewFrameStore = PreviewFrameStore.create(this);
            CameraManager.prepare(this);
            ZoomCustomization sessionCustomization = ZoomSDK.currentCustomization;
            // A size ratio of -1 means the frame size is derived from the screen
            if (Float.compare(sessionCustomization.frameCustomization.sizeRatio, -1.0f) == 0) {
                ZoomFrameCustomization zoomFrameCustomization = sessionCustomization.frameCustomization;
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                float f = displayMetrics.widthPixels;
                float f2 = displayMetrics.heightPixels;
                // Trace for a width of 1080 px and an aspect value of 2.0: the factor is 0.88, so
                // f4 is 950.4. The 340 dp cap applies only when density times 340 is smaller; at
                // density 3 it is 1020, so the cap is not reached.
                float f3 = DeviceUtils.getScreenAspectRatio() < 1.4d ? 0.94f : 0.88f;
                float f4 = f * f3;
                float f5 = displayMetrics.density * 340.0f;
                if (f4 > f5) {
                    f4 = f5;
                    f3 = f4 / f;
                }
                int identifier3 = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
                // A system bar whose dimension resource cannot be found counts as 0 px.
                int dimensionPixelSize = identifier3 > 0 ? Resources.getSystem().getDimensionPixelSize(identifier3) : 0;
                int identifier4 = Resources.getSystem().getIdentifier("navigation_bar_height", "dimen", "android");
                int dimensionPixelSize2 = identifier4 > 0 ? Resources.getSystem().getDimensionPixelSize(identifier4) : 0;
                // The frame height is f4 times the aspect value, here 1900.8. Available height is
                // the screen height minus 30 dp, 10 px and both bars; for 2340 px with bars of 72
                // and 144 px at density 3, that is 2024, so sizeRatio stays 0.88. With a height of
                // 2000 px it would be 1684/2160, about 0.78.
                float frameHeight = DeviceUtils.getScreenAspectRatio() * f4;
                float f6 = f2 - displayMetrics.density * 10.0f * 3.0f - 10.0f - dimensionPixelSize2 - dimensionPixelSize;
                zoomFrameCustomization.sizeRatio = frameHeight > f6 ? f6 / (DeviceUtils.getScreenAspectRatio() * f) : f3;
            }
            ZoomFrameCustomization frameCustomization = sessionCustomization.frameCustomization;
            // A top margin of -1 is replaced by 10.
            if (frameCustomization.topMargin == -1) {
                frameCustomization.topMargin = 10;
            }
            ZoomFeedbackCustomization feedbackCustomization = sessionCustomization.feedbackCustomization;
            if (feedbackCustomization.topMargin == -1) {
                feedbackCustomization.topMargin = -1;
            }
            ZoomOvalCustomization ovalCustomization = sessionCustomization.ovalCustomization;
            // An offset of -1 is replaced by the oval stroke width plus the progress stroke width.
            if (ovalCustomization.progressRadialOffset == -1) {
                ovalCustomization.progressRadialOffset = ZoomUtils.getOvalStrokeWidth() + ZoomUtils.getProgressStrokeWidth();
            }
            ZoomSDK.currentCustomization = sessionCustomization;
            // The ID scan views are styled only when an ID scan processor is configured.
            if (ZoomSessionActivity.idScanProcessor != null) {
                applyCustomizationTheme();
            }
            SessionEvents.start(this, SessionEvent.START, this.networkCheckRunnable);
            // Queued on the serial executor, so it runs before later serial tasks such as the
            // deferred finishSession calls in the cancel paths.
            new BackgroundTask$5(new ZoomSessionActivityImpl$39()).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
            float borderWidth = DensityUtils.dpToPx(ZoomUtils.getFrameBorderWidth());
            ZoomFrameCustomization currentFrame = ZoomSDK.currentCustomization.frameCustomization;
            float sizeRatio = currentFrame.sizeRatio;
            // The border stroke scales with sizeRatio; for example, an 8 px border at 0.88 gives 7
            // px after truncation.
            int strokeWidth = (int) (borderWidth * sizeRatio);
            int topMargin = currentFrame.topMargin;
            // The frame layout is rebuilt only when sizeRatio is below 1. At 1.0 the layout's own
            // sizes are kept and cameraWidth and cameraHeight stay 0.
            if (sizeRatio < 1.0f) {
                float previewAspectRatio = CameraManager.getPreviewAspectRatio(this);
                int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                // Trace with a width of 1080, a preview aspect ratio of 1.3333 and a ratio of
                // 0.88: the preview height is 1439, the camera area is 950.4 by 1266.3, and each
                // side margin is (int)129.6 / 2, which is 64 px.
                int previewHeight = (int) ((double) Resources.getSystem().getDisplayMetrics().widthPixels * previewAspectRatio);
                float sizeRatio1 = ZoomSDK.currentCustomization.frameCustomization.sizeRatio;
                float screenWidth = widthPixels;
                this.cameraWidth = sizeRatio1 * screenWidth;
                this.cameraHeight = previewHeight * sizeRatio1;
                ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams((int) this.cameraWidth, (int) this.cameraHeight);
                params.setMargins((int) (screenWidth - this.cameraWidth) / 2, strokeWidth / 2 + topMargin, (int) (screenWidth - this.cameraWidth) / 2, 0);
                this.outerContainer.setLayoutParams(params);
                // The border cover is one stroke wider and taller than the camera area and sits at
                // the plain top margin. The outer container is offset by half a stroke, so the
                // stroke straddles the camera edge.
                ViewGroup.MarginLayoutParams params1 = new RelativeLayout.LayoutParams((int) this.cameraWidth + strokeWidth, (int) this.cameraHeight + strokeWidth);
                float framedWidth = this.cameraWidth + strokeWidth;
                params1.setMargins((int) (screenWidth - framedWidth) / 2, topMargin, (int) (screenWidth - framedWidth) / 2, 0);
                this.borderCover.setLayoutParams(params1);
                ((RelativeLayout) this.frameShadowView.getParent()).setLayoutParams(params1);
                ViewGroup.MarginLayoutParams params2 = new RelativeLayout.LayoutParams((int) this.cameraWidth, (int) this.cameraHeight);
                params2.setMargins(0, 0, 0, 0);
                this.cameraContainer.setLayoutParams(params2);
                this.idScanCameraContainer.setLayoutParams(params2);
                ViewGroup.MarginLayoutParams params3 = new RelativeLayout.LayoutParams((int) this.cameraWidth, (int) this.cameraHeight);
                params3.setMargins(0, 0, 0, 0);
                this.signupContainer.setLayoutParams(params3);
                GradientDrawable frameDrawable = new GradientDrawable();
                int cornerRadiusSetting = ZoomSDK.currentCustomization.frameCustomization.cornerRadius;
                // The radius starts at 20 dp when the setting is -1. For an aspect value of 2.0
                // the scale is 1.125, and if dpToPx(340) returns 1020, then 20 × 1.0588 × 1.125
                // rounds to 24, which is converted and then multiplied by the size ratio.
                float baseRadius = cornerRadiusSetting == -1 ? 20 : cornerRadiusSetting;
                float scale = DeviceUtils.getScreenAspectRatio() / 1.7777778f;
                float cornerRadius = DensityUtils.dpToPx(Math.round(baseRadius * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * scale))) * sizeRatio1;
                try {
                    // Corners are square when rounded preview is unsupported or an ID scan is
                    // configured. If the check throws, it is reported and the computed radius is
                    // kept.
                    if (!CameraManager.supportsRoundedPreview(this) || ZoomSessionActivity.idScanProcessor != null) {
                        cornerRadius = 0.0f;
                    }
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
                frameDrawable.setCornerRadius(cornerRadius);
                int borderColor = ZoomUtils.resolveColor(this, ZoomSDK.currentCustomization.frameCustomization.borderColor);
                frameDrawable.setStroke(strokeWidth, borderColor);
                this.outerContainer.setBackground(frameDrawable);
                this.borderCover.setBackground(frameDrawable);
                // Clipping to the outline and the elevated shadow need API 21. In lighting mode
                // the shadow fill is resolved from -1, not from the guidance background colours.
                if (Build.VERSION.SDK_INT >= 21) {
                    this.outerContainer.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                    this.outerContainer.setClipToOutline(true);
                    GradientDrawable shadowDrawable = new GradientDrawable();
                    shadowDrawable.setCornerRadius(cornerRadius);
                    shadowDrawable.setStroke(strokeWidth, borderColor);
                    shadowDrawable.setColor(ZoomUtils.resolveColor(this, !ZoomSDK.lightingModeActive ? ZoomSDK.currentCustomization.guidanceCustomization.backgroundColors : -1));
                    this.frameShadowView.setBackground(shadowDrawable);
                    this.frameShadowView.setElevation(DensityUtils.dpToPx(ZoomSDK.currentCustomization.frameCustomization.elevation));
                    this.frameShadowView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                    this.frameShadowView.setClipToOutline(false);
                    this.frameShadowView.requestLayout();
                }
            }
            // The camera is created here only when permission is already granted; otherwise
            // onRequestPermissionsResult creates it. checkPermissionsAndStart depends on this
            // ordering, because it starts the preview.
            if (getPermissionStatus() == PermissionActivity.PermissionStatus.GRANTED) {
                startCameraPreview();
            }
            checkPermissionsAndStart();
            try {
                // Recorded for the static accessor. A failure here is only printed, and the flag
                // stays false.
                this.roundedPreviewSupported = CameraManager.supportsRoundedPreview(this);
            } catch (CameraException e) {
                e.printStackTrace();
            }
        } catch (CameraException e) {
            ErrorReporter.report(e);
            e.getMessage();
            finishSession(ZoomSessionStatus.CAMERA_INITIALIZATION_ISSUE, null);
        } catch (SetupException e2) {
            ErrorReporter.report(e2);
            e2.getMessage();
            finishSession(ZoomSessionStatus.UNKNOWN_INTERNAL_ERROR, null);
        } catch (Throwable th) {
            ErrorReporter.report(th);
            finishSession(ZoomSessionStatus.UNKNOWN_INTERNAL_ERROR, null);
        }
    }

    /**
     * Styles the ID scan views from the customization. Colours come from the alternate
     * customization when it is in use, while sizes and fonts come from the current one.
     */
    public final void applyCustomizationTheme() {
        this.selectionHeader.setTypeface(ZoomSDK.currentCustomization.idScanCustomization.headerFont);
        this.reviewInstructionsText.setTypeface(ZoomSDK.currentCustomization.idScanCustomization.subtextFont);
        this.captureInstructionsText.setTypeface(ZoomSDK.currentCustomization.idScanCustomization.subtextFont);
        this.tapToFocusText.setTypeface(ZoomSDK.currentCustomization.idScanCustomization.captureScreenFocusMessageFont);
        if (Build.VERSION.SDK_INT >= 21) {
            this.selectionHeader.setLetterSpacing(ZoomSDK.currentCustomization.idScanCustomization.headerTextSpacing);
            this.reviewInstructionsText.setLetterSpacing(ZoomSDK.currentCustomization.idScanCustomization.subtextTextSpacing);
            this.captureInstructionsText.setLetterSpacing(ZoomSDK.currentCustomization.idScanCustomization.subtextTextSpacing);
            this.tapToFocusText.setLetterSpacing(ZoomSDK.currentCustomization.idScanCustomization.captureScreenFocusMessageTextSpacing);
        }
        this.selectionHeader.setText(R.string.zoom_idscan_type_selection_header);
        this.photoIdButton.setText(R.string.zoom_action_select_id_card);
        this.passportButton.setText(R.string.zoom_action_select_passport);
        // With no branding image, or with it turned off, the image is hidden and its container's
        // weight is set to 0, so it takes up no space.
        if (ZoomSDK.currentCustomization.idScanCustomization.selectionScreenBrandingImage == 0 || !ZoomSDK.currentCustomization.idScanCustomization.showSelectionScreenBrandingImage) {
            this.selectionBrandingImage.setVisibility(8);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.selectionBrandingImageLayout.getLayoutParams();
            layoutParams2.weight = 0.0f;
            this.selectionBrandingImageLayout.setLayoutParams(layoutParams2);
        } else {
            this.selectionBrandingImage.setImageDrawable(ContextCompat.getDrawable(this, ZoomUtils.getSelectionBrandingImage()));
            this.selectionBrandingImage.setVisibility(0);
        }
        // Each instruction text gets its own background drawable, tinted and bordered, with border
        // width and corner radius scaled by sizeRatio.
        Drawable f3 = ContextCompat.getDrawable(this, R.drawable.zoom_idscan_capture_instructions_background);
        ZoomUtils.setTextBackgroundColor(this, this.captureInstructionsText, f3, (ZoomSDK.useAlternateCustomization() ? ZoomSDK.alternateCustomization : ZoomSDK.currentCustomization).idScanCustomization.captureScreenTextBackgroundColor);
        int captureBorderColor = ZoomUtils.resolveColor(this, (ZoomSDK.useAlternateCustomization() ? ZoomSDK.alternateCustomization : ZoomSDK.currentCustomization).idScanCustomization.captureScreenTextBackgroundBorderColor);
        ZoomUtils.setTextBackgroundBorder(this, this.captureInstructionsText, f3, captureBorderColor, (int) (DensityUtils.dpToPx(ZoomUtils.getCaptureTextBorderWidth()) * ZoomSDK.currentCustomization.frameCustomization.sizeRatio), (int) (DensityUtils.dpToPx(ZoomUtils.getCaptureTextCornerRadius()) * ZoomSDK.currentCustomization.frameCustomization.sizeRatio));
        this.captureInstructionsText.setBackground(f3);
        Drawable f4 = ContextCompat.getDrawable(this, R.drawable.zoom_idscan_review_instructions_background);
        ZoomUtils.setTextBackgroundColor(this, this.reviewInstructionsText, f4, (ZoomSDK.useAlternateCustomization() ? ZoomSDK.alternateCustomization : ZoomSDK.currentCustomization).idScanCustomization.reviewScreenTextBackgroundColor);
        int reviewBorderColor = ZoomUtils.resolveColor(this, (ZoomSDK.useAlternateCustomization() ? ZoomSDK.alternateCustomization : ZoomSDK.currentCustomization).idScanCustomization.reviewScreenTextBackgroundBorderColor);
        ZoomUtils.setTextBackgroundBorder(this, this.reviewInstructionsText, f4, reviewBorderColor, (int) (DensityUtils.dpToPx(ZoomUtils.getReviewTextBorderWidth()) * ZoomSDK.currentCustomization.frameCustomization.sizeRatio), (int) (DensityUtils.dpToPx(ZoomUtils.getReviewTextCornerRadius()) * ZoomSDK.currentCustomization.frameCustomization.sizeRatio));
        this.reviewInstructionsText.setBackground(f4);
        ZoomUtils.styleHeaderText(this.selectionHeader);
        ZoomUtils.styleCaptureText(this.captureInstructionsText);
        ZoomUtils.styleReviewText(this.reviewInstructionsText);
        ZoomUtils.styleFocusMessageText(this.tapToFocusText);
        this.tapToFocusText.setText(R.string.zoom_idscan_capture_tap_to_focus_message);
        ZoomUtils.styleSelectionBackground(this.idScanTypeLayoutBackground);
        this.cameraTransitionView.setBackgroundColor(ZoomUtils.getTransitionBackgroundColor(this));
        styleButton(this.takePictureButton);
        styleButton(this.retakePictureButton);
        styleButton(this.acceptPictureButton);
        styleButton(this.passportButton);
        styleButton(this.photoIdButton);
        this.takePictureButton.setText(R.string.zoom_action_take_photo);
        this.retakePictureButton.setText(R.string.zoom_action_retake_photo);
        this.acceptPictureButton.setText(R.string.zoom_action_accept_photo);
        // The built-in cancel button gets a listener only for locations other than DISABLED and
        // CUSTOM. Action 1 inside it locks every capture button and completes with a successful
        // face status and USER_CANCELED for the ID scan.
        if (ZoomSDK.currentCustomization.cancelButtonCustomization.location != ZoomCancelButtonCustomization.ButtonLocation.DISABLED && ZoomSDK.currentCustomization.cancelButtonCustomization.location != ZoomCancelButtonCustomization.ButtonLocation.CUSTOM) {
            this.cancelButton.setImageDrawable(ContextCompat.getDrawable(this, ZoomUtils.getCancelImage()));
            this.cancelButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == 0) {
                        ZoomSessionActivityImpl.this.cancelButton.setAlpha(0.4f);
                    } else if (motionEvent.getAction() == 3) {
                        ZoomSessionActivityImpl.this.cancelButton.setAlpha(1.0f);
                    } else if (motionEvent.getX() < 0.0f || motionEvent.getX() > ZoomSessionActivityImpl.this.cancelButton.getWidth() + ZoomSessionActivityImpl.this.cancelButton.getLeft() + 10 || motionEvent.getY() < 0.0f || motionEvent.getY() > ZoomSessionActivityImpl.this.cancelButton.getHeight() + ZoomSessionActivityImpl.this.cancelButton.getTop() + 10) {
                        ZoomSessionActivityImpl.this.cancelButton.setAlpha(1.0f);
                    } else if (motionEvent.getAction() == 1) {
                        ZoomSessionActivityImpl.this.cancelButton.setAlpha(1.0f);
                        ZoomSessionActivityImpl.this.cancelButton.setEnabled(false);
                        ZoomSessionActivityImpl.this.acceptPictureButton.setEnabled(false);
                        ZoomSessionActivityImpl.this.retakePictureButton.setEnabled(false);
                        ZoomSessionActivityImpl.this.takePictureButton.setEnabled(false);
                        ZoomSessionActivityImpl.this.completeSession(ZoomSessionStatus.SESSION_COMPLETED_SUCCESSFULLY, ZoomIDScanStatus.USER_CANCELED);
                    }
                    return true;
                }
            });
        }
        // Case 2 swaps layout rule 20 for rule 21 on the cancel button; cases 3 and 4 hide it.
        switch (ZoomSessionActivityImpl$33.$SwitchMap$com$jalvolia$zoom$sdk$ZoomCancelButtonCustomization$ButtonLocation[ZoomSDK.currentCustomization.cancelButtonCustomization.location.ordinal()]) {
            case 2:
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.cancelButton.getLayoutParams();
                layoutParams3.removeRule(20);
                layoutParams3.addRule(21);
                this.cancelButton.setLayoutParams(layoutParams3);
                break;
            case 3:
                this.cancelButton.setVisibility(8);
                break;
            case 4:
                this.cancelButton.setVisibility(8);
                break;
            default:
                break;
        }
        // Runs its body once, guarded by layoutAdjusted, after the first layout, because the
        // separator width depends on the measured width of idScanLayout.
        this.cancelButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                if (!ZoomSessionActivityImpl.this.layoutAdjusted) {
                    ZoomSessionActivityImpl.this.layoutAdjusted = true;
                    float aspectScale = DeviceUtils.getScreenAspectRatio() / 1.7777778f;
                    // The layout scale is the screen width over dpToPx(340), times the aspect
                    // value over 1.7777778. If dpToPx(340) returns 1020 on a 1080 px screen with
                    // an aspect value of 2.0, that gives 1.0588 × 1.125, about 1.19.
                    float f5 = Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * aspectScale;
                    float f6 = ZoomSDK.currentCustomization.frameCustomization.sizeRatio;
                    int i13 = (int) (DensityUtils.dpToPx(40) * f5 * f6);
                    int i14 = (int) (DensityUtils.dpToPx(60) * f5 * f6);
                    int i15 = (int) (DensityUtils.dpToPx(20) * f5 * f6);
                    int i16 = (int) (DensityUtils.dpToPx(10) * f5 * f6);
                    int i17 = (int) (DensityUtils.dpToPx(10) * f5 * f6);
                    ZoomIDScanCustomization idScanCustomization = ZoomSDK.currentCustomization.idScanCustomization;
                    int i18 = (int) (idScanCustomization.buttonTextSize * f5 * f6);
                    int i19 = (int) (idScanCustomization.headerTextSize * f5 * f6);
                    int i20 = (int) (idScanCustomization.subtextTextSize * f5 * f6);
                    int i21 = (int) (idScanCustomization.captureScreenFocusMessageTextSize * f5 * f6);
                    int textPadding = (int) (DensityUtils.dpToPx(10) * f5 * f6);
                    ViewGroup.MarginLayoutParams layoutParams4 = (RelativeLayout.LayoutParams) ZoomSessionActivityImpl.this.selectionButtonLayout.getLayoutParams();
                    layoutParams4.setMargins(i15, 0, i15, i15);
                    ZoomSessionActivityImpl.this.selectionButtonLayout.setLayoutParams(layoutParams4);
                    ZoomSessionActivityImpl.this.selectionButtonLayout.requestLayout();
                    RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) ZoomSessionActivityImpl.this.interfaceButtonLayout.getLayoutParams();
                    layoutParams5.setMargins(i15, 0, i15, i15);
                    layoutParams5.height = i14;
                    ZoomSessionActivityImpl.this.interfaceButtonLayout.setLayoutParams(layoutParams5);
                    ZoomSessionActivityImpl.this.interfaceButtonLayout.requestLayout();
                    ZoomSessionActivityImpl.this.passportButton.setLayoutParams(new LinearLayout.LayoutParams(-1, i14));
                    ZoomSessionActivityImpl.this.passportButton.requestLayout();
                    ViewGroup.MarginLayoutParams layoutParams6 = new LinearLayout.LayoutParams(-1, i14);
                    layoutParams6.setMargins(0, 0, 0, i15);
                    ZoomSessionActivityImpl.this.photoIdButton.setLayoutParams(layoutParams6);
                    ZoomSessionActivityImpl.this.photoIdButton.requestLayout();
                    // Usable width is the frame width minus two side margins. The button width is
                    // the relative width times that, with -1 meaning 1.0, kept between the button
                    // height and the full usable width. For 950.4 with margins of 52, that is
                    // 846.4, and the button is 846 px wide.
                    float f7 = Resources.getSystem().getDisplayMetrics().widthPixels * ZoomSDK.currentCustomization.frameCustomization.sizeRatio - (i15 << 1);
                    float buttonRelativeWidth = ZoomSDK.currentCustomization.idScanCustomization.buttonRelativeWidth;
                    float f8 = i14;
                    float min = Math.min(Math.max(f8, (buttonRelativeWidth == -1.0f ? 1.0f : buttonRelativeWidth) * f7), f7);
                    int buttonWidth = (int) min;
                    ZoomSessionActivityImpl.this.selectionButtonLayout.getLayoutParams().width = buttonWidth;
                    ZoomSessionActivityImpl.this.selectionButtonLayout.requestLayout();
                    ZoomSessionActivityImpl.this.takePictureButton.getLayoutParams().width = buttonWidth;
                    ZoomSessionActivityImpl.this.takePictureButton.requestLayout();
                    // Each review button is half the main width, at least the button height and at
                    // most half of what remains after one margin. With 846.4, a margin of 52 and a
                    // height of 158, that is 397.2. The separator takes a third of the leftover
                    // layout width, 95 px on a 1080 px layout.
                    float min2 = Math.min(Math.max(f8, min / 2.0f), (f7 - i15) / 2.0f);
                    float width = (ZoomSessionActivityImpl.this.idScanLayout.getWidth() - 2.0f * min2) / 3.0f;
                    ZoomSessionActivityImpl.this.findViewById(R.id.reviewButtonSeparator).getLayoutParams().width = (int) width;
                    int reviewButtonWidth = (int) min2;
                    ZoomSessionActivityImpl.this.acceptPictureButton.getLayoutParams().width = reviewButtonWidth;
                    ZoomSessionActivityImpl.this.retakePictureButton.getLayoutParams().width = reviewButtonWidth;
                    ((LinearLayout.LayoutParams) ZoomSessionActivityImpl.this.acceptPictureButton.getLayoutParams()).weight = 0.0f;
                    ((LinearLayout.LayoutParams) ZoomSessionActivityImpl.this.retakePictureButton.getLayoutParams()).weight = 0.0f;
                    ZoomSessionActivityImpl.this.acceptPictureButton.requestLayout();
                    ZoomSessionActivityImpl.this.retakePictureButton.requestLayout();
                    // The cancel and flash buttons share the same margins and padding and the same
                    // square size, i13.
                    RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) ZoomSessionActivityImpl.this.cancelButton.getLayoutParams();
                    layoutParams7.setMargins(0, i16, 0, i16);
                    layoutParams7.setMarginStart(i16);
                    layoutParams7.setMarginEnd(i16);
                    ZoomSessionActivityImpl.this.cancelButton.setLayoutParams(layoutParams7);
                    ZoomSessionActivityImpl.this.cancelButton.setPadding(i16, i16, i16, i16);
                    ZoomSessionActivityImpl.this.cancelButton.getLayoutParams().height = i13;
                    ZoomSessionActivityImpl.this.cancelButton.getLayoutParams().width = i13;
                    ZoomSessionActivityImpl.this.cancelButton.requestLayout();
                    RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) ZoomSessionActivityImpl.this.flashButton.getLayoutParams();
                    layoutParams8.width = -2;
                    layoutParams8.height = -2;
                    layoutParams8.setMargins(0, i16, 0, i16);
                    layoutParams8.setMarginStart(i16);
                    layoutParams8.setMarginEnd(i16);
                    ZoomSessionActivityImpl.this.flashButton.setLayoutParams(layoutParams8);
                    ZoomSessionActivityImpl.this.flashButton.setPadding(i17, i17, i17, i17);
                    ZoomSessionActivityImpl.this.flashButton.getLayoutParams().height = i13;
                    ZoomSessionActivityImpl.this.flashButton.getLayoutParams().width = i13;
                    ZoomSessionActivityImpl.this.flashButton.requestLayout();
                    // The flash button sits on the side opposite the cancel button
                    if (ZoomSDK.currentCustomization.cancelButtonCustomization.location == ZoomCancelButtonCustomization.ButtonLocation.TOP_RIGHT) {
                        ((RelativeLayout.LayoutParams) ZoomSessionActivityImpl.this.flashButton.getLayoutParams()).addRule(20);
                    } else {
                        ((RelativeLayout.LayoutParams) ZoomSessionActivityImpl.this.flashButton.getLayoutParams()).addRule(21);
                    }
                    // Text sizes are set with unit code 2 and scaled by the same layout factor and
                    // sizeRatio as the dimensions above.
                    ZoomSessionActivityImpl.this.passportButton.setTextSize(2, i18);
                    ZoomSessionActivityImpl.this.photoIdButton.setTextSize(2, i18);
                    ZoomSessionActivityImpl.this.acceptPictureButton.setTextSize(2, i18);
                    ZoomSessionActivityImpl.this.retakePictureButton.setTextSize(2, i18);
                    ZoomSessionActivityImpl.this.takePictureButton.setTextSize(2, i18);
                    ZoomSessionActivityImpl.this.selectionHeader.setTextSize(2, i19);
                    ZoomSessionActivityImpl.this.captureInstructionsText.setTextSize(2, i20);
                    ZoomSessionActivityImpl.this.reviewInstructionsText.setTextSize(2, i20);
                    ZoomSessionActivityImpl.this.captureInstructionsText.setPadding(textPadding, textPadding, textPadding, textPadding);
                    ZoomSessionActivityImpl.this.reviewInstructionsText.setPadding(textPadding, textPadding, textPadding, textPadding);
                    ZoomSessionActivityImpl.this.tapToFocusText.setTextSize(2, i21);
                }
            }
        });
    }

    /**
     * Each button's action is routed through setButtonTouchAction. findViewById with the button's
     * own id hands the handlers that same button.
     */
    public void setupButtonListeners() {
        setButtonTouchAction(this.takePictureButton, new Runnable() {
            @Override
            public final void run() {
                ZoomSessionActivityImpl.this.onTakeIDPicture(ZoomSessionActivityImpl.this.findViewById(ZoomSessionActivityImpl.this.takePictureButton.getId()));
            }
        });

        setButtonTouchAction(this.retakePictureButton, new Runnable() {
            @Override
            public final void run() {
                ZoomSessionActivityImpl.this.onRetakePicture(ZoomSessionActivityImpl.this.findViewById(ZoomSessionActivityImpl.this.retakePictureButton.getId()));
            }
        });

        setButtonTouchAction(this.acceptPictureButton, new Runnable() {
            @Override
            public final void run() {
                ZoomSessionActivityImpl.this.onAcceptPicture(ZoomSessionActivityImpl.this.findViewById(ZoomSessionActivityImpl.this.acceptPictureButton.getId()));
            }
        });

        setButtonTouchAction(this.passportButton, new Runnable() {
            @Override
            public final void run() {
                ZoomSessionActivityImpl.this.onIDScanTypePressed(ZoomSessionActivityImpl.this.findViewById(ZoomSessionActivityImpl.this.passportButton.getId()));
            }
        });

        setButtonTouchAction(this.photoIdButton, new Runnable() {
            @Override
            public final void run() {
                ZoomSessionActivityImpl.this.onIDScanTypePressed(ZoomSessionActivityImpl.this.findViewById(ZoomSessionActivityImpl.this.photoIdButton.getId()));
            }
        });
    }

    public void onIDScanTypePressed(View view) {
        // Both choices are disabled at once, so the user can select only once. The photo ID button
        // means ID_CARD and any other view means PASSPORT.
        this.passportButton.setEnabled(false);
        this.photoIdButton.setEnabled(false);
        resetTimeout();
        if (view.getId() == R.id.photoIdButton) {
            this.idType = ZoomIDType.ID_CARD;
        } else {
            this.idType = ZoomIDType.PASSPORT;
        }
        showIdScanInstructions(this.idType);
    }

    @Override
    public final void onCameraPermissionDenied() {
        completeSession(ZoomSessionStatus.CAMERA_PERMISSION_DENIED, null);
    }

    @Override
    public final void onTimeout() {
        endSession(ZoomSessionStatus.TIMEOUT);
    }

    @Override
    public final synchronized void onContextSwitch() {
        releaseCameraAsync(false);
        if (this.idScanActive) {
            finishSession(this.sessionResult.getStatus(), ZoomIDScanStatus.CONTEXT_SWITCH);
            return;
        }
        if (this.clickableReady) {
            CurrentFragment fragment = this.currentFragment;
            if (fragment != null) {
                fragment.onInterrupted();
            }
            new BackgroundTask$5(new Runnable() {
                @Override
                public final void run() {
                    ZoomSessionActivityImpl.this.finishSession(ZoomSessionStatus.CONTEXT_SWITCH, null);
                }
            }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
            return;
        }
        finishSession(ZoomSessionStatus.CONTEXT_SWITCH, null);
    }

    public final void onReadyScreenSubtextCancel() {
        // Same deferred-finish pattern as onContextSwitch, with status
        // USER_CANCELLED_VIA_CLICKABLE_READY_SCREEN_SUBTEXT.
        releaseCameraAsync(false);
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(null);
        }
        if (this.clickableReady) {
            CurrentFragment fragment = this.currentFragment;
            if (fragment != null) {
                fragment.onCancel();
            }
            new BackgroundTask$5(new Runnable() {
                @Override
                public final void run() {
                    ZoomSessionActivityImpl.this.finishSession(ZoomSessionStatus.USER_CANCELLED_VIA_CLICKABLE_READY_SCREEN_SUBTEXT, null);
                }
            }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
            return;
        }
        finishSession(ZoomSessionStatus.USER_CANCELLED_VIA_CLICKABLE_READY_SCREEN_SUBTEXT, null);
    }

    @Override
    public final void onPreviewReady() {
        // Marks the preview as ready for the cancel paths. The identity check is shown at most
        // once per activity, guarded by identityCheckShown.
        this.clickableReady = true;
        if (DeviceUtils.shouldShowIdentityCheck() && !this.identityCheckShown) {
            SessionParams.showIdentityCheck(this);
            this.identityCheckShown = true;
        }
    }

    @Override
    public final void proceedToSession() {
        // Same version-warning gate as checkPermissionsAndStart; when it does not apply, the
        // session starts directly.
        if (SessionParams.isVersionOutdated() && SessionParams.isDevelopmentMode(this) && !getPackageName().contains("com.jalvolia.zoomlogin")) {
            VersionWarningFragment warningFragment = new VersionWarningFragment();
            getFragmentManager().beginTransaction().setCustomAnimations(R.animator.zoom_no_delay_fade_in, 0).replace(this.signupContainerId, warningFragment, "VersionWarningZoom").commit();
            return;
        }
        startSession();
    }

    @Override
    public final void restartSession() {
        // A fresh fragment replaces the old one in startSession. Resetting clickableReady means
        // cancels finish inline until the new preview reports ready.
        CurrentFragment fragment = new CurrentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("reason", null);
        fragment.setArguments(bundle);
        this.currentFragment = fragment;
        this.clickableReady = false;
        startSession();
    }

    @Override
    public final void onCameraError(String str) {
        // During an ID scan the face status is kept and the ID scan reports CAMERA_ERROR;
        // otherwise the session ends with CAMERA_INITIALIZATION_ISSUE.
        if (this.idScanActive) {
            completeSession(this.sessionResult.getStatus(), ZoomIDScanStatus.CAMERA_ERROR);
            return;
        }
        finishSession(ZoomSessionStatus.CAMERA_INITIALIZATION_ISSUE, null);
    }

    @Override
    public synchronized void onSessionSucceeded() {
        // Completes directly, bypassing finishSession, so the sessionEnded and sent-flag handling
        // in finishSession is skipped.
        if (this.idScanActive) {
            completeSession(ZoomSessionStatus.SESSION_COMPLETED_SUCCESSFULLY, ZoomIDScanStatus.SUCCESS);
        } else {
            completeSession(ZoomSessionStatus.SESSION_COMPLETED_SUCCESSFULLY, null);
        }
    }

    @Override
    public final synchronized void onUserCancel(boolean z) {
        releaseCameraAsync(false);
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(null);
        }
        if (this.idScanActive) {
            final ZoomIDScanStatus zoomIDScanStatus = ZoomIDScanStatus.USER_CANCELED;
            if (this.clickableReady) {
                CurrentFragment fragment = this.currentFragment;
                if (fragment != null) {
                    fragment.onCancel();
                }
                new BackgroundTask$5(new Runnable() {
                    @Override
                    public final void run() {
                        ZoomSessionActivityImpl.this.finishSession(ZoomSessionActivityImpl.this.sessionResult.getStatus(), zoomIDScanStatus);
                    }
                }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
                return;
            }
            finishSession(this.sessionResult.getStatus(), zoomIDScanStatus);
            return;
        }
        final ZoomSessionStatus zoomSessionStatus;
        if (z) {
            zoomSessionStatus = ZoomSessionStatus.USER_CANCELLED_VIA_HARDWARE_BUTTON;
        } else {
            zoomSessionStatus = ZoomSessionStatus.USER_CANCELLED;
        }
        if (this.clickableReady) {
            CurrentFragment fragment = this.currentFragment;
            if (fragment != null) {
                fragment.onCancel();
            }
            new BackgroundTask$5(new Runnable() {
                @Override
                public final void run() {
                    ZoomSessionActivityImpl.this.finishSession(zoomSessionStatus, null);
                }
            }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
            return;
        }
        finishSession(zoomSessionStatus, null);
    }

    @Override
    public final synchronized void onFaceMapComplete(boolean z, ZoomFaceBiometricMetrics zoomFaceBiometricMetrics) {
        // The metrics are stored before branching, so failure results also carry them.
        this.biometricMetrics = zoomFaceBiometricMetrics;
        try {
            if (z) {
                SessionOutcomeHandler.onSuccess(this);
                // sessionEnded and resultPending block further completions until
                // SessionResultTask.onFinished clears resultPending and reports the finished
                // result. The task runs on the thread pool.
                this.sessionEnded = true;
                this.resultPending = true;
                if (ZoomSessionActivity.faceMapProcessor != null) {
                    this.resultFragment = ResultFragment.newInstance(false);
                    new Handler().postDelayed(new ZoomSessionActivityImpl$1(this, this.currentFragment), 400L);
                }
                new SessionResultTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            } else {
                // Failure plays an exit animation only when handleFailure returns false, and then
                // ends the session with SESSION_UNSUCCESSFUL either way. A throwable anywhere in
                // this method ends it with UNKNOWN_INTERNAL_ERROR.
                if (!SessionOutcomeHandler.handleFailure(this)) {
                    ZoomExitAnimationStyle zoomExitAnimationStyle = ZoomSDK.currentCustomization.exitAnimation;
                    switch (ZoomSessionActivityImpl$33.$SwitchMap$com$jalvolia$zoom$sdk$ZoomExitAnimationStyle[zoomExitAnimationStyle.ordinal()]) {
                        case 2:
                            this.borderCover.setVisibility(4);
                            try {
                                // Without rounded preview, the camera container is first cut to 90
                                // percent of the computed camera size, matching the 0.9 scale that
                                // the animation below reaches.
                                if (!CameraManager.supportsRoundedPreview(this)) {
                                    float f = this.cameraWidth * 0.9f;
                                    float f2 = this.cameraHeight * 0.9f;
                                    ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams((int) f, (int) f2);
                                    layoutParams.setMargins(this.cameraContainer.getLeft(), this.cameraContainer.getTop(), this.cameraContainer.getRight(), this.cameraContainer.getBottom());
                                    this.cameraContainer.setLayoutParams(layoutParams);
                                }
                            } catch (Exception e) {
                                ErrorReporter.report(e);
                            }
                            // Shrinks the outer frame to 0.9 scale while fading it out, all
                            // together over 800 ms with deceleration.
                            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.outerContainer, View.SCALE_X, new float[]{this.outerContainer.getScaleX(), 0.9f});
                            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.outerContainer, View.SCALE_Y, new float[]{this.outerContainer.getScaleY(), 0.9f});
                            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(this.outerContainer, View.ALPHA, new float[]{1.0f, 0.0f});
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.setDuration(800L);
                            animatorSet.setInterpolator(new DecelerateInterpolator());
                            animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3);
                            animatorSet.start();
                            this.currentFragment.hide(false);
                            break;
                        case 3:
                            this.borderCover.setVisibility(4);
                            this.backgroundCover.animate().alpha(1.0f).setDuration(600L).setStartDelay(0L).setInterpolator(new DecelerateInterpolator()).setListener(new ZoomSessionActivityImpl$8(this, this));
                            this.currentFragment.hide(false);
                            break;
                        case 4:
                            try {
                                // The circular reveal runs only when rounded preview is supported.
                                // Otherwise this style plays no animation, and a thrown check is
                                // reported.
                                if (CameraManager.supportsRoundedPreview(this)) {
                                    this.borderCover.setVisibility(4);
                                    RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.outerContainer);
                                    Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(relativeLayout, relativeLayout.getMeasuredWidth() / 2, relativeLayout.getMeasuredHeight() / 2, relativeLayout.getWidth(), relativeLayout.getWidth() / 2);
                                    createCircularReveal.setDuration(600L);
                                    createCircularReveal.start();
                                    relativeLayout.animate().scaleX(0.5f).scaleY(0.5f).setDuration(1000L).setStartDelay(500L).start();
                                    relativeLayout.animate().alpha(0.0f).setDuration(600L).setStartDelay(0L).start();
                                    this.currentFragment.hide(false);
                                }
                            } catch (Exception e) {
                                ErrorReporter.report(e);
                            }
                            break;
                        default:
                            break;
                    }
                }
                endSession(ZoomSessionStatus.SESSION_UNSUCCESSFUL);
            }
        } catch (Throwable th) {
            ErrorReporter.report(th);
            endSession(ZoomSessionStatus.UNKNOWN_INTERNAL_ERROR);
        }
        // Counted after either branch, and even after an exception, so failed attempts add to the
        // total that is reported.
        this.sessionCount++;
    }

    public void enableLightingMode() {
        // Has an effect only when brightness control is enabled or lighting mode is already
        // active. It sets the global flag that startSession and onCreate read, then posts UI work.
        if (ZoomSDK.currentCustomization.enableBrightnessControl || ZoomSDK.lightingModeActive) {
            ZoomSDK.lightingModeActive = true;
            CameraSettings.q("fnkey_ZOOMSDK_LIGHTINGMODE", 0);
            CameraSettings.i();
            runOnUiThread(new ZoomSessionActivityImpl$35(this));
        }
    }

    @Override
    public final synchronized void onLandscapeNotAllowed() {
        // The frame store is released in the background first. During an ID scan only the ID
        // status reports the landscape error.
        releaseCameraAsync(false);
        if (this.idScanActive) {
            finishSession(this.sessionResult.getStatus(), ZoomIDScanStatus.LANDSCAPE_MODE_NOT_ALLOWED);
        } else {
            finishSession(ZoomSessionStatus.LANDSCAPE_MODE_NOT_ALLOWED, null);
        }
    }

    @Override
    public final void onUnknownError() {
        finishSession(ZoomSessionStatus.UNKNOWN_INTERNAL_ERROR, null);
    }

    @Override
    public final synchronized void onSessionEnded(boolean timedOut) {
        if (timedOut) {
            finishSession(ZoomSessionStatus.TIMEOUT, null);
            return;
        }
        finishSession(ZoomSessionStatus.USER_CANCELLED, null);
    }

    private synchronized void endSession(ZoomSessionStatus zoomSessionStatus) {
        finishSession(zoomSessionStatus, null);
    }

    public final void collectPreviewFrame(byte[] bArr, int i, int i2) {
        if (!this.collectingPreviewFrames) {
            return;
        }
        // Keep every third frame and at most the two latest ones
        this.frameCounter++;
        // Trace: frames 1 to 9 keep frames 3, 6 and 9, and after frame 9 the list holds 6 and 9.
        // The counter goes back to 0 after each kept frame.
        if (this.frameCounter % 3 == 0) {
            this.previewFrames.add(new PreviewFrameStore.Frame(bArr, i, i2));
            this.frameCounter = 0;
        }
        if (this.previewFrames.size() > 2) {
            this.previewFrames.remove(0);
        }
    }

    private synchronized void finishSession(ZoomSessionStatus zoomSessionStatus, ZoomIDScanStatus zoomIDScanStatus) {
        // If the session has already ended, the matching sent flag is cleared so completeSession
        // delivers this status again. A non-ID session is marked ended first. During an ID scan it
        // completes without changing the flags.
        this.resultPending = false;
        if (isSessionEnded()) {
            if (zoomIDScanStatus == null) {
                this.faceMapResultSent = false;
                completeSession(zoomSessionStatus, null);
                return;
            }
            this.idScanResultSent = false;
            completeSession(zoomSessionStatus, zoomIDScanStatus);
        } else if (!this.idScanActive) {
            this.sessionEnded = true;
            this.resultPending = false;
            completeSession(zoomSessionStatus, zoomIDScanStatus);
        } else {
            completeSession(zoomSessionStatus, zoomIDScanStatus);
        }
    }

    private void showIdScanInstructions(ZoomIDType zoomIDType) {
        // ID cards start with front instructions, and every other type with passport instructions.
        if (zoomIDType == ZoomIDType.ID_CARD) {
            this.captureInstructionsText.setText(R.string.zoom_idscan_capture_id_card_front_instruction_message);
        } else {
            this.captureInstructionsText.setText(R.string.zoom_idscan_capture_passport_instruction_message);
        }
        this.captureFrameView.setIDType(this.idType);
        this.flashButton.setImageResource(ZoomUtils.getInactiveTorchImage());
        this.idScanTypeLayout.setVisibility(8);
        this.idScanInterfaceLayout.setVisibility(0);
        this.captureInstructionsText.setVisibility(0);
        // Starts the preview frame buffer that onTakeIDPicture snapshots.
        this.collectingPreviewFrames = true;
        float aspectScale = DeviceUtils.getScreenAspectRatio() / 1.7777778f;
        float f = Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * aspectScale;
        float f2 = ZoomSDK.currentCustomization.frameCustomization.sizeRatio;
        View relativeLayout = (RelativeLayout) findViewById(R.id.idScanInstructionsContainer);
        ViewGroup.MarginLayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        // The instructions sit 20 dp above the capture frame's top and the focus message 20 dp
        // below its bottom, both scaled like the other ID scan dimensions. This uses the current
        // measured heights, so the views must already be laid out.
        marginLayoutParams.topMargin = (int) (this.captureFrameView.getFrameRect().top - relativeLayout.getHeight() - DensityUtils.dpToPx(20) * f * f2);
        relativeLayout.setLayoutParams(marginLayoutParams);
        View relativeLayout2 = (RelativeLayout) findViewById(R.id.focusMessageContainer);
        ViewGroup.MarginLayoutParams marginLayoutParams2 = (RelativeLayout.LayoutParams) relativeLayout2.getLayoutParams();
        marginLayoutParams2.topMargin = (int) (this.captureFrameView.getFrameRect().bottom + DensityUtils.dpToPx(20) * f * f2);
        relativeLayout2.setLayoutParams(marginLayoutParams2);
        View relativeLayout3 = (RelativeLayout) findViewById(R.id.idScanCroppedFrame);
        ViewGroup.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout3.getLayoutParams();
        // The cropped frame's height is its current width divided by 1.59.
        layoutParams.height = (int) (relativeLayout3.getWidth() / 1.59d);
        relativeLayout3.setLayoutParams(layoutParams);
    }

    public final void restartBrightnessAnimation() {
        // A single boosted pass from the current level to 0.8. brightnessInProgress is cleared so
        // the end listener stops, and so a later startSession can begin the ping-pong again.
        this.brightnessInProgress = false;
        this.brightnessBoosted = true;
        animateBrightness(currentBrightness(), 0.8f, 0);
    }

    public final void cancelBrightnessAnimation() {
        // Stops the brightness chain, and clears the lock so the 0.5 to 0.8 switch can happen
        // again in a later session.
        this.brightnessInProgress = false;
        this.brightnessLocked = false;
        ValueAnimator valueAnimator = this.brightnessAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            this.brightnessAnimator.removeAllUpdateListeners();
        }
    }

    private synchronized void handleIdScanNextStep(ZoomIDScanNextStep zoomIDScanNextStep) {
        // Without an ID scan processor, only the face result completes. SKIP finishes with
        // SKIPPED.
        if (ZoomSessionActivity.idScanProcessor == null) {
            completeSession(this.sessionResult.getStatus(), null);
            return;
        }
        if (zoomIDScanNextStep == ZoomIDScanNextStep.SKIP) {
            finishSession(this.sessionResult.getStatus(), ZoomIDScanStatus.SKIPPED);
            return;
        }
        // Enters ID scan mode. sessionEnded is cleared so later finishSession calls take the ID
        // path instead of re-sending the face result.
        this.sessionResult = new ZoomSessionResult(this.sessionResult.getStatus(), this.biometricMetrics);
        this.idScanActive = true;
        this.sessionEnded = false;
        if (zoomIDScanNextStep == ZoomIDScanNextStep.SELECT_ID_CARD) {
            this.idType = ZoomIDType.ID_CARD;
        } else if (zoomIDScanNextStep == ZoomIDScanNextStep.SELECT_PASSPORT) {
            this.idType = ZoomIDType.PASSPORT;
        } else {
            this.idType = ZoomIDType.NOT_SELECTED;
        }
        CameraManager cameraManager = this.cameraManager;
        if (cameraManager == null) {
            ErrorReporter.report(new Throwable("ID Scan started when camera has been cleaned up"));
            finishSession(this.sessionResult.getStatus(), ZoomIDScanStatus.CAMERA_ERROR);
        } else {
            // The face preview fades out over 300 ms, and then the camera is rebuilt inside
            // idScanCameraContainer. If creation fails, the ID scan ends with CAMERA_ERROR.
            View view = cameraManager.getPreviewView();
            this.cameraContainer.animate().alpha(0.0f).setDuration(300L);
            view.animate().alpha(0.0f).setDuration(300L).setListener(new ZoomSessionActivityImpl$18(view));
            releaseCamera();
            try {
                this.cameraManager = CameraManager.create(this.idScanCameraContainer, this, true);
            } catch (CameraException e) {
                ErrorReporter.report(e);
                e.getMessage();
                finishSession(this.sessionResult.getStatus(), ZoomIDScanStatus.CAMERA_ERROR);
            }
            this.idScanCameraContainer.setOnTouchListener(new ZoomSessionActivityImpl$17(this));
        }
        // Arms the no-interaction timeout with the same 60 to 180 second clamp as resetTimeout.
        this.timeoutHandler = new Handler();
        this.timeoutHandler.postDelayed(new ZoomSessionActivityImpl$16(this), Math.min(Math.max(ZoomSDK.currentCustomization.sessionTimerCustomization.idScanNoInteractionTimeout, 60), 180) * 1000);
        // The selection screen is requested only for the SELECTION_SCREEN step; preselected types
        // go to capture without it.
        boolean showSelectionScreen = zoomIDScanNextStep == ZoomIDScanNextStep.SELECTION_SCREEN;
        runOnUiThread(new ZoomSessionActivityImpl$20(this, showSelectionScreen));
        // A leftover result fragment is dismissed on its own activity's UI thread. Nothing happens
        // if it is already detached.
        if (this.resultFragment != null) {
            ResultFragment fragment = this.resultFragment;
            ZoomSessionActivityImpl$13 dismissAction = new ZoomSessionActivityImpl$13(this, this.resultFragment);
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ResultFragment$9(fragment, fragment, dismissAction));
            }
        }
    }

    private void setReviewVisibility(final boolean z) {
        // The text matches the side under review: passport or card front for the front side, card
        // back for the back side.
        if (this.currentSide == IdSide.FRONT) {
            if (this.idType == ZoomIDType.PASSPORT) {
                this.reviewInstructionsText.setText(R.string.zoom_idscan_review_passport_instruction_message);
            } else {
                this.reviewInstructionsText.setText(R.string.zoom_idscan_review_id_card_front_instruction_message);
            }
        } else if (this.currentSide == IdSide.BACK) {
            this.reviewInstructionsText.setText(R.string.zoom_idscan_review_id_card_back_instruction_message);
        }
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                int reviewVisibility;
                int captureVisibility;
                // Review and capture views get opposite visibility values, so only one group is
                // visible at a time.
                if (z) {
                    reviewVisibility = 0;
                    captureVisibility = 4;
                    IdCaptureFrameView frameView = ZoomSessionActivityImpl.this.captureFrameView;
                    frameView.postDelayed(new IdCaptureFrameView$4(frameView), 0L);
                } else {
                    reviewVisibility = 4;
                    captureVisibility = 0;
                    IdCaptureFrameView frameView = ZoomSessionActivityImpl.this.captureFrameView;
                    frameView.postDelayed(new IdCaptureFrameView$3(frameView), 0L);
                }
                ZoomSessionActivityImpl.this.reviewButtonsContainer.setVisibility(reviewVisibility);
                ZoomSessionActivityImpl.this.reviewImageView.setVisibility(reviewVisibility);
                ZoomSessionActivityImpl.this.reviewInstructionsText.setVisibility(reviewVisibility);
                ZoomSessionActivityImpl.this.takePictureButton.setVisibility(captureVisibility);
                ZoomSessionActivityImpl.this.captureInstructionsText.setVisibility(captureVisibility);
                ZoomSessionActivityImpl.this.tapToFocusText.setVisibility(captureVisibility);
            }
        });
    }

    public void onRetakePicture(View view) {
        // Restarts collection and the preview for the side being retaken; currentSide is
        // unchanged. The review buttons are locked until the next picture arrives.
        this.collectingPreviewFrames = true;
        this.cameraManager.startPreview();
        resetTimeout();
        setReviewVisibility(false);
        this.retakePictureButton.setEnabled(false);
        this.acceptPictureButton.setEnabled(false);
        this.takePictureButton.setEnabled(true);
        if (this.idType == ZoomIDType.PASSPORT) {
            this.captureInstructionsText.setText(R.string.zoom_idscan_capture_passport_instruction_message);
        } else if (this.currentSide == IdSide.FRONT) {
            this.captureInstructionsText.setText(R.string.zoom_idscan_capture_id_card_front_instruction_message);
        } else if (this.currentSide == IdSide.BACK) {
            this.captureInstructionsText.setText(R.string.zoom_idscan_capture_id_card_back_instruction_message);
        }
    }

    public void onTakeIDPicture(View view) {
        resetTimeout();
        // Stops frame collection before the snapshot, so the side keeps the two frames that were
        // buffered last before the shutter.
        this.collectingPreviewFrames = false;
        runOnUiThread(new ZoomSessionActivityImpl$19(this));
        if (this.currentSide == IdSide.FRONT) {
            this.frontIdImages = new ArrayList<>();
            this.frontPreviewFrames.clear();
            this.frontPreviewFrames.addAll(this.previewFrames);
        } else {
            this.backIdImages = new ArrayList<>();
            this.backPreviewFrames.clear();
            this.backPreviewFrames.addAll(this.previewFrames);
        }
        final class CapturedPictureHandler implements CameraManager.PictureCallback, Runnable {
            @Override
            public final void run() {
                ZoomSessionActivityImpl.this.acceptPictureButton.setEnabled(true);
                ZoomSessionActivityImpl.this.retakePictureButton.setEnabled(true);
            }

            @Override
            public final void onPictureTaken(byte[] bArr, int i) {
                ZoomSessionActivityImpl.this.imageRotation = i;
                ZoomSessionActivityImpl.this.setReviewVisibility(true);
                if (ZoomSessionActivityImpl.this.currentSide == IdSide.FRONT) {
                    ZoomSessionActivityImpl.this.frontImageBytes = bArr;
                } else {
                    ZoomSessionActivityImpl.this.backImageBytes = bArr;
                }
                // Decodes in two passes: the first reads only the bounds, and the second decodes
                // with a sample size computed against the camera picture size, which keeps the
                // review bitmap small.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
                options.inSampleSize = DensityUtils.calculateInSampleSize(options, CameraManager.getPictureSize().width, CameraManager.getPictureSize().height);
                options.inJustDecodeBounds = false;
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
                Matrix matrix = new Matrix();
                matrix.postRotate(i);
                Bitmap rotated = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, true);
                ZoomSessionActivityImpl.this.reviewImageView.setImageBitmap(rotated);
                // Runs this object's run method on the UI thread, which enables the review buttons
                // after the image is shown.
                ZoomSessionActivityImpl.this.runOnUiThread(this);
            }
        }
        this.cameraManager.takePicture(new CapturedPictureHandler());
    }

    public final synchronized void completeSession(ZoomSessionStatus zoomSessionStatus, ZoomIDScanStatus zoomIDScanStatus) {
        // While a result is being built, every completion is ignored; SessionResultTask.onFinished
        // calls this again once it has cleared the flag.
        if (this.resultPending) {
            return;
        }
        boolean fadeOut = true;
        // Each processor receives at most one result per reset of its sent flag. The processor
        // answers later through its callback, and retry or finishSession clears the flag.
        if (ZoomSessionActivity.faceMapProcessor != null && !this.faceMapResultSent) {
            ZoomSessionResult result = this.sessionResult = new ZoomSessionResult(zoomSessionStatus, this.biometricMetrics);
            this.faceMapResultSent = true;
            ZoomSessionActivity.faceMapProcessor.processZoomSessionResultWhileZoomWaits(result, new FaceMapResultCallback());
        }
        if (ZoomSessionActivity.idScanProcessor != null && !this.idScanResultSent) {
            ZoomIDScanResult result = this.idScanResult = new ZoomIDScanResult(zoomIDScanStatus, this.idType, null);
            this.idScanResultSent = true;
            ZoomSessionActivity.idScanProcessor.processZoomIDScanResultWhileZoomWaits(result, new IdScanResultCallback());
        }
        this.sessionEnded = true;
        // The intent and finish steps run once. Later calls only re-send results to the
        // processors.
        if (!this.activityFinished) {
            Intent intent = new Intent();
            try {
                releaseCameraAsync(false);
                if (this.currentFragment != null) {
                    this.currentFragment.stopFeedback();
                }
                SessionLog.onSessionFinished(zoomSessionStatus, this);
                // Each status is mapped to an event kind (cancelled, ended early or error) and
                // recorded; statuses without a case record nothing.
                switch (ZoomSessionActivityImpl$33.$SwitchMap$com$jalvolia$zoom$sdk$ZoomSessionStatus[zoomSessionStatus.ordinal()]) {
                    case 1:
                        SessionEvents.record(this, SessionEvent.CANCELLED);
                        break;
                    case 2:
                        SessionEvents.record(this, SessionEvent.ENDED_EARLY);
                        break;
                    case 3:
                        SessionEvents.record(this, SessionEvent.ENDED_EARLY);
                        break;
                    case 5:
                        SessionEvents.record(this, SessionEvent.ERROR);
                        break;
                    case 6:
                        SessionEvents.record(this, SessionEvent.ERROR);
                        break;
                    case 7:
                        SessionEvents.record(this, SessionEvent.ERROR);
                        break;
                    case 8:
                        SessionEvents.record(this, SessionEvent.ENDED_EARLY);
                        break;
                    case 9:
                        SessionEvents.record(this, SessionEvent.ENDED_EARLY);
                        break;
                    default:
                        break;
                }
                ZoomSessionResult result = new ZoomSessionResult(zoomSessionStatus, this.biometricMetrics);
                result.setCountOfZoomSessionsPerformed(this.sessionCount);
                result.setSessionId(PreviewFrameStore.sessionId);
                intent.putExtra("zoomsdk.signup.sessionResult", result);
                // With an ID scan, the camera is released on this thread and the ID result travels
                // in the intent alongside the session result.
                if (ZoomSessionActivity.idScanProcessor != null) {
                    releaseCamera();
                    intent.putExtra("zoomsdk.signup.idScanResult", this.idScanResult);
                }
                this.sessionResult = result;
            } catch (Throwable th) {
                ErrorReporter.report(th);
            }
            // The processors are cleared statically, so a later onCreate without new processors
            // finishes at once.
            ZoomSessionActivity.faceMapProcessor = null;
            ZoomSessionActivity.idScanProcessor = null;
            setResult(-1, intent);
            finish();
            this.activityFinished = true;
            try {
                // The default fade is used only with rounded preview and no ID scan status. A
                // check that throws disables it.
                if (!CameraManager.supportsRoundedPreview(this) || zoomIDScanStatus != null) {
                    fadeOut = false;
                }
            } catch (Exception e) {
                ErrorReporter.report(e);
                fadeOut = false;
            }
            if (zoomSessionStatus == ZoomSessionStatus.SESSION_UNSUCCESSFUL) {
                // A resource id of -1 selects the default: the fade, or no animation when fade is
                // off. Statuses other than unsuccessful or successful exit without animation.
                int i2 = ZoomSDK.currentCustomization.exitAnimationUnsuccessResourceID;
                if (i2 == -1) {
                    i2 = fadeOut ? R.anim.zoom_fade_out : 0;
                }
                overridePendingTransition(0, i2);
                return;
            }
            if (zoomSessionStatus == ZoomSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
                int i3 = ZoomSDK.currentCustomization.exitAnimationSuccessResourceID;
                if (i3 == -1) {
                    i3 = fadeOut ? R.anim.zoom_fade_out : 0;
                }
                overridePendingTransition(0, i3);
                return;
            }
            overridePendingTransition(0, 0);
        }
    }

    public void setButtonTouchAction(final Button button, final Runnable runnable) {
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // Action 0 shows the highlight background and text colour. Action 3, or a touch
                // outside the button with no slack, restores normal styling. Action 1 inside
                // restores it and runs the action. Returning true consumes the events, so the
                // runnable is the button's only action.
                if (motionEvent.getAction() == 0) {
                    int i = ZoomUtils.resolveColor(ZoomSessionActivityImpl.this, (ZoomSDK.useAlternateCustomization() ? ZoomSDK.alternateCustomization : ZoomSDK.currentCustomization).idScanCustomization.buttonTextHighlightColor);
                    ZoomUtils.setButtonBackground(button, R.drawable.zoom_button_highlight_background);
                    button.setTextColor(i);
                } else if (motionEvent.getAction() == 3 || motionEvent.getX() < 0.0f || motionEvent.getX() > button.getWidth() || motionEvent.getY() < 0.0f || motionEvent.getY() > button.getHeight()) {
                    int i2 = ZoomUtils.resolveColor(ZoomSessionActivityImpl.this, (ZoomSDK.useAlternateCustomization() ? ZoomSDK.alternateCustomization : ZoomSDK.currentCustomization).idScanCustomization.buttonTextNormalColor);
                    ZoomUtils.setButtonBackground(button, R.drawable.zoom_button_background);
                    button.setTextColor(i2);
                } else if (motionEvent.getAction() == 1) {
                    int i3 = ZoomUtils.resolveColor(ZoomSessionActivityImpl.this, (ZoomSDK.useAlternateCustomization() ? ZoomSDK.alternateCustomization : ZoomSDK.currentCustomization).idScanCustomization.buttonTextNormalColor);
                    ZoomUtils.setButtonBackground(button, R.drawable.zoom_button_background);
                    button.setTextColor(i3);
                    runnable.run();
                }
                return true;
            }
        });
    }

    public void styleButton(Button button) {
        // Text size uses the same layout scale as the global layout pass. Fill and border are
        // applied to both the normal and the highlight drawables, and the normal one is shown
        // until touched.
        if (button instanceof IdentityCheckButton) {
            ((IdentityCheckButton) button).setupButtonForIdentityCheck();
        }
        Drawable f = ContextCompat.getDrawable(this, R.drawable.zoom_button_background);
        Drawable f2 = ContextCompat.getDrawable(this, R.drawable.zoom_button_highlight_background);
        button.setTextColor((ZoomSDK.useAlternateCustomization() ? ZoomSDK.alternateCustomization : ZoomSDK.currentCustomization).idScanCustomization.buttonTextNormalColor);
        button.setTypeface(ZoomSDK.currentCustomization.idScanCustomization.buttonFont);
        float f3 = ZoomSDK.currentCustomization.idScanCustomization.buttonTextSize;
        float aspectScale = DeviceUtils.getScreenAspectRatio() / 1.7777778f;
        button.setTextSize(2, f3 * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * aspectScale) * ZoomSDK.currentCustomization.frameCustomization.sizeRatio);
        if (Build.VERSION.SDK_INT >= 21) {
            button.setLetterSpacing(ZoomSDK.currentCustomization.idScanCustomization.buttonTextSpacing);
        }
        int normalColor = ZoomUtils.resolveColor(this, (ZoomSDK.useAlternateCustomization() ? ZoomSDK.alternateCustomization : ZoomSDK.currentCustomization).idScanCustomization.buttonBackgroundNormalColor);
        int highlightColor = ZoomUtils.resolveColor(this, (ZoomSDK.useAlternateCustomization() ? ZoomSDK.alternateCustomization : ZoomSDK.currentCustomization).idScanCustomization.buttonBackgroundHighlightColor);
        int borderColor = ZoomUtils.resolveColor(this, (ZoomSDK.useAlternateCustomization() ? ZoomSDK.alternateCustomization : ZoomSDK.currentCustomization).idScanCustomization.buttonBorderColor);
        ZoomUtils.setButtonFillColor(this, button, f, normalColor);
        ZoomUtils.setButtonFillColor(this, button, f2, highlightColor);
        ZoomUtils.setButtonBorder(this, button, f, borderColor, Math.round(DensityUtils.dpToPx(ZoomUtils.getButtonBorderWidth()) * ZoomSDK.currentCustomization.frameCustomization.sizeRatio), DensityUtils.dpToPx(ZoomUtils.getButtonCornerRadius()) * ZoomSDK.currentCustomization.frameCustomization.sizeRatio);
        ZoomUtils.setButtonBorder(this, button, f2, borderColor, Math.round(DensityUtils.dpToPx(ZoomUtils.getButtonBorderWidth()) * ZoomSDK.currentCustomization.frameCustomization.sizeRatio), DensityUtils.dpToPx(ZoomUtils.getButtonCornerRadius()) * ZoomSDK.currentCustomization.frameCustomization.sizeRatio);
        button.setBackground(f);
    }

    public final CurrentFragment getCurrentFragment() {
        return this.currentFragment;
    }

    public final class IdScanResultCallback implements ZoomIDScanResultCallback {
        @Override
        public final void cancel() {
            ZoomSessionActivityImpl zoomSessionActivityImpl = ZoomSessionActivityImpl.this;
            zoomSessionActivityImpl.completeSession(zoomSessionActivityImpl.sessionResult.getStatus(), ZoomSessionActivityImpl.this.idScanResult.getZoomIDScanStatus());
        }

        @Override
        public final void retry(ZoomIDScanRetryMode zoomIDScanRetryMode) {
            retry(zoomIDScanRetryMode, null);
        }

        @Override
        public final void succeed() {
            ZoomSessionActivityImpl.this.idScanAttemptCount++;
            ZoomSessionActivityImpl.this.runOnUiThread(new ZoomSessionActivityImpl$IdScanResultCallback$4(this));
        }

        @Override
        public final void uploadMessageOverride(String str) {
            ZoomSessionActivityImpl zoomSessionActivityImpl = ZoomSessionActivityImpl.this;
            zoomSessionActivityImpl.runOnUiThread(new ZoomSessionActivityImpl$11(zoomSessionActivityImpl, str));
        }

        @Override
        public final void uploadProgress(float f) {
            ZoomSessionActivityImpl zoomSessionActivityImpl = ZoomSessionActivityImpl.this;
            zoomSessionActivityImpl.runOnUiThread(new ZoomSessionActivityImpl$15(zoomSessionActivityImpl, f));
        }

        @Override
        public final void retry(ZoomIDScanRetryMode zoomIDScanRetryMode, String str) {
            // Clearing idScanResultSent lets the next upload or completion send a new ID result.
            ZoomSessionActivityImpl.this.idScanAttemptCount++;
            ZoomSessionActivityImpl.this.idScanResultSent = false;
            ZoomSessionActivityImpl.this.runOnUiThread(new ZoomSessionActivityImpl$IdScanResultCallback$2(this, str, zoomIDScanRetryMode));
        }
    }

    public final class FaceMapResultCallback implements ZoomFaceMapResultCallback {
        @Override
        public final void cancel() {
            ZoomSessionActivityImpl zoomSessionActivityImpl = ZoomSessionActivityImpl.this;
            zoomSessionActivityImpl.completeSession(zoomSessionActivityImpl.sessionResult.getStatus(), null);
        }

        @Override
        public final void retry() {
            // Reopens the session for another face attempt: the ended, pending and sent flags are
            // cleared, and the frame store restarts.
            ZoomSessionActivityImpl.this.sessionEnded = false;
            ZoomSessionActivityImpl.this.resultPending = false;
            ZoomSessionActivityImpl.this.faceMapResultSent = false;
            PreviewFrameStore frameStore = ZoomSessionActivityImpl.this.previewFrameStore;
            if (frameStore != null) {
                frameStore.restart(true);
            }
            ZoomSessionActivityImpl.this.runOnUiThread(new ZoomSessionActivityImpl$FaceMapResultCallback$4(this));
        }

        @Override
        public final void succeed(ZoomIDScanNextStep zoomIDScanNextStep) {
            ZoomSessionActivityImpl.this.runOnUiThread(new ZoomSessionActivityImpl$FaceMapResultCallback$3(this, zoomIDScanNextStep));
        }

        @Override
        public final void uploadMessageOverride(String str) {
            ZoomSessionActivityImpl zoomSessionActivityImpl = ZoomSessionActivityImpl.this;
            zoomSessionActivityImpl.runOnUiThread(new ZoomSessionActivityImpl$11(zoomSessionActivityImpl, str));
        }

        @Override
        public final void uploadProgress(float f) {
            ZoomSessionActivityImpl zoomSessionActivityImpl = ZoomSessionActivityImpl.this;
            zoomSessionActivityImpl.runOnUiThread(new ZoomSessionActivityImpl$15(zoomSessionActivityImpl, f));
        }

        @Override
        public final void succeed() {
            // A plain succeed continues to the ID type selection screen.
            succeed(ZoomIDScanNextStep.SELECTION_SCREEN);
        }
    }

    /**
     * runInBackground builds the metrics, images and payload, and onFinished uses them, so
     * onFinished expects runInBackground to have run first.
     */
    @SuppressLint("StaticFieldLeak")
    public final class IdScanUploadTask extends BackgroundTask {
        public ZoomIDScanMetrics metrics;
        /**
         * One random scan id per upload, stored in the metrics and used in the payload.
         */
        public String scanId = UUID.randomUUID().toString();
        public ArrayList<String> imageIds = new ArrayList<>();

        public IdScanUploadTask() {
            super(null);
        }

        @Override
        public final void onFinished() {
            ZoomSessionActivityImpl activity = ZoomSessionActivityImpl.this;
            // A capture record is constructed only when both the policy and the config allow
            // recording.
            if (RecordingPolicy.isAllowed(activity) && RecordingConfig.isEnabled()) {
                new IdScanCaptureRecord(activity, activity.frontImageBytes, activity.backImageBytes, activity.frontPreviewFrames, activity.backPreviewFrames, activity.isRetry, activity.retryMode, activity.idType, this.scanId, this.imageIds, activity.imageRotation);
            }
            // Always reports SUCCESS for the ID scan. Setting idScanResultSent keeps
            // completeSession from sending a second ID result while the processor works on this
            // one.
            activity.idScanResult = new ZoomIDScanResult(ZoomIDScanStatus.SUCCESS, activity.idType, this.metrics);
            activity.idScanResultSent = true;
            ZoomIDScanProcessor processor = ZoomSessionActivity.idScanProcessor;
            processor.processZoomIDScanResultWhileZoomWaits(activity.idScanResult, activity.new IdScanResultCallback());
        }

        @Override
        public final void runInBackground() {
            ZoomSessionActivityImpl activity = ZoomSessionActivityImpl.this;
            this.metrics = new ZoomIDScanMetrics();
            this.metrics.setScanId(this.scanId);
            byte[] frontBytes = activity.frontImageBytes;
            // The front list holds the captured photo first and then that side's preview frames,
            // all rotated by the same angle: a photo and two frames give three images. Back images
            // are built only for ID cards.
            Bitmap bitmap = DensityUtils.rotate(BitmapFactory.decodeByteArray(frontBytes, 0, activity.frontImageBytes.length), activity.imageRotation);
            activity.frontIdImages.add(ImageBitmap.fromBitmap(bitmap));
            for (PreviewFrameStore.Frame frame : activity.frontPreviewFrames) {
                Bitmap frameBitmap = DensityUtils.rotate(DensityUtils.frameToBitmap(frame.data, frame.width, frame.height), activity.imageRotation);
                activity.frontIdImages.add(ImageBitmap.fromBitmap(frameBitmap));
            }
            if (activity.idType == ZoomIDType.ID_CARD) {
                Bitmap backBitmap = DensityUtils.rotate(BitmapFactory.decodeByteArray(activity.backImageBytes, 0, activity.backImageBytes.length), activity.imageRotation);
                activity.backIdImages.add(ImageBitmap.fromBitmap(backBitmap));
                for (PreviewFrameStore.Frame frame : activity.backPreviewFrames) {
                    Bitmap frameBitmap = DensityUtils.rotate(DensityUtils.frameToBitmap(frame.data, frame.width, frame.height), activity.imageRotation);
                    activity.backIdImages.add(ImageBitmap.fromBitmap(frameBitmap));
                }
            }
            // On a retry, reuse the images of the side that was not captured again
            if (activity.isRetry) {
                // A retry reuses the other side's images from the previous ID result, so the
                // previous result must carry metrics.
                ZoomIDScanRetryMode mode = activity.retryMode;
                if (mode == ZoomIDScanRetryMode.FRONT) {
                    activity.backIdImages = activity.idScanResult.getIDScanMetrics().getBackImages();
                } else if (mode == ZoomIDScanRetryMode.BACK) {
                    activity.frontIdImages = activity.idScanResult.getIDScanMetrics().getFrontImages();
                }
            }
            this.metrics.setFrontImages(activity.frontIdImages);
            this.metrics.setBackImages(activity.backIdImages);
            // One random id per front image. Only front images go into the payload, with empty
            // lists for the back.
            for (int i = 0; i < activity.frontIdImages.size(); i++) {
                this.imageIds.add(UUID.randomUUID().toString());
            }
            String sessionKey = SessionLog.getSessionKey();
            byte[] payload = PayloadEncoder.encode(CameraSettings.buildIdScanPayload(activity.frontIdImages, this.imageIds, new ArrayList<ImageBitmap>(), new ArrayList<String>(), sessionKey, this.scanId));
            this.metrics.setPayload(payload);
        }
    }

    /**
     * runInBackground encodes the face map and gathers audit data. onFinished clears
     * resultPending, so the completion it triggers is no longer ignored.
     */
    @SuppressLint("StaticFieldLeak")
    public final class SessionResultTask extends BackgroundTask {
        public byte[] faceMap;
        public ArrayList<ImageBitmap> auditImages;
        public byte[][] auditTrail;
        public byte[][] lowQualityAuditTrail;
        public boolean faceMapFailed;

        public SessionResultTask() {
            super(null);
        }

        @Override
        public final void onFinished() {
            ZoomSessionActivityImpl.this.resultPending = false;
            if (this.faceMapFailed) {
                ZoomSessionActivityImpl.this.completeSession(ZoomSessionStatus.UNKNOWN_INTERNAL_ERROR, null);
                return;
            }
            // Copies everything gathered in the background into the metrics before building the
            // success result, with its session count and session id.
            ZoomFaceBiometricMetrics metrics = ZoomSessionActivityImpl.this.biometricMetrics;
            metrics.setFaceMap(this.faceMap);
            metrics.setAuditTrail(this.auditTrail);
            metrics.setLowQualityAuditTrail(this.lowQualityAuditTrail);
            metrics.setAuditImages(this.auditImages);
            ZoomSessionStatus status = ZoomSessionStatus.SESSION_COMPLETED_SUCCESSFULLY;
            ZoomSessionResult zoomSessionResult = new ZoomSessionResult(status, metrics);
            zoomSessionResult.setCountOfZoomSessionsPerformed(ZoomSessionActivityImpl.this.sessionCount);
            zoomSessionResult.setSessionId(PreviewFrameStore.sessionId);
            // With a face map processor, the result goes to it and the activity waits for its
            // callback; otherwise the session completes directly.
            if (ZoomSessionActivity.faceMapProcessor != null) {
                ZoomSessionActivityImpl.this.faceMapResultSent = true;
                ZoomSessionActivityImpl.this.sessionResult = zoomSessionResult;
                ZoomSessionActivity.faceMapProcessor.processZoomSessionResultWhileZoomWaits(zoomSessionResult, ZoomSessionActivityImpl.this.new FaceMapResultCallback());
                return;
            }
            ZoomSessionActivityImpl.this.completeSession(status, null);
        }

        @Override
        public final void runInBackground() {
            try {
                // A failure sets faceMapFailed, and onFinished then completes with
                // UNKNOWN_INTERNAL_ERROR instead of a success.
                this.faceMap = PayloadEncoder.encode(CameraSettings.n());
                ZoomSessionActivityImpl.this.biometricMetrics.setFaceMap(this.faceMap);
            } catch (Exception e) {
                // A face map encoding failure is logged, and the session then ends with an
                // internal error.
                this.faceMapFailed = true;
                DensityUtils.log(e.getMessage());
            }
            // Audit data is gathered only when the audit trail is enabled, the preview was ready
            // and metrics exist. The first low-quality frame, if any, is decoded into
            // decodedBitmap.
            if (DeviceUtils.isAuditTrailEnabled() && ZoomSessionActivityImpl.this.clickableReady && ZoomSessionActivityImpl.this.biometricMetrics != null) {
                this.auditTrail = CameraSettings.getAuditTrail();
                this.lowQualityAuditTrail = CameraSettings.getLowQualityAuditTrail();
                ZoomSessionActivityImpl.this.biometricMetrics.setAuditTrail(this.auditTrail);
                ZoomSessionActivityImpl.this.biometricMetrics.setLowQualityAuditTrail(this.lowQualityAuditTrail);
                this.auditImages = DensityUtils.toImageList(this.auditTrail);
                byte[][] bArr = this.lowQualityAuditTrail;
                if (bArr.length > 0) {
                    ZoomSessionActivityImpl.this.decodedBitmap = BitmapFactory.decodeByteArray(bArr[0], 0, bArr[0].length);
                }
                ZoomSessionActivityImpl.this.biometricMetrics.setAuditImages(this.auditImages);
                ArrayList<ArrayList<ImageBitmap>> imageSets = CameraSettings.getImageSets();
                ZoomSessionActivityImpl.this.biometricMetrics.setImageSets(imageSets);
            }
            // The fragment's feedback is stopped and its resources released once the face data has
            // been taken.
            if (ZoomSessionActivityImpl.this.currentFragment != null) {
                ZoomSessionActivityImpl.this.currentFragment.stopFeedback();
                ZoomSessionActivityImpl.this.currentFragment.releaseResources();
            }
        }
    }

    /**
     * Selects which bytes, image list and frame snapshot a capture writes to. onAcceptPicture is
     * the only place that moves it to BACK.
     */
    public enum IdSide {
        FRONT,
        BACK
    }

    /**
     * Read only by onDestroy, which uses it to choose a cleanup call.
     */
    public enum PhoenixProcessingState {
        NOT_STARTED,
        PRE_SESSION_STARTED,
        ZOOM_SESSION_STARTED
    }
}
