/*
 * Drives a device camera through CameraX for document capture and video recording. open() requests
 * the camera provider asynchronously; once it is ready, a lens is picked from cameraData.cameraId
 * and a preview is bound together with exactly one other use case: video recording, manual still
 * capture, or continuous frame analysis, chosen by the video and manual flags. Frames from
 * analysis or manual capture pass through CameraXImageProcessor, which calls back into
 * onFramesReady to hand them to the listener, while canProcessFrame gates processing on TensorFlow
 * detection or an auto-capture delay. A display listener keeps the capture and analysis rotation
 * in line with the screen, and destroy releases the executor, listener, helper and any active
 * recording.
 */
package de.valvidex.core.presentation.capture;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.MultiTypeCallback;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.RectF;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.util.Rational;
import android.util.Size;
import android.view.Display;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.a0;
import androidx.camera.core.h1;
import androidx.camera.core.i0;
import androidx.camera.core.impl.e0;
import androidx.camera.core.impl.f1;
import androidx.camera.core.impl.g1;
import androidx.camera.core.impl.i1;
import androidx.camera.core.impl.m1;
import androidx.camera.core.impl.s1;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.utils.futures.d;
import androidx.camera.core.impl.w1;
import androidx.camera.core.q0;
import androidx.camera.core.s;
import androidx.camera.lifecycle.j;
import androidx.camera.video.Recorder;
import androidx.camera.video.b1;
import androidx.camera.video.c1;
import androidx.camera.video.e;
import androidx.camera.video.k;
import androidx.camera.video.m;
import androidx.camera.video.m0;
import androidx.camera.video.n;
import androidx.camera.video.n0;
import androidx.camera.video.q;
import androidx.camera.video.r;
import androidx.camera.video.t0;
import androidx.camera.video.u;
import androidx.camera.video.v;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.internal.logging.monitor.f;
import com.google.common.util.concurrent.ListenableFuture;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.data.dto.api.IDnowRecording;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.capture.tensorflow.IDnowTFOverlayView;
import de.valvidex.core.presentation.capture.tensorflow.IDnowTensorFlowHelper;
import de.valvidex.core.presentation.capture.tensorflow.IDnowTensorFlowUIFeedback;
import de.valvidex.core.presentation.capture.video.RecorderConfig;
import de.valvidex.core.presentation.capture.video.RecorderSession;
import de.valvidex.core.util.AnalyticsTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.camera.core.impl.utils.CameraOrientationUtil;
import androidx.camera.video.Quality;

/**
 * Implements PreviewCallback so the image processor can report frames and manual capture failures
 * back here. The mode flags must be set before binding, because bindCameraUseCases reads them to
 * decide which use case to attach.
 */
public class IDnowCameraX extends IDnowCameraBase implements CameraXImageProcessor.PreviewCallback {
    // 1 = back camera, 0 = front camera
    private int lensFacing = 1;
    /**
     * Shared with the image processor; configured by setupTensorFlow and cleaned up in destroy.
     */
    private final IDnowTensorFlowHelper tensorFlowHelper;
    /**
     * Built with this instance as its callback; it supplies the automatic analyzer, the manual
     * polling analyzer and the manual capture callback used below.
     */
    private final CameraXImageProcessor cameraXImageProcessor;
    
    private final LifecycleOwner lifecycleOwner;
    /**
     * Stays null until the future requested in open() completes, and bindCameraUseCases returns
     * early while it is null.
     */
    private j cameraProvider;
    /**
     * cameraId selects the lens (1 back, 0 front) and decides TensorFlow eligibility; orientation
     * is overwritten on every bind.
     */
    private final IDnowCameraData cameraData;
    
    /*
     * Camera Use Cases
     * */
    boolean isUsingManualCapture;
    /**
     * When both flags are set, video wins: bindCameraUseCases checks this flag before
     * isUsingManualCapture.
     */
    boolean isUsingVideoCapture = false;
    
    /**
     * Sentinels: -2 means auto capture is not armed, -1 lets frames through at once, and any other
     * value is the millisecond time the delay started. Example: set at 10000 with a delay of 1500,
     * frames pass from 11500 onward.
     */
    private long startFocusingTimeStamp = -2L;
    /**
     * Read once at construction and compared against System.currentTimeMillis, so it is treated as
     * milliseconds.
     */
    private final long autoCaptureDelay = IDnowCustomerConfig.getInstance().getDelayBeforeAutoCapture();
    
