/*
 * Records video into an MP4 file in the app's external files directory and then uploads it. With a
 * MediaProjection, the screen is captured through a virtual display drawing onto the recorder
 * surface, and the recording is typed as liveness. Without one, it is typed as a security-feature
 * recording and gets a 90 degree orientation hint. Callers run prepare, then start, then stop;
 * stop releases the recorder, projection and display, then finalize deletes or uploads the file.
 * Success or failure is reported to the open ident activity, and both paths delete the local file.
 */
package de.valvidex.core.presentation.capture.video;

import app.device.LayoutInflaterHelper;

import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.domain.network.IDnowRestRequestFramework;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.presentation.feature.IDnowActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class RecorderSession extends MediaProjection.Callback {
    private static final String TAG = "RecorderSession";

    private final RecorderConfig recorderConfig;
    private MediaRecorder mediaRecorder;
    private MediaProjection projection;
    private final File outputFile;
    private VirtualDisplay display;
    /**
     * Set true only when the recorder stops without an exception; notifyFailure resets it, and
     * upload refuses to send unless it is true.
     */
    private boolean isRecordingSuccessful = false;
    private boolean isForLiveness;

    private final MediaRecorder.OnErrorListener videoErrorListener = new MediaRecorder.OnErrorListener() {
        @Override
        public void onError(MediaRecorder mediaRecorder, int what, int extra) {
            // Any runtime recorder error counts as a failed recording: the file is deleted and the
            // activity is told.
            notifyFailure();
        }
    };

    public RecorderSession(RecorderConfig recorderConfig, MediaProjection projection) {
        this.recorderConfig = recorderConfig;
        this.projection = projection;
        // Whether a projection was supplied decides the file prefix, the orientation hint and the
        // upload type.
        this.isForLiveness = (this.projection != null);
        // The name resolves only to the second, so two sessions of the same kind started within
        // one second get the same file path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        String fileName;
        if (isForLiveness) {
            fileName = LayoutInflaterHelper.concatThreeStrings("/liveness_", timeStamp, ".mp4");
        } else {
            fileName = LayoutInflaterHelper.concatThreeStrings("/sf_", timeStamp, ".mp4");
        }

        String filePath = IDnowOrchestrator.getAppContext().getExternalFilesDir(null) + fileName;
        outputFile = new File(filePath);
    }


    /**
     * Abort takes precedence over clean: an aborted recording is deleted without upload. A
     * recording that is neither aborted nor clean keeps its file and is not uploaded.
     */
    public void finalize(boolean isAbortRecording, boolean isCleanRecording) {
        if (isAbortRecording) {
            outputFile.delete();

        } else if (isCleanRecording) {
            upload();

        }
    }

    public String getVideoFilePath() {
        return outputFile.getAbsolutePath();
    }

    public void notifyFailure() {
        isRecordingSuccessful = false;
        outputFile.delete();
        IDnowActivity identActivity = IDnowOrchestrator.getInstance().identActivity;
        if (identActivity != null) {
            identActivity.showVideoRecordingError();
        }
    }

    public void notifySuccess() {
        // The local copy is removed once the upload callback has reported a response.
        outputFile.delete();
        IDnowActivity identActivity = IDnowOrchestrator.getInstance().identActivity;
        if (identActivity != null) {
            identActivity.finalizeVideoRecording();
        }
    }

    public void prepare() {

        mediaRecorder = new MediaRecorder();

        try {
            // The setters follow MediaRecorder's required order: source before output format,
            // format before file and encoder settings, and all of them before prepare. A wrong
            // order throws IllegalStateException, which is caught below.
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setOutputFile(getVideoFilePath());
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setVideoFrameRate(recorderConfig.getFrameRate());
            mediaRecorder.setVideoSize(recorderConfig.getWidth(), recorderConfig.getHeight());
            mediaRecorder.setVideoEncodingBitRate(recorderConfig.getBitRate());

            if (projection == null) {
                // The orientation hint only writes rotation metadata into the MP4; it does not
                // re-encode frames.
                mediaRecorder.setOrientationHint(90);
            }

            mediaRecorder.setOnErrorListener(videoErrorListener);

            mediaRecorder.prepare();

        } catch (Exception e) {
            e.printStackTrace();
            // After a failure here the recorder stays non-null but unprepared, so a following
            // start throws and reports failure again.
            notifyFailure();
        }
    }


    /**
     * Lets outside code override the success flag; a stop without an exception sets it to true
     * regardless.
     */
    public void setSuccess(boolean successful) {
        this.isRecordingSuccessful = successful;
    }

    public void stop(boolean isAbortRecording, boolean isCleanRecording) {

        try {
            if (mediaRecorder != null) {
                // MediaRecorder.stop throws a RuntimeException when no valid data was recorded,
                // for example when it is stopped right after starting; the catch then releases the
                // recorder.
                mediaRecorder.stop();
                mediaRecorder.release();
                mediaRecorder = null;
                isRecordingSuccessful = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
            //When the process is abandoned, prevent notify Failure
            if (!isAbortRecording) {
                notifyFailure();
            }
        }

        // The projection and display are released whether or not stopping the recorder succeeded.
        if (projection != null) {
            projection.stop();
        }

        if (display != null) {
            display.release();
        }

        // Runs in every case, so a failed stop followed by a clean finalize still reaches upload,
        // which then reports failure because the success flag is false.
        finalize(isAbortRecording, isCleanRecording);
    }

    public void upload() {
        // Two checks must pass before sending: the recorder stopped cleanly, and the file has a
        // track at or above the minimum frame rate.
        if (!isRecordingSuccessful || !isVideoAcceptable()) {
            notifyFailure();
            return;
        }

        RequestBody fileBody = RequestBody.create(MultipartBody.FORM, outputFile);
        // The file is sent as multipart form field "data" under its own file name.
        MultipartBody.Part fileMultipart = MultipartBody.Part.createFormData("data", outputFile.getName(), fileBody);

        String videoRecordingType;
        if (isForLiveness) {
            videoRecordingType = "LIVENESS";
        } else {
            videoRecordingType = "SECURITY_FEATURE";
        }

        // The request completes asynchronously; each of the three outcomes ends in notifySuccess
        // or notifyFailure.
        IDnowRestRequestFramework.uploadVideoRecording(IDnowOrchestrator.getInstance().qesOriginalDataId, IDnowOrchestrator.config.transactionNumber, fileMultipart, videoRecordingType, new IDnowRestRequestFramework.DataCallBack<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody responseData) {
                notifySuccess();
            }

            @Override
            public void onFailed(int errorCode) {
                notifyFailure();
            }

            @Override
            public void onNetworkError() {
                notifyFailure();
            }
        });
    }

    public void start() {
        try {
            if (projection != null) {
                // A null handler delivers callbacks on the calling thread's looper. Registering
                // before createVirtualDisplay is required on newer platform versions.
                projection.registerCallback(RecorderSession.this, null);

                // The display renders into the recorder's input surface, which exists only after
                // prepare, so prepare must run first. Size and density come from RecorderConfig.
                display = projection.createVirtualDisplay(TAG,
                        recorderConfig.getWidth(),
                        recorderConfig.getHeight(),
                        recorderConfig.getDensity(),
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY,
                        mediaRecorder.getSurface(), null, null);
            }

            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            notifyFailure();
        }
    }

    /**
     * The end of the projection is not acted on here; stop handles releasing resources.
     */
    @Override
    public void onStop() {
        // do nothing
    }

    @Override
    public void onCapturedContentResize(int width, int height) {
        // do nothing
    }

    @Override
    public void onCapturedContentVisibilityChanged(boolean isVisible) {
        // do nothing
    }


    /**
     * Opens the finished file and accepts it when any track declares a frame rate at or above the
     * stored minimum. For example, with a minimum of 25, a 30 fps track passes, while a file whose
     * tracks carry no frame-rate key fails.
     */
    private boolean isVideoAcceptable() {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(getVideoFilePath());
        } catch (IOException e) {
            e.printStackTrace();
            // The extractor is released on every return path.
            extractor.release();
            return false;
        }

        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat
                    format = extractor.getTrackFormat(i);

            if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                int fps = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                if (fps >= IDnowDataStorageManager.getInstance().getRecording().getMinFps()) {
                    extractor.release();
                    return true;
                }
            }
        }
        extractor.release();
        return false;
    }

}
