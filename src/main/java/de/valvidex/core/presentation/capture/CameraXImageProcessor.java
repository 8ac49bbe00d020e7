/*
 * Turns CameraX frames into NV21 image buffers and hands them to a PreviewCallback. Frames go
 * either straight to the callback or to the TensorFlow helper, which returns the frames it accepts
 * through onTensorFlowFrameValid. Three entry points feed it: Analyzer for continuous analysis,
 * ManualCaptureCallback for single captured pictures, and ManualPollingAnalyzer, which requests
 * preview bitmaps on a timer and converts them from RGB itself. The first processed frame records
 * its size in the shared IDnowCameraData, and the polling path waits for that size. The
 * constructor registers this object as the helper's detector listener so that accepted frames come
 * back here.
 */
package de.valvidex.core.presentation.capture;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;


import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.data.model.IDnowBitmap;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.presentation.capture.tensorflow.IDnowTensorFlowHelper;
import de.valvidex.core.util.BitmapOps;
import de.valvidex.core.util.BitmapUtils;
import de.valvidex.core.util.NoOpConfig;
import de.valvidex.core.util.TimerCallback;
import de.valvidex.core.util.TimerHandle;
import de.valvidex.core.util.TimerHolder;

import java.nio.ByteBuffer;

public class CameraXImageProcessor implements IDnowTensorFlowHelper.DetectorListener {

    @NonNull
    private final PreviewCallback previewCallback;

    @NonNull
    private final IDnowCameraData cameraData;

    @NonNull
    private final IDnowTensorFlowHelper tensorFlowHelper;


    /**
     * canProcessFrame and isManualCaptureMode gate the Analyzer. shouldUseTensorFlow picks the
     * route in processFrameAndNotify. onFramesReady receives the full NV21 buffer together with
     * its preview companion.
     */
    public interface PreviewCallback {

        boolean canProcessFrame();

        boolean shouldUseTensorFlow();

        boolean isManualCaptureMode();

        void onManualCaptureFailed(@NonNull ImageCaptureException exception);

        void onFramesReady(IDnowImageBuffer imageBuffer, IDnowImageBuffer previewImageBuffer);

    }

    public interface PreviewFrameRequestResult {
        void onBitmapReady(@Nullable Bitmap scaledBitmap);
    }

    public CameraXImageProcessor(@NonNull PreviewCallback previewCallback,
                                 @NonNull IDnowCameraData cameraData,
                                 @NonNull IDnowTensorFlowHelper tensorFlowHelper) {
        this.previewCallback = previewCallback;
        this.cameraData = cameraData;
        this.tensorFlowHelper = tensorFlowHelper;
        this.tensorFlowHelper.setDetectorListener(this);
    }

    /**
     * Packs the three planes into one array: the Y plane first, with row padding stripped, then
     * the chroma bytes. The array holds bitsPerPixel * width * height / 8 bytes. For YUV_420_888
     * (12 bits per pixel), a 640x480 frame gives 460800 bytes: 307200 Y bytes followed by 153600
     * chroma bytes.
     */
    private IDnowNV21 convertYuvToNv21(Image image) {
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();

        int width = image.getWidth();
        int height = image.getHeight();
        int bitsPerPixel = ImageFormat.getBitsPerPixel(image.getFormat());
        int rowStride = planes[0].getRowStride();
        int pixelStride = planes[1].getPixelStride();

        IDnowNV21 idNowNv21 = new IDnowNV21();
        int pos = width * height;
        idNowNv21.byteData = new byte[bitsPerPixel * pos / 8];
        idNowNv21.yPlaneSize = yBuffer.remaining();
        idNowNv21.vPlaneSize = vBuffer.remaining();
        idNowNv21.uPlaneSize = uBuffer.remaining();

        byte[] nv21 = idNowNv21.byteData;
        // The same padding is skipped in the Y rows and in the chroma rows. For example, a row
        // stride of 704 with a width of 640 skips 64 bytes per row.
        int rowPadding = rowStride - width;

        if (width == rowStride) {
            yBuffer.get(nv21, 0, pos);
        } else {
            // copy the Y plane row by row, skipping the padding at the end of each row
            pos = 0;
            for (int row = 0; row < height; row++) {
                yBuffer.get(nv21, pos, width);
                pos += width;
                // The loop stops once skipping the padding would reach or pass the buffer limit,
                // because moving a Buffer position beyond its limit throws.
                if (yBuffer.limit() <= yBuffer.position() + rowPadding) {
                    break;
                }
                yBuffer.position(yBuffer.position() + rowPadding);
            }
        }

        // With pixelStride 1, each row takes width/2 separate V and U bytes and writes them
        // interleaved, V first. Otherwise a full width of bytes is copied from the V plane alone
        // for each row.
        int chromaWidth = pixelStride == 1 ? width / 2 : width;

        // The loop covers height/2 - 1 chroma rows. For pixelStride 2, the last row is read after
        // the loop with chromaWidth - pixelStride + 1 bytes, which is 639 for a width of 640, one
        // short of a full row.
        for (int row = 0; row < height / 2 - 1; row++) {
            if (pixelStride == 1) {
                for (int col = 0; col < chromaWidth; col++) {
                    nv21[pos++] = vBuffer.get();
                    nv21[pos++] = uBuffer.get();

                    if (col == chromaWidth - 1) {
                        uBuffer.position(uBuffer.position() + rowPadding);
                        vBuffer.position(vBuffer.position() + rowPadding);
                    }
                }
            } else {
                vBuffer.get(nv21, pos, chromaWidth);
                vBuffer.position(vBuffer.position() + rowPadding);
                pos += chromaWidth;
            }
        }
        if (pixelStride != 1) {
            vBuffer.get(nv21, pos, chromaWidth - pixelStride + 1);
        }

        return idNowNv21;
    }