    /**
     * Updated by the preview stream state observer, so isOpen is true only while the preview is
     * streaming, not merely after binding.
     */
    private final AtomicBoolean isCameraOpened = new AtomicBoolean(false);
    /**
     * Set by doTensorFlowDetection; it is only one of the four conditions checked by
     * shouldUseTensorFlow.
     */
    private final AtomicBoolean doTensorFlowDetection = new AtomicBoolean(false);
    
    /**
     * Together with currentTFTimeSpentEvent, this keeps at most one time-spent event open. The
     * flag can be true with no event name, when the state passed in was not a segmentation state.
     */
    private boolean isTimeSpentInTFEventStarted = false;
    @Nullable
    private String currentTFTimeSpentEvent = null;
    
    /**
     * Replaced on every bind and null until the first bind succeeds; the flashlight methods check
     * for null.
     */
    private Camera camera;
    /**
     * Assigned only in the analysis branch of bindCameraUseCases; the display listener checks it
     * for null before use.
     */
    private i0 imageAnalyzer;
    /**
     * Assigned only in the manual branch; takePicture and the display listener do nothing while it
     * is null.
     */
    private ImageCapture imageCapture;
    /**
     * Assigned only in the video branch; startRecordingVideo does nothing while it is null.
     */
    private t0<Recorder> videoCapture;
    /**
     * Non-null from startRecordingVideo until stopRecordingVideo or destroy closes it.
     */
    private n0 recording;
    /**
     * A new session is created for each recording; it supplies the output file path, is settled by
     * the final record event and is uploaded by uploadVideo.
     */
    private RecorderSession recorderSession;
    
    private final PreviewView previewView;
    /**
     * Not final because destroy clears it.
     */
    private Activity activity;
    /**
     * A single thread, so analyzer calls, manual capture callbacks and record events run one at a
     * time, in order.
     */
    private final ExecutorService cameraExecutor;
    private final DisplayManager displayManager;
    private final Display display;
    /**
     * Captured once so the listener can ignore changes on other displays.
     */
    private final int displayId;
    /**
     * Registered in the constructor with a null handler, so callbacks arrive on the constructing
     * thread's looper.
     */
    private final DisplayManager.DisplayListener displayListener = new DisplayManager.DisplayListener() {
        @Override
        public void onDisplayAdded(int displayId) {
            // ignore
        }
        
        @Override
        public void onDisplayRemoved(int displayId) {
            // ignore
        }
        
        @Override
        public void onDisplayChanged(int changedDisplayId) {
            // We only care if the change is for the display we are configured to use.
            if (changedDisplayId == displayId && display != null) {
                // Copied to a local so the field can be read once for the whole update.
                if (imageCapture != null) {
                    ImageCapture capture = imageCapture;
                    int rotation = display.getRotation();
                    // This value is read before D(rotation) is applied and is then used as the
                    // previous surface rotation.
                    int previousRotation = capture.m();
                    // Keep the crop aspect ratio in line with the new target rotation
                    if (capture.D(rotation) && capture.v != null) {
                        int previousDegrees = CameraOrientationUtil.surfaceRotationToDegrees(previousRotation);
                        int rotationDelta = Math.abs(CameraOrientationUtil.surfaceRotationToDegrees(rotation) - previousDegrees);
                        Rational cropAspectRatio = capture.v;
                        if (rotationDelta != 90 && rotationDelta != 270) {
                            cropAspectRatio = new Rational(cropAspectRatio.getNumerator(), cropAspectRatio.getDenominator());
                        } else if (cropAspectRatio != null) {
                            cropAspectRatio = new Rational(cropAspectRatio.getDenominator(), cropAspectRatio.getNumerator());
                        }
                        capture.v = cropAspectRatio;
                    }
                }
                if (imageAnalyzer != null) {
                    i0 analysis = imageAnalyzer;
                    // Analysis reacts only when D accepts the new display rotation.
                    if (analysis.D(display.getRotation())) {
                        analysis.M();
                    }
                }
            }
        }
    };
    private CameraXImageProcessor.ManualPollingAnalyzer manualPollingAnalyzer;
    /**
     * Applied as the size setting in the preview, manual capture and analysis configurations
     * below.
     */
    public static final Size captureImageRequiredSize = new Size(1280, 720);
    
