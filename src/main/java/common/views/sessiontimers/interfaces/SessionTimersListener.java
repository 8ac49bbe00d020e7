/*
 * Callbacks for a session timer view. They cover visibility, loading, remaining time and countdown
 * updates, expiry, warnings with accept text, images and time-difference messages.
 */
package common.views.sessiontimers.interfaces;

import common.image_processing.ImageUtilsIf;
import common.views.common.Listenable;

import org.jetbrains.annotations.NotNull;

public interface SessionTimersListener extends Listenable<Void, Void> {
    void onTimerExpired();
    void setTimerVisible(boolean visible);
    void setLoading(boolean isLoading);
    void setRemainingTime(long remainingTime);
    void showWarning(@NotNull String text, @NotNull String acceptText, boolean closeEnabled);
    /**
     * The image utility comes in alongside the URL, so implementers load the image through it.
     */
    void showImage(@NotNull String imageUrl, @NotNull ImageUtilsIf imageUtils);
    void showMessage(@NotNull String totalTimeDiff);
    void updateCountdown(long remainingTime, boolean isFromService);
}
