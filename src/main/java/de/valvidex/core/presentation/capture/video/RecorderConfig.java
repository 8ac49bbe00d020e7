/*
 * Chooses video recording parameters for the device. It reads the real display density, then walks
 * a fixed list of camcorder quality profiles, lowest first, and accepts the first one the hardware
 * has whose frame rate and size meet the stored recording minimums in either orientation. An
 * accepted profile supplies width, height, frame rate and bit rate. Otherwise the stored minimums
 * are used with a fixed bit rate, and isAcceptable reports which case applied. All values are
 * fixed once the constructor returns.
 */
package de.valvidex.core.presentation.capture.video;

import android.content.Context;
import android.media.CamcorderProfile;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import de.valvidex.core.data.dto.api.IDnowRecording;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;

public class RecorderConfig {
    /**
     * Ordered from lowest to highest quality, so the first match is the smallest listed profile
     * that meets the minimums, and QUALITY_HIGH is only tried last.
     */
    private static final int[] CAMCORDER_PROFILES = {
            CamcorderProfile.QUALITY_480P,
            CamcorderProfile.QUALITY_720P,
            CamcorderProfile.QUALITY_1080P,
            CamcorderProfile.QUALITY_2160P,
            CamcorderProfile.QUALITY_HIGH
    };

    private int width;
    private int height;
    private int density;
    private int frameRate;
    private int bitRate;
    private CamcorderProfile acceptedProfile;

    /**
     * Retrieve the device display density
     * Also determines if the device camera hardware can support the resolution saved in IDnow configurations
     *
     * @param context Application/Service/Activity context passed to get the WindowManager Service
     */

    public RecorderConfig(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display defaultDisplay = wm.getDefaultDisplay();
        // Real metrics cover the whole physical display, including system decoration areas; the
        // resulting density is later handed to the virtual display that records the screen.
        defaultDisplay.getRealMetrics(metrics);

        density = metrics.densityDpi;
        acceptedProfile = getAcceptableProfile();

        if (acceptedProfile != null) {
            width = acceptedProfile.videoFrameWidth;
            height = acceptedProfile.videoFrameHeight;

            frameRate = acceptedProfile.videoFrameRate;
            bitRate = acceptedProfile.videoBitRate;
        } else {
            // Fallback when no profile qualifies: size and frame rate come straight from the
            // stored minimums, and the bit rate is fixed at 1,500,000 bits per second.
            width = IDnowDataStorageManager.getInstance().getRecording().getMinWidth();
            height = IDnowDataStorageManager.getInstance().getRecording().getMinHeight();

            frameRate = IDnowDataStorageManager.getInstance().getRecording().getMinFps();
            bitRate = 1500 * 1000;
        }
    }

    private CamcorderProfile getAcceptableProfile() {
        IDnowRecording config = IDnowDataStorageManager.getInstance().getRecording();
        for (int camcorderProfile : CAMCORDER_PROFILES) {
            try {
                if (CamcorderProfile.hasProfile(camcorderProfile)) {
                    CamcorderProfile profile = CamcorderProfile.get(camcorderProfile);

                    // Example: with minimums of 30 fps, 1280 wide and 720 high, a 1280x720 profile
                    // at 30 fps matches here. The else branch accepts a profile whose size meets
                    // the minimums only when width and height are swapped.
                    if ((profile.videoFrameRate >= config.getMinFps() &&
                            profile.videoFrameWidth >= config.getMinWidth() &&
                            profile.videoFrameHeight >= config.getMinHeight())) {
                        return profile;
                    } else if ((profile.videoFrameRate >= config.getMinFps() &&
                            profile.videoFrameWidth >= config.getMinHeight() && profile.videoFrameHeight >= config.getMinWidth())) {
                        return profile;
                    }
                }
            } catch (Exception e) {
                // Any exception while querying a profile ends the whole search, so later profiles
                // are not tried and null is returned.
                e.printStackTrace();
                break;
            }
        }
        return null;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDensity() {
        return density;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getBitRate() {
        return bitRate;
    }

    /**
     * False means the fallback values from the stored minimums are in use rather than a hardware
     * profile.
     */
    public boolean isAcceptable() {
        return acceptedProfile != null;
    }
}