    /**
     * Wires display tracking, the single-thread executor, the TensorFlow helper and the image
     * processor. It also observes the preview stream state for the lifetime of lifecycleOwner.
     */
    public IDnowCameraX(LifecycleOwner lifecycleOwner, Activity activity, PreviewView previewView, IDnowCameraData cameraData) {
        this.displayManager = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
        this.cameraExecutor = Executors.newSingleThreadExecutor();
        this.displayManager.registerDisplayListener(displayListener, null);
        this.display = activity.getWindowManager().getDefaultDisplay();
        this.displayId = display.getDisplayId();
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        this.cameraData = cameraData;
        this.tensorFlowHelper = new IDnowTensorFlowHelper(activity);
        this.cameraXImageProcessor = new CameraXImageProcessor(this, cameraData, tensorFlowHelper);
        // Any state other than STREAMING resets isCameraOpened to false.
        this.previewView.getPreviewStreamState().e(lifecycleOwner, streamState ->
            this.isCameraOpened.set(streamState == PreviewView.StreamState.STREAMING)
        );
    }
    
    /*
     *  Camera Operations
     * */
    private void bindCameraUseCases() {
        // Nothing is bound until onCameraProviderReady has stored the provider.
        if (cameraProvider == null) return;
        LinkedHashSet cameraSelectorList = new LinkedHashSet<>();
        f.i(lensFacing != -1, "The specified lens facing is invalid.");
        // The selector holds only the current lensFacing, so which camera gets bound depends on
        // the lens chosen earlier in onCameraProviderReady or onCameraFacingSwitched.
        cameraSelectorList.add(new m1(lensFacing));
        s cameraSelector = new s(cameraSelectorList);
        
        // Get screen metrics used to pick the aspect ratio
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics gives the full display size, including system decoration areas, so the
        // ratio reflects the whole screen.
        display.getRealMetrics(metrics);
        androidx.camera.core.resolutionselector.a_2 aspectRatio = aspectRatio(metrics.widthPixels, metrics.heightPixels);
        // Get screen rotation
        int rotation = display.getRotation();
        // Store the screen rotation in the camera data
        this.cameraData.orientation = rotation;
        
        // The preview gets the nearest aspect ratio, the required size under two keys, and the
        // current rotation under two keys.
        h1.a_2 previewBuilder = new h1.a_2();
        s1 previewOptions = previewBuilder.a;
        previewOptions.Q(i1.s, new androidx.camera.core.resolutionselector.b_2(aspectRatio, null, null));
        previewOptions.Q(i1.p, captureImageRequiredSize);
        previewOptions.Q(i1.q, captureImageRequiredSize);
        previewOptions.Q(i1.l, rotation);
        previewOptions.Q(i1.m, rotation);
        h1 preview = previewBuilder.d();
        
        cameraProvider.a.e();
        try {
            // Priority is video first, then manual capture; otherwise frame analysis is bound.
            if (isUsingVideoCapture) {
                DualRoleCallback dualRoleCallback = Recorder.o0;
                MultiTypeCallback multiTypeCallback = Recorder.p0;
                androidx.camera.video.f.a_2 videoRecordingBuilder = r.a();
                
                // getTargetQualitySelector reads camera info through isQualityAcceptable, so this
                // branch relies on camera having been set by an earlier bind.
                androidx.camera.video.QualitySelector qualitySelector = getTargetQualitySelector();
                
                f.h(qualitySelector, "The specified quality selector can't be null.");
                
                c1 videoSpec = videoRecordingBuilder.a;
                // The builder must already hold a video spec; the quality selector is swapped into
                // a copy of it, keeping every other setting.
                if (videoSpec == null) {
                    throw new IllegalStateException("Property \"videoSpec\" has not been set");
                }
                m.a_2 oldVideoSpecBuilder = videoSpec.e();
                oldVideoSpecBuilder.a = qualitySelector;
                videoRecordingBuilder.a = oldVideoSpecBuilder.a();
                
                Recorder recorder = new Recorder(
                    videoRecordingBuilder.a(),
                    dualRoleCallback,
                    dualRoleCallback,
                    multiTypeCallback,
                    -1L);
                
                t0.c videoOutputInputDef = t0.G;
                t0.b_2<Recorder> videoOutputBuilder = new t0.b_2<>(recorder);
                
                // Kept in the field so startRecordingVideo can reach the recorder later.
                t0<Recorder> videoCapture2 = videoCapture = new t0<>(
                    new androidx.camera.video.impl.a_2<>(w1.M(videoOutputBuilder.a)));
                
                camera = cameraProvider.a(lifecycleOwner, cameraSelector, preview, videoCapture2);
            } else if (isUsingManualCapture) {
                q0.b_2 imageCaptureBuilder =
                    new q0.b_2();
                s1 internalOptions = imageCaptureBuilder.a;
                // Manual capture asks for YUV_420_888 images at 1280x720 with the current
                // rotation.
                internalOptions.Q(g1.O, 0);
                internalOptions.Q(i1.p, captureImageRequiredSize);
                internalOptions.Q(i1.l, rotation);
                internalOptions.Q(g1.R, ImageFormat.YUV_420_888);
                ImageCapture imageCapture2 =
                    imageCapture = imageCaptureBuilder.d();
                
                camera = cameraProvider.a(lifecycleOwner, cameraSelector, preview, imageCapture2);
            } else {
                // Analysis uses the same required size, aspect ratio and rotation as the preview,
                // so analyzed frames match what the user sees.
                i0.c imageAnalysisBuilder = new i0.c();
                
                s1 configuration = imageAnalysisBuilder.a;
                configuration.Q(i1.p, captureImageRequiredSize);
                configuration.Q(i1.q, captureImageRequiredSize);
                configuration.Q(i1.s, new androidx.camera.core.resolutionselector.b_2(aspectRatio, null, null));
                configuration.Q(i1.l, rotation);
                configuration.Q(f1.O, 0);
                configuration.Q(f1.R, 1);
                
                f1 imageAnalysisConfig = new f1(
                    w1.M(configuration)
                );
                i1.y(imageAnalysisConfig);
                
                i0 imageAnalyzerTemp = new i0(imageAnalysisConfig);
                
                imageAnalyzer = imageAnalyzerTemp;
                // Frames are analyzed on cameraExecutor, not on the main thread.
                imageAnalyzerTemp.L(cameraExecutor, cameraXImageProcessor.getAutomaticCaptureAnalyzer());
                
                camera = cameraProvider.a(lifecycleOwner, cameraSelector, preview, imageAnalyzerTemp);
            }
            
            // Attach the viewfinder's surface provider to preview use case
            preview.I(previewView.getSurfaceProvider());
        } catch (Exception e) {
            // Binding failures are ignored
        }
    }
    
