/*
 * Receives capture guidance, meaning text hints, detection status and corner updates; the helper
 * posts hints and status on the main thread.
 */
package de.valvidex.core.presentation.capture.tensorflow;

public interface IDnowTensorFlowUIFeedback {
    void onTensorFlowFeedback(final String feedback);

    void onTensorFlowCornersUpdate(final int x, final int y, final int width, final int height);

    void onTensorFlowNoCorners();

    void onDetectionStatus(final boolean status);
}
