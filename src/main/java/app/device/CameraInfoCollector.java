/*
 * Builds a text description of each camera that the Android camera service reports, and hands it
 * to a result map. collect runs collectCameras, which resets the shared resultBuilder and walks
 * every camera ID. For each ID it appends that camera's record or, for a logical multi-camera, the
 * records of its physical cameras tagged with the logical ID. Each record holds the numeric ID, a
 * front-facing flag, a 35 mm equivalent focal length and a parent ID. fillResults must run after
 * collect to see that run's text.
 */
package app.device;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.SizeF;

import java.util.Map;
import java.util.Set;

class CameraInfoCollector extends DataCollector {
    private static String emptyText;
    // Diagonal of a 35 mm full-frame sensor, used for the equivalent focal length
    private static final float focalScale = 43.27F;
    private static String logTag;
    /**
     * Shared by collect and fillResults; collectCameras replaces it on every run, so repeated runs
     * overwrite rather than accumulate, and before any run it is the empty builder from the
     * constructor.
     */
    private StringBuilder resultBuilder;

    public static int sessionState = 9113;
    public static int sessionMode = 5765;
    static {
        LocationAccess.stateCounter = 5722;
        Log.logPriority = 3935;
        emptyText = "";
        LocationAccess.seedValue = 7670;
        Log.logFlags = 5011;
        logTag = Log.tagFor(CameraInfoCollector.class);
    }

    public CameraInfoCollector(long totalPrepTime) {
        super(totalPrepTime);
        this.resultBuilder = new StringBuilder();
    }

    /**
     * Field order is fixed (ID, flag, focal length, parent) with emptyText between fields; a null
     * parentId marks a top-level camera and is written as emptyText so every record keeps four
     * fields. A non-numeric ID throws NumberFormatException out to the caller's catch.
     */
    private void appendCameraData(String cameraId, CameraCharacteristics cameraCharacteristics, String parentId, StringBuilder results) {
        long id = parseLongValue(cameraId);
        boolean isFrontCamera = isFrontFacing(cameraCharacteristics);
        long dfov = estimateFocalLength(cameraCharacteristics);
        results.append(id);
        results.append(emptyText);
        results.append(isFrontCamera ? 1L : 0L);
        results.append(emptyText);
        results.append(dfov);
        results.append(emptyText);
        if (parentId == null) {
            parentId = emptyText;
        }
        results.append(parentId);
    }

    private boolean isFrontFacing(CameraCharacteristics cameraCharacteristics) {
        // LENS_FACING may be absent; null, back or external lenses and any platform below Lollipop
        // all give false.
        if (Platform.Build.VERSION.sdkIntValue >= Platform.Build.VERSION_CODES.LOLLIPOP) {
            Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
            if (lensFacing != null) {
                if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                    return true;
                }
            }
        }
        return false;
    }

    private void appendPhysicalCameras(CameraManager cm, String id, CameraCharacteristics cameraCharacteristics) {
        if (Platform.Build.VERSION.sdkIntValue >= Platform.Build.VERSION_CODES.P) {
            Set<String> physicalCameraIds = cameraCharacteristics.getPhysicalCameraIds();
            // The try sits inside the loop, so one failing physical camera is logged and skipped
            // while the rest are still written, each with the logical camera's ID as parent.
            for (String physicalCameraId : physicalCameraIds) {
                try {
                    CameraCharacteristics cc = cm.getCameraCharacteristics(physicalCameraId);
                    // Puts a separator before every record except the first in the shared builder.
                    if (resultBuilder.length() > 0) {
                        resultBuilder.append("");
                    }
                    appendCameraData(physicalCameraId, cc, id, resultBuilder);
                } catch (Throwable e) {
                    Log.logError(logTag, LocationAccess.decodeString("") + e);
                }
            }
        }
    }

    private long estimateFocalLength(CameraCharacteristics cameraCharacteristics) {
        if (Platform.Build.VERSION.sdkIntValue >= Platform.Build.VERSION_CODES.LOLLIPOP) {
            // Only the first listed focal length is used; a missing focal-length array or sensor
            // size yields 0.
            float[] availableFocalLengths = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
            if (availableFocalLengths != null) {
                SizeF sensorSize = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                if (sensorSize != null) {
                    float width = sensorSize.getWidth();
                    float height = sensorSize.getHeight();
                    float diagonal = (float) Math.sqrt((height * height) + (width * width));
                    float focalLength = availableFocalLengths[0];
                    // Scales by full-frame diagonal over sensor diagonal, e.g. a 4.8 x 3.6 mm
                    // sensor has diagonal 6.0, so a 4.0 mm lens gives 4.0 * 43.27 / 6.0 = 28.85,
                    // rounded to 29.
                    float effectiveFocalLength = (focalLength * focalScale) / diagonal;
                    return Math.round(effectiveFocalLength);
                }
            }
        }
        return 0;
    }

    private long parseLongValue(String value) {
        return Long.parseLong(value);
    }

    private void collectCameras(CollectionRequest collectionRequest) {
        resultBuilder = new StringBuilder();
        if (Platform.Build.VERSION.sdkIntValue >= Platform.Build.VERSION_CODES.LOLLIPOP) {
            // If the returned service is null or not a CameraManager, nothing is appended and the
            // builder stays empty.
            Object systemCameraService = collectionRequest.getContext().context.getSystemService(LocationAccess.decodeString(""));
            if (systemCameraService instanceof CameraManager) {
                CameraManager cameraManager = (CameraManager) systemCameraService;
                try {
                    String[] cameraIds = cameraManager.getCameraIdList();
                    for (String cameraId : cameraIds) {
                        CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                        // A logical camera contributes no record of its own, only those of its
                        // physical cameras.
                        if (hasLogicalCameras(cameraCharacteristics)) {
                            appendPhysicalCameras(cameraManager, cameraId, cameraCharacteristics);
                        } else {
                            if (resultBuilder.length() > 0) {
                                resultBuilder.append("");
                            }
                            appendCameraData(cameraId, cameraCharacteristics, null, resultBuilder);
                        }
                    }
                } catch (Throwable e) {
                    Log.logError(logTag, LocationAccess.decodeString("") + e);
                }
            }
        }
    }

    private boolean hasLogicalCameras(CameraCharacteristics characteristics) {
        if (Platform.Build.VERSION.sdkIntValue >= Platform.Build.VERSION_CODES.P) {
            // Below Android P this is always false, so every camera is written directly.
            final int[] availableCapabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            if (availableCapabilities != null) {
                int n = availableCapabilities.length;
                for (int i = 0; i < n; i++) {
                    if (availableCapabilities[i] == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_LOGICAL_MULTI_CAMERA) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void fillResults(Map<String, String> resultData) {
        if (resultData == null) {
            return;
        }
        // A null map is ignored; otherwise the text from the latest collect, or an empty string if
        // none ran, is stored under the camera description key.
        resultData.put(ParamKey.DEVICE_CAMERA_DESCRIPTION.getValue(), resultBuilder.toString());
    }

    @Override
    public CollectorName getCollectorType() {
        return CollectorName.COLLECTOR_TYPE_CAMERA;
    }

    @Override
    public void collect(CollectionRequest collectionRequest, Map<String, String> history) throws InterruptedException {
        collectCameras(collectionRequest);
    }
}