    /**
     * Compares the long-to-short side ratio with 4:3 and 16:9; a tie goes to the first constant
     * because of <=. Example: 2400x1080 gives 2.22, which is 0.89 away from 4:3 and 0.44 from
     * 16:9, so the second constant is returned; 1024x768 gives exactly 1.333 and returns the
     * first.
     */
    private androidx.camera.core.resolutionselector.a_2 aspectRatio(int width, int height) {
        double previewRatio = (double) Math.max(width, height) / Math.min(width, height);
        // Pick whichever of 4:3 and 16:9 is closer to the screen ratio
        if (Math.abs(previewRatio - 1.3333333333333333) <= Math.abs(previewRatio - 1.7777777777777777)) {
            return androidx.camera.core.resolutionselector.a_2.b;
        }
        return androidx.camera.core.resolutionselector.a_2.c;
    }
    
    /**
     * Qualities are tested in a fixed preference order, and v.f is always appended last, so the
     * list is never empty even when no quality meets the minimum.
     */
    private androidx.camera.video.QualitySelector getTargetQualitySelector() {
        // Acceptable qualities in order of preference, followed by a final fallback
        ArrayList<Quality> qualities = new ArrayList<>();
        if (isQualityAcceptable(v.e)) {
            qualities.add(v.e);
        }
        if (isQualityAcceptable(v.a)) {
            qualities.add(v.a);
        }
        if (isQualityAcceptable(v.b)) {
            qualities.add(v.b);
        }
        if (isQualityAcceptable(v.c)) {
            qualities.add(v.c);
        }
        if (isQualityAcceptable(v.d)) {
            qualities.add(v.d);
        }
        qualities.add(v.f);
        return androidx.camera.video.QualitySelector.fromOrderedList(qualities, androidx.camera.video.o.a);
    }
    
    /**
     * Throws CameraInfoUnavailableException when the provider cannot answer; both callers catch
     * it.
     */
    private boolean hasBackCamera() throws CameraInfoUnavailableException {
        return cameraProvider.b(s.c);
    }
    