    /**
     * Converts one frame, rotates it by the image's rotation degrees and builds the NV21 buffer
     * plus a grayscale preview, then routes both. The ImageProxy is closed here only on a normal
     * exit; on an exception, the callers close it.
     */
    private void processFrameAndNotify(@NonNull ImageProxy image) throws Exception {
        @Nullable Image mediaImage = image.getImage();
        if (mediaImage != null) {

            int width = mediaImage.getWidth();
            int height = mediaImage.getHeight();

            // Only the first frame's size is stored, with -1 meaning unset. The polling analyzer
            // cannot run until this is set.
            if (cameraData.width == -1 || cameraData.height == -1) {
                cameraData.width = width;
                cameraData.height = height;
            }

            IDnowNV21 inputNV21 = convertYuvToNv21(mediaImage);
            byte[] data = inputNV21.byteData;

            IDnowNV21 outputNV21 = new IDnowNV21();

            int rotation = image.getImageInfo().getRotationDegrees();

            if (rotation != 0) {
                // 0 is excluded above, so only 90, 180 and 270 get through.
                if (rotation % 90 != 0 || rotation < 0 || rotation > 270) {
                    throw new IllegalArgumentException("0 <= rotation < 360, " +
                            "rotation % 90 == 0");
                }

                byte[] output = new byte[data.length];
                final int frameSize = width * height;

                // Rotation 90 sets swap and xFlip, 180 sets xFlip and yFlip, and 270 sets swap and
                // yFlip.
                final boolean swap = rotation % 180 != 0;
                final boolean xFlip = rotation % 270 != 0;
                final boolean yFlip = rotation >= 180;

                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        final int yIn = j * width + i;
                        final int uIn = frameSize + (j >> 1) * width + (i & ~1);
                        final int vIn = uIn + 1;

                        final int temp0 = swap ? height : width;
                        final int temp1 = swap ? width : height;
                        final int tempA = swap ? j : i;
                        final int tempB = swap ? i : j;
                        // Each pixel moves to column wOut and row hOut of an output that is temp0
                        // wide. At 90 degrees on a 640x480 frame, the input pixel (0,0) lands at
                        // column 479, row 0, in rows 480 wide. Chroma is read from the pair shared
                        // by the pixel's 2x2 block.
                        final int wOut = xFlip ? temp0 - tempA - 1 : tempA;
                        final int hOut = yFlip ? temp1 - tempB - 1 : tempB;

                        final int yOut = hOut * temp0 + wOut;
                        final int uOut = frameSize + (hOut >> 1) * temp0 + (wOut & ~1);
                        final int vOut = uOut + 1;
                        output[yOut] = (byte) (0xFF & data[yIn]);
                        output[uOut] = (byte) (0xFF & data[uIn]);
                        output[vOut] = (byte) (0xFF & data[vIn]);
                    }
                }
                data = output;
            }

            outputNV21.byteData = data;

            // The grayscale preview reuses only the first width * height bytes, which hold the Y
            // plane without row padding.
            byte[] destination = new byte[width * height];
            System.arraycopy(data, 0, destination, 0, destination.length);

