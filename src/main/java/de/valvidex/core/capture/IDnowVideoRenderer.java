/*
 * Scales a texture view so that video with a different aspect ratio fills the measured space.
 * Callers set videoWidth and videoHeight, and until both are nonzero onMeasure leaves the scale
 * untouched. Each measure stretches one axis by the ratio of the larger aspect ratio to the
 * smaller one. shouldScale can cancel the scaling, depending on the orchestrator's render mode.
 */
package de.valvidex.core.capture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.capture.size.ViewSize;

public class IDnowVideoRenderer extends TextureView {
    /**
     * This is the x-axis stretch, overwritten on every measure that has a video size, and
     * shouldScale reads it.
     */
    public float scaleFactor;
    public int videoHeight;
    public int videoWidth;

    public IDnowVideoRenderer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public IDnowVideoRenderer(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        videoWidth = 0;
        videoHeight = 0;
    }

    public boolean shouldScale() {
        // Compares the mode with "1" by value, so any string equal to "1" counts. Scaling is
        // skipped only when the mode is "1" and the factor exceeds 1.4.
        return !"1".equals(IDnowOrchestrator.getInstance().config.renderMode) || !(scaleFactor > 1.4F);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        if((videoHeight != 0) && (videoWidth != 0)) {
            float scaleFactorY;
            // Both factors are reset to 1 on every pass, so a stretch from an earlier measure does
            // not carry over.
            scaleFactorY = scaleFactor = 1.0f;
            ViewSize sizeView = ViewSize.of(specSizeWidth, specSizeHeight);
            ViewSize sizeVideo = ViewSize.of(videoWidth, videoHeight);
            // The larger aspect ratio divided by the smaller is at least 1. So exactly one axis is
            // stretched, y in this branch and x in the other, and the other axis stays at 1.
            if(sizeView.getAspectRatio() >= sizeVideo.getAspectRatio()) {
                scaleFactorY = (sizeView.getAspectRatio() / sizeVideo.getAspectRatio());
            } else {
                scaleFactor = (sizeVideo.getAspectRatio() / sizeView.getAspectRatio());
            }

            // shouldScale reads only the x factor computed just above, so a large y stretch never
            // blocks the scaling.
            if (shouldScale()) {
                setScaleX(scaleFactor);
                setScaleY(scaleFactorY);
            } else {
                setScaleX(1.0f);
                setScaleY(1.0f);
            }
        }
    }
}