    private boolean hasFrontCamera() throws CameraInfoUnavailableException {
        return cameraProvider.b(s.b);
    }
    
    /**
     * Runs on the main executor after the future has completed, so get() returns without waiting.
     * If the requested lens is missing, or cameraId is neither 0 nor 1, lensFacing keeps its
     * previous value, which starts as back. Failures are printed and nothing is bound.
     */
    public void onCameraProviderReady(ListenableFuture cameraProviderFuture) {
        try {
            // Initialize the cameraProvider now that we're ready
            cameraProvider = (j) cameraProviderFuture.get();
            if (hasBackCamera() && cameraData.cameraId == 1) {
                lensFacing = 1;
            } else if (hasFrontCamera() && cameraData.cameraId == 0) {
                lensFacing = 0;
            }
            
            bindCameraUseCases();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Accepts a quality only if the camera reports a profile for it and that profile's resolution
     * meets the stored minimum in either orientation. Example: with a minimum of 1280x720, a
     * 720x1280 profile passes through the second clause, while 640x480 fails both.
     */
    private boolean isQualityAcceptable(Quality quality) {
        CameraInfo cameraInfo = camera.getCameraInfo();
        Set<Recorder.State> recorderStates = Recorder.k0;
        m0 capabilitiesSource = new m0((e0) cameraInfo, 1);
        a0 dynamicRange = a0.d;
        n videoCapabilities = capabilitiesSource.e(dynamicRange);
        if (videoCapabilities != null) {
            HashSet knownQualities = v.h;
            f.e(knownQualities.contains(quality), "Unknown quality: " + quality);
            if (videoCapabilities.a(quality) != null) {
                CameraInfo currentCameraInfo = camera.getCameraInfo();
                f.e(knownQualities.contains(quality), "Invalid quality: " + quality);
                n currentCapabilities = new m0((e0) currentCameraInfo, 1).e(dynamicRange);
                Size size = null;
                androidx.camera.video.internal.f profiles;
                if (currentCapabilities == null) {
                    profiles = null;
                } else {
                    profiles = currentCapabilities.a(quality);
                }
                if (profiles != null) {
                    size = profiles.f().j();
                }
                // Minimum width and height come from the stored recording settings.
                IDnowRecording recordingSettings = IDnowDataStorageManager.getInstance().getRecording();
                // The resolution must meet the minimum in either orientation
                if (size.getWidth() >= recordingSettings.getMinWidth() && size.getHeight() >= recordingSettings.getMinHeight()
                        || size.getWidth() >= recordingSettings.getMinHeight() && size.getHeight() >= recordingSettings.getMinWidth()) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Creates a Toast, so it must run on the UI thread; onManualCaptureFailed posts it there.
     */
    public void showManualCaptureError() {
        String msg = IDnowTextData.getTextFromKey("idnow.platform.ocr.manual.camera.error",
            "Error taking picture. Please try again");
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        
        if (listener != null) {
            listener.onManualCaptureFailed();
        }
    }
    
    /**
     * Only the final event type changes state. An error value of 0 is treated as success; the
     * session is finalized as the last one when the orchestrator no longer holds an ident
     * activity, and any other value reports failure.
     */
    private void onRecordEventDispatched(b1 videoRecordEvent) {
        if (videoRecordEvent instanceof b1.d) {
        } else if (videoRecordEvent instanceof b1.b_2) {
        } else if (videoRecordEvent instanceof b1.c) {
        } else if (videoRecordEvent instanceof b1.a_2) {
            int error = ((b1.a_2) videoRecordEvent).c;
            if (error == 0) {
                recorderSession.setSuccess(true);
                boolean lastRecording = IDnowOrchestrator.getInstance().identActivity == null;
                recorderSession.finalize(lastRecording, false);
            } else {
                recorderSession.notifyFailure();
            }
        }
        
        k recordingData = videoRecordEvent.b;
    }
    
    /**
     * Tracks TensorFlow time spent in an analytics event. If tensorflow detection is enabled,
     * it starts a "time spent" event. If disabled this ends the event.
     *
     * @param state Analyzes SessionState to start an event to track. Can be null to indicate that
     *              you do not wish to track a new event going forward.
     */
    private void trackTensorFlowTimeSpent(@Nullable SessionState state) {
        // The decision comes from shouldUseTensorFlow, not from the enable argument, so a request
        // to enable during manual or video capture takes the disable path. Example: enable with
        // FRONT_SEGMENTATION starts TS_TF_Frontside; enabling again with BACK_SEGMENTATION starts
        // nothing, because the flag is still set; disabling then ends TS_TF_Frontside.
        if (shouldUseTensorFlow()) {
            AnalyticsTracker.recordSimpleEvent("TF_Enable");
            if (!isTimeSpentInTFEventStarted) {
                isTimeSpentInTFEventStarted = true;
                String tfTimeSpentEvent = null;
                if (state != null) {
                    if (state == SessionState.FRONT_SEGMENTATION) {
                        tfTimeSpentEvent = "TS_TF_Frontside";
                    } else if (state == SessionState.BACK_SEGMENTATION) {
                        tfTimeSpentEvent = "TS_TF_Backside";
                    }
                }
                currentTFTimeSpentEvent = tfTimeSpentEvent;
                if (tfTimeSpentEvent != null) {
                    AnalyticsTracker.startEvent2(tfTimeSpentEvent);
                }
            }
        } else {
            AnalyticsTracker.recordSimpleEvent("TF_Disable");
            if (isTimeSpentInTFEventStarted) {
                isTimeSpentInTFEventStarted = false;
                if (currentTFTimeSpentEvent != null) {
                    AnalyticsTracker.endEvent2(currentTFTimeSpentEvent);
                    currentTFTimeSpentEvent = null;
                }
            }
        }
    }
    
    /*
     *  Interface operations
     * */
    @Override
    public boolean canProcessFrame() {
        long currentTimestamp = System.currentTimeMillis();
        // TensorFlow mode always passes. Otherwise -1 passes at once and -2 never passes, and any
        // other timestamp passes once the delay has elapsed; for example, 5000 with a delay of
        // 2000 passes at 7000.
        return shouldUseTensorFlow() || (startFocusingTimeStamp == -1L || (startFocusingTimeStamp != -2L && startFocusingTimeStamp + autoCaptureDelay <= currentTimestamp));
    }
    
    @Override
    public void destroy() {
        // Releases the executor, the display listener, the helper and any open recording; it does
        // not clear the bound camera itself.
        activity = null;
        cameraExecutor.shutdown();
        displayManager.unregisterDisplayListener(displayListener);
        tensorFlowHelper.cleanup();
        if (recording != null) {
            recording.close();
            recording = null;
        }
    }
    
    @Override
    public void doTensorFlowDetection(boolean enable, @Nullable SessionState state) {
        // The flag is set before tracking, because trackTensorFlowTimeSpent reads it through
        // shouldUseTensorFlow.
        doTensorFlowDetection.set(enable);
        tensorFlowHelper.resetBypassTFChecks(enable);
        trackTensorFlowTimeSpent(state);
    }
    
    @Override
    public boolean isFlashLightOn() {
        // Reports on only when the camera is bound and the torch state value is present and equal
        // to 1; a missing value counts as off.
        return camera != null && camera.getCameraInfo().getTorchState().d() != null && ((Integer) camera.getCameraInfo().getTorchState().d()) == 1;
    }
    
    @Override
    public boolean isManualCaptureMode() {
        return isUsingManualCapture;
    }
    
    @Override
    public boolean isOpen() {
        return isCameraOpened.get();
    }
    
    @Override
    public boolean isUsingTensorFlowDetection() {
        return shouldUseTensorFlow();
    }
    
    /**
     * Resets startFocusingTimeStamp to -1 so frames pass immediately after the switch, then
     * rebinds with the new flags. It expects the provider from open() to be ready; any exception
     * during the lens checks is printed and nothing is rebound.
     */
    @Override
    public void onCameraFacingSwitched(boolean manualCapture, boolean recordVideo) {
        isUsingManualCapture = manualCapture;
        isUsingVideoCapture = recordVideo;
        startFocusingTimeStamp = -1L;
        try {
            if (hasBackCamera() && cameraData.cameraId == 1) {
                lensFacing = 1;
            } else if (hasFrontCamera() && cameraData.cameraId == 0) {
                lensFacing = 0;
            }
            bindCameraUseCases();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onFramesReady(final IDnowImageBuffer nv21Frame, final IDnowImageBuffer rgbFrame) {
        // Forward the captured frames to the listener
        if (listener != null) {
            listener.onImageCaptured(nv21Frame, rgbFrame);
        }
    }
    
    @Override
    public void onManualCaptureFailed(@NonNull final ImageCaptureException exception) {
        try {
            // Moved to the UI thread because showManualCaptureError shows a Toast.
            activity.runOnUiThread(this::showManualCaptureError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void open(boolean manualCallback, boolean recordVideo) {
        isUsingManualCapture = manualCallback;
        isUsingVideoCapture = recordVideo;
        j cameraProviderInstance = j.b;
        d cameraProviderFuture =
            j.a_2.a(activity);
        // Add a listener to the cameraProviderFuture
        cameraProviderFuture.addListener(() -> onCameraProviderReady(
            cameraProviderFuture), androidx.core.content.ContextCompat.getMainExecutor(activity));
    }
    
    @Override
    public void setupTensorFlow(@Nullable IDnowTFOverlayView tensorFlowOverlayView, IDnowTensorFlowUIFeedback throttledFeedback, @Nullable final RectF previewArea) {
        tensorFlowHelper.setup(tensorFlowOverlayView, throttledFeedback, previewArea);
    }
    
    @Override
    public boolean shouldUseTensorFlow() {
        // TensorFlow applies only in analysis mode, with cameraId 1, and only when detection has
        // been enabled.
        return doTensorFlowDetection.get() && !isUsingManualCapture && !isUsingVideoCapture && cameraData.cameraId == 1;
    }
    
    @Override
    public void startAutoCaptureWithDelay() {
        // Manual capture skips the delay by using -1, so frames are accepted straight away.
        if (!isUsingManualCapture) {
            startFocusingTimeStamp = System.currentTimeMillis();
        } else {
            startFocusingTimeStamp = -1L;
        }
    }
    
    @Override
    public void startManualPollingForSF(final CameraXImageProcessor.ManualPollingInterface listener) {
        // The analyzer is created once with the first listener; later calls reuse it and ignore
        // the new listener.
        if (manualPollingAnalyzer == null) {
            manualPollingAnalyzer = cameraXImageProcessor.getManualPollingAnalyzer(listener);
        }
        manualPollingAnalyzer.startPolling();
    }
    
    @Override
    public void startRecordingVideo() {
        // Works only after a bind in video mode. Each call creates a new session and overwrites
        // the previous one, and record events arrive on cameraExecutor.
        if (videoCapture != null) {
            RecorderConfig config = new RecorderConfig(IDnowOrchestrator.getAppContext());
            recorderSession = new RecorderSession(config, null);
            File videoFile = new File(recorderSession.getVideoFilePath());
            e.a_2 videoOutputBuilder = new e.a_2();
            videoOutputBuilder.c();
            videoOutputBuilder.b();
            videoOutputBuilder.c = videoFile;
            
            // The output options point the recorder at the file path given by the new session.
            q options = new q(videoOutputBuilder.a());
            Recorder activeRecorder = videoCapture.N();
            
            Context appContext = IDnowOrchestrator.getAppContext();
            
            final u pendingRecordingA = new u(appContext, activeRecorder, options);
            
            recording = pendingRecordingA.a(cameraExecutor, videoRecordEvent -> onRecordEventDispatched(videoRecordEvent));
        }
    }
    
    @Override
    public void stopManualPollingForSF() {
        if (manualPollingAnalyzer != null) {
            manualPollingAnalyzer.stopPolling();
        }
    }
    
    @Override
    public void stopRecordingVideo() {
        // Closing ends the recording; the final record event then settles the session through
        // onRecordEventDispatched.
        if (recording != null) {
            recording.close();
            recording = null;
        }
    }
    
    @Override
    public void takePicture() {
        if (imageCapture != null) {
            // Does anything only in manual mode, where imageCapture is set; the result goes to the
            // processor's callback on cameraExecutor.
            imageCapture.M(cameraExecutor, cameraXImageProcessor.getManualCaptureCallback());
        }
    }
    
    @Override
    public void turnOffFlashLight() {
        if (camera != null) {
            // Does nothing until a camera has been bound.
            camera.getCameraControl().enableTorch(false);
        }
    }
    
    @Override
    public void turnOnFlashLight() {
        if (camera != null) {
            camera.getCameraControl().enableTorch(true);
        }
    }
    
    @Override
    public void uploadVideo() {
        // Uploads only the most recent session; earlier sessions are no longer referenced.
        if (recorderSession != null) {
            recorderSession.upload();
        }
    }
}