            IDnowImageBuffer imageBuffer = new IDnowImageBuffer(outputNV21.byteData, height, width, IDnowImageBuffer.Type.NV21, 0);
            // The preview buffer is tied to the full buffer by receiving its id.
            IDnowImageBuffer previewImageBuffer = new IDnowImageBuffer(destination, height, width, IDnowImageBuffer.Type.GRAYSCALE, 0, imageBuffer.getId());

            // On the TensorFlow route, the frames are not passed on here; the helper reports
            // accepted frames through onTensorFlowFrameValid. Otherwise any earlier detection is
            // cleared and the frames go straight to the callback.
            if (previewCallback.shouldUseTensorFlow()) {
                tensorFlowHelper.checkCardPositionAndQuality(imageBuffer, previewImageBuffer);
            } else {
                tensorFlowHelper.cleanupPreviousDetection();
                previewCallback.onFramesReady(imageBuffer, previewImageBuffer);
            }
        }
        image.close();
    }

    /**
     * Each getter returns a new inner-class instance that shares this processor's callback, camera
     * data and helper.
     */
    public Analyzer getAutomaticCaptureAnalyzer() {
        return new Analyzer();
    }

    public ManualCaptureCallback getManualCaptureCallback() {
        return new ManualCaptureCallback();
    }

    public ManualPollingAnalyzer getManualPollingAnalyzer(ManualPollingInterface mpi) {
        return new ManualPollingAnalyzer(mpi);
    }

    /**
     * Called by the TensorFlow helper for frames it accepts; the frames are forwarded unchanged.
     */
    @Override
    public void onTensorFlowFrameValid(IDnowImageBuffer imageBuffer, IDnowImageBuffer previewImageBuffer) {
        previewCallback.onFramesReady(imageBuffer, previewImageBuffer);
    }

    public class Analyzer implements ImageAnalysis.Analyzer {
        @Override
        public void analyze(@NonNull ImageProxy image) {
            // Frames are dropped while processing is disallowed or manual capture is active, and
            // the last detection is cleared then.
            if (previewCallback.canProcessFrame() && !previewCallback.isManualCaptureMode()) {
                try {
                    processFrameAndNotify(image);
                } catch (Exception e) {
                    image.close();
                }
            } else {
                image.close();
                tensorFlowHelper.cleanupPreviousDetection();
            }
        }
    }

    /**
     * On each timer tick, asks the ManualPollingInterface for a preview bitmap. Each returned
     * bitmap is converted to NV21 here and sent straight to onFramesReady, without TensorFlow.
     */
    public class ManualPollingAnalyzer implements PreviewFrameRequestResult {

        private final int POLLING_TIMEOUT = 30000;
        private final int POLL_INTERVAL = 20;
        private final NoOpConfig countDownTimerFactory = new NoOpConfig();
        private final ManualPollingInterface manualPollingInterface;
        private final BitmapOps imageProcessor;
        private TimerHandle pollingTimer;

        public ManualPollingAnalyzer(ManualPollingInterface manualPollingInterface) {
            this.manualPollingInterface = manualPollingInterface;
            this.imageProcessor = IDnowOrchestrator.getInstance().helper;
        }

        @Override
        public void onBitmapReady(@Nullable Bitmap bitmap) {

            // Bitmaps that arrive before a camera frame has recorded its size are ignored, since
            // the target size comes from cameraData.
            if (bitmap == null ||
                    cameraData.width == -1 ||
                    cameraData.height == -1) {
                return;
            }

            int width = cameraData.width;
            int height = cameraData.height;

            IDnowBitmap scaledBitmap = BitmapUtils.scaleBitmap(new IDnowBitmap(bitmap), height, width);

            if (scaledBitmap != null && scaledBitmap.getBitmap() != null) {
                Bitmap resizedBitmap = scaledBitmap.getBitmap();
                int[] colorArray = new int[resizedBitmap.getWidth() * resizedBitmap.getHeight()];
                resizedBitmap.getPixels(colorArray, 0, resizedBitmap.getWidth(), 0, 0, resizedBitmap.getWidth(), resizedBitmap.getHeight());

                // NV21 needs 1.5 bytes per pixel: a 640x480 image takes 307200 Y bytes plus 153600
                // interleaved V and U bytes, 460800 in all, and uvIndex starts right after the Y
                // bytes.
                byte[] encodedData = new byte[colorArray.length * 3 / 2];
                int yIndex = 0;
                int uvIndex = yIndex + (colorArray.length);

                int r, g, b, y, u, v;
                int index = 0;
                for (int j = 0; j < resizedBitmap.getHeight(); j++) {
                    for (int i = 0; i < resizedBitmap.getWidth(); i++) {

                        // Pixels are ARGB ints, and the alpha byte is ignored.
                        r = (colorArray[index] & 0xff0000) >> 16;
                        g = (colorArray[index] & 0xff00) >> 8;
                        b = colorArray[index] & 0xff;

                        // well known RGB to YUV algorithm
                        y = ((25 * b + 129 * g + 66 * r + 128) >> 8) + 16;
                        u = ((112 * b - 38 * r - 74 * g + 128) >> 8) + 128;
                        v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;

                        // Clamping keeps each value within 0..255 before the byte cast. White
                        // (255,255,255) gives Y 235, U 128 and V 128; black gives Y 16.
                        y = y < 0 ? 0 : (y > 255 ? 255 : y);
                        u = u < 0 ? 0 : (u > 255 ? 255 : u);
                        v = v < 0 ? 0 : (v > 255 ? 255 : v);

                        encodedData[yIndex++] = (byte) y;

                        // One V and U pair is stored per 2x2 block, taken from the pixel on an
                        // even row and at an even index. Because index counts across rows, it
                        // matches column parity only when the width is even.
                        if (j % 2 == 0 && index % 2 == 0) {
                            encodedData[uvIndex++] = (byte) v;
                            encodedData[uvIndex++] = (byte) u;
                        }

                        index++;
                    }
                }

                IDnowImageBuffer imageBuffer = new IDnowImageBuffer(encodedData, height, width, IDnowImageBuffer.Type.NV21, 0);
                // Both buffers wrap the same encodedData array as NV21, unlike the grayscale
                // preview on the CameraX route.
                IDnowImageBuffer previewImageBuffer = new IDnowImageBuffer(encodedData, height, width, IDnowImageBuffer.Type.NV21, 0);

                previewCallback.onFramesReady(imageBuffer, previewImageBuffer);
            }
        }

        /**
         * Any running timer is cancelled first so that only one polling loop requests frames.
         * Ticks request frames only once the camera size is known, and onFinish drops the handle
         * when the timer runs out.
         */
        public void startPolling() {
            if (pollingTimer != null) {
                // pollingTimer is only ever assigned a TimerHolder, so this cast holds.
                CountDownTimer timer = ((TimerHolder) pollingTimer).timer;
                if (timer != null) {
                    timer.cancel();
                }
            }
            TimerHolder timerHolder = new TimerHolder(POLLING_TIMEOUT, POLL_INTERVAL, new TimerCallback() {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (manualPollingInterface != null &&
                            cameraData.width != -1 &&
                            cameraData.height != -1) {
                        manualPollingInterface.requestNewPreviewFrame(ManualPollingAnalyzer.this, cameraData.height, cameraData.width);
                    }
                }

                @Override
                public void onFinish() {
                    pollingTimer = null;
                }
            });
            CountDownTimer timer = timerHolder.timer;
            if (timer != null) {
                timer.start();
            }
            pollingTimer = timerHolder;
        }

        /**
         * Does nothing when no timer is held; otherwise it cancels the timer and drops the handle,
         * so startPolling can begin afresh.
         */
        public void stopPolling() {
            if (pollingTimer != null) {
                CountDownTimer timer = ((TimerHolder) pollingTimer).timer;
                if (timer != null) {
                    timer.cancel();
                }
                pollingTimer = null;
            }
        }
    }

    public interface ManualPollingInterface {
        /**
         * The implementer answers by calling onBitmapReady on the given result, with null when no
         * bitmap is available.
         */
        void requestNewPreviewFrame(PreviewFrameRequestResult previewFrameRequestResult, int width, int height);
    }

    public class ManualCaptureCallback extends ImageCapture.OnImageCapturedCallback {

        @Override
        public void onCaptureSuccess(@NonNull ImageProxy image) {
            // The frame is closed in finally whatever happens; a failure is reported with the
            // exception kept as its cause.
            super.onCaptureSuccess(image);
            try {
                processFrameAndNotify(image);
            } catch (Exception e) {
                previewCallback.onManualCaptureFailed(new ImageCaptureException(0, "Exception thrown while processing image", e));
            } finally {
                image.close();
            }
        }

        @Override
        public void onError(@NonNull ImageCaptureException exception) {
            // Capture errors are passed to the callback unchanged.
            super.onError(exception);
            previewCallback.onManualCaptureFailed(exception);
        }
    }

    /**
     * Holds the packed bytes and each source plane's remaining size at conversion time. Only
     * byteData is read in this class.
     */
    public static class IDnowNV21 {
        public byte[] byteData;
        public int yPlaneSize;
        public int vPlaneSize;
        public int uPlaneSize;
    }
}
