/*
 * Draws four corner markers over the camera preview and grades how close each detected document
 * corner is to its expected corner. setExpectedCorners fixes the targets. setResults stores new
 * detections, checks each corner (rejecting, and sometimes clearing, corners outside the expected
 * frame), records per-corner colors and in-range flags, then posts updateUI to the main thread.
 * updateUI tints the markers, moves visible ones to their detected points, hides the rest, and
 * tells the optional listener either the four colors or that no corners remain.
 */
package de.valvidex.core.presentation.capture.tensorflow;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;


import com.betano.sportsbook.R;

import de.valvidex.core.domain.storage.IDnowStyle;

public class IDnowTFOverlayView extends FrameLayout {

    /**
     * Distance limits, in the units of the corner points: up to 150 is optimal and in range, above
     * 150 up to 300 is near, and beyond that is far.
     */
    private final float REFERENCE_DISTANCE_MIN = 150.0f;
    private final float REFERENCE_DISTANCE_MAX = REFERENCE_DISTANCE_MIN * 2;

    // Expected corner
    private PointF expectedTopLeft, expectedBottomLeft, expectedTopRight, expectedBottomRight;
    // Detected corner
    private PointF detectedTopLeft, detectedBottomLeft, detectedTopRight, detectedBottomRight;

    /**
     * Results of the last setResults checks; all four must be true for
     * isDetectedCardInExpectedRange, and cleanupPreviousDetection resets them.
     */
    private boolean isTopLeftInRange = false;
    private boolean isBottomLeftInRange = false;
    private boolean isTopRightInRange = false;
    private boolean isBottomRightInRange = false;

    /**
     * Marker views from the inflated layout; every constructor fills them through initPaints.
     */
    private ImageView topLeftCornerPaint, bottomLeftCornerPaint, topRightCornerPaint, bottomRightCornerPaint;
    IDnowTensorFlowUIFeedback uiFeedback;
    /**
     * Written by the corner checks and read by updateUI and the listener; transparent until the
     * first setResults.
     */
    public int topLeftCornerColor = Color.TRANSPARENT;
    public int bottomLeftCornerColor = Color.TRANSPARENT;
    public int topRightCornerColor = Color.TRANSPARENT;
    public int bottomRightCornerColor = Color.TRANSPARENT;

    public IDnowTFOverlayView(Context context) {
        super(context);
        initPaints();
    }

    public IDnowTFOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public IDnowTFOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Accepts a bottom-left detection only at or right of, and at or above, the expected corner,
     * so it lies inside the frame. A detection left of the expected corner, or below it within 150
     * of getBottom(), is cleared so its marker hides. A detection below it but farther from the
     * edge is kept but given the far color through Integer.MAX_VALUE. Example: detected (110, 400)
     * against expected (100, 500) gives a distance of about 100.5, which is optimal and in range.
     */
    private boolean checkBottomLeftDetectedIsInRange() {
        if (detectedBottomLeft == null || expectedBottomLeft == null
                || detectedBottomLeft.x < expectedBottomLeft.x || detectedBottomLeft.y > expectedBottomLeft.y) {

            if(detectedBottomLeft != null && expectedBottomLeft != null) {
                if(expectedBottomLeft.x - detectedBottomLeft.x > 0) {
                    detectedBottomLeft = null;
                } else if(detectedBottomLeft.y >= getBottom()-REFERENCE_DISTANCE_MIN) {
                    detectedBottomLeft = null;
                }
            }

            bottomLeftCornerColor = getDetectionColorForCorner(Integer.MAX_VALUE);
            return false;
        }

        double distance = Math.sqrt(Math.pow((detectedBottomLeft.x - expectedBottomLeft.x), 2) + Math.pow((detectedBottomLeft.y - expectedBottomLeft.y), 2));
        bottomLeftCornerColor = getDetectionColorForCorner(distance);

        return distance <= REFERENCE_DISTANCE_MIN;
    }

    /**
     * Mirrors the bottom-left check: accepted only at or left of, and at or above, the expected
     * corner. A detection to its right is cleared, and one below it is cleared when within 150 of
     * getBottom().
     */
    private boolean checkBottomRightDetectedIsInRange() {
        if (detectedBottomRight == null || expectedBottomRight == null
                || detectedBottomRight.x > expectedBottomRight.x || detectedBottomRight.y > expectedBottomRight.y) {

            if(detectedBottomRight != null && expectedBottomRight != null) {
                if(detectedBottomRight.x - expectedBottomRight.x > 0) {
                    detectedBottomRight = null;
                } else if(detectedBottomRight.y >= getBottom()-REFERENCE_DISTANCE_MIN) {
                    detectedBottomRight = null;
                }
            }

            bottomRightCornerColor = getDetectionColorForCorner(Integer.MAX_VALUE);
            return false;
        }

        double distance = Math.sqrt(Math.pow((detectedBottomRight.x - expectedBottomRight.x), 2) + Math.pow((detectedBottomRight.y - expectedBottomRight.y), 2));
        bottomRightCornerColor = getDetectionColorForCorner(distance);
        return distance <= REFERENCE_DISTANCE_MIN;
    }

    /**
     * Accepted only at or right of, and at or below, the expected corner. A detection to its left
     * is cleared, and one above it is cleared when its y is under 150.
     */
    private boolean checkTopLeftDetectedIsInRange() {
        if (detectedTopLeft == null || expectedTopLeft == null
                || detectedTopLeft.x < expectedTopLeft.x || detectedTopLeft.y < expectedTopLeft.y) {

            if(detectedTopLeft != null && expectedTopLeft != null) {
                if(expectedTopLeft.x - detectedTopLeft.x > 0) {
                    detectedTopLeft = null;
                } else if(detectedTopLeft.y < REFERENCE_DISTANCE_MIN) {
                    detectedTopLeft = null;
                }
            }

            topLeftCornerColor = getDetectionColorForCorner(Integer.MAX_VALUE);
            return false;
        }

        double distance = Math.sqrt(Math.pow((detectedTopLeft.x - expectedTopLeft.x), 2) + Math.pow((detectedTopLeft.y - expectedTopLeft.y), 2));
        topLeftCornerColor = getDetectionColorForCorner(distance);
        return distance <= REFERENCE_DISTANCE_MIN;
    }

    /**
     * Accepted only at or left of, and at or below, the expected corner. Example: expected (500,
     * 100) and detected (400, 300) give about 223.6, which is near and not in range.
     */
    private boolean checkTopRightDetectedIsInRange() {
        if (detectedTopRight == null || expectedTopRight == null
                || detectedTopRight.x > expectedTopRight.x || detectedTopRight.y < expectedTopRight.y) {

            if(detectedTopRight != null && expectedTopRight != null) {
                if(detectedTopRight.x - expectedTopRight.x > 0) {
                    detectedTopRight = null;
                } else if(detectedTopRight.y < REFERENCE_DISTANCE_MIN) {
                    detectedTopRight = null;
                }
            }

            topRightCornerColor = getDetectionColorForCorner(Integer.MAX_VALUE);
            return false;
        }

        double distance = Math.sqrt(Math.pow((detectedTopRight.x - expectedTopRight.x), 2) + Math.pow((detectedTopRight.y - expectedTopRight.y), 2));
        topRightCornerColor = getDetectionColorForCorner(distance);
        return distance <= REFERENCE_DISTANCE_MIN;
    }

    /**
     * Posts even when already on the main thread, so the runnable runs after the current call
     * returns.
     */
    private void dispatchOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Example: a distance of 120 gives optimal, 200 gives near, and 350 or Integer.MAX_VALUE gives
     * far.
     */
    private int getDetectionColorForCorner(double distance) {
        if(distance <= REFERENCE_DISTANCE_MIN) {
            return IDnowStyle.getColor(IDnowStyle.IDnowColor.TF_DISTANCE_OPTIMAL);
        } else if (distance > REFERENCE_DISTANCE_MIN && distance <= REFERENCE_DISTANCE_MAX) {
            return IDnowStyle.getColor(IDnowStyle.IDnowColor.TF_DISTANCE_NEAR);
        }
        return IDnowStyle.getColor(IDnowStyle.IDnowColor.TF_DISTANCE_FAR);
    }

    /**
     * Inflates the overlay layout directly into this FrameLayout, then keeps its four marker
     * ImageViews.
     */
    private void initPaints() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.idnow_tf_overlay, this, true);

        topLeftCornerPaint = findViewById(R.id.tf_detected_corner_top_left);
        bottomLeftCornerPaint = findViewById(R.id.tf_detected_corner_bottom_left);
        topRightCornerPaint = findViewById(R.id.tf_detected_corner_top_right);
        bottomRightCornerPaint = findViewById(R.id.tf_detected_corner_bottom_right);
    }

    /**
     * An empty string is sent as the feedback text, replacing any earlier message.
     */
    private void clearFeedback() {
        uiFeedback.onTensorFlowFeedback("");
    }

    private void notifyCornersUpdated() {
        uiFeedback.onTensorFlowCornersUpdate(topLeftCornerColor, bottomLeftCornerColor, topRightCornerColor, bottomRightCornerColor);
    }

    private void notifyNoCorners() {
        uiFeedback.onTensorFlowNoCorners();
    }

    /**
     * Runs on the main thread through dispatchOnMainThread. mutate() gives each marker its own
     * drawable state, so the tint does not spread to other users of the same drawable. API 29 and
     * later use BlendModeColorFilter and older versions the PorterDuff overload, both with
     * SRC_ATOP.
     */
    private void updateUI() {

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            BlendMode mode = BlendMode.SRC_ATOP;
            topLeftCornerPaint.getDrawable().mutate().setColorFilter(new BlendModeColorFilter(topLeftCornerColor, mode));
            bottomLeftCornerPaint.getDrawable().mutate().setColorFilter(new BlendModeColorFilter(bottomLeftCornerColor, mode));
            topRightCornerPaint.getDrawable().mutate().setColorFilter(new BlendModeColorFilter(topRightCornerColor, mode));
            bottomRightCornerPaint.getDrawable().mutate().setColorFilter(new BlendModeColorFilter(bottomRightCornerColor, mode));
        } else {
            topLeftCornerPaint.getDrawable().mutate().setColorFilter(topLeftCornerColor, PorterDuff.Mode.SRC_ATOP);
            bottomLeftCornerPaint.getDrawable().mutate().setColorFilter(bottomLeftCornerColor, PorterDuff.Mode.SRC_ATOP);
            topRightCornerPaint.getDrawable().mutate().setColorFilter(topRightCornerColor, PorterDuff.Mode.SRC_ATOP);
            bottomRightCornerPaint.getDrawable().mutate().setColorFilter(bottomRightCornerColor, PorterDuff.Mode.SRC_ATOP);
        }

        refreshDetectedCorners();
    }

    /**
     * Acts only when some detected corner is set, so repeated calls post nothing. The colors are
     * kept, but with every detection null the refresh hides all markers and reports no corners.
     */
    public void cleanupPreviousDetection() {
        if (detectedTopLeft != null
                || detectedBottomLeft != null
                || detectedTopRight != null
                || detectedBottomRight != null) {

            detectedTopLeft = null;
            detectedBottomLeft = null;
            detectedTopRight = null;
            detectedBottomRight = null;

            isTopLeftInRange = false;
            isBottomLeftInRange = false;
            isTopRightInRange = false;
            isBottomRightInRange = false;

            dispatchOnMainThread(this::updateUI);
            if (uiFeedback != null) {
                dispatchOnMainThread(this::clearFeedback);
            }
        }
    }

    /**
     * True only when all four corners passed the last setResults checks and no cleanup has run
     * since.
     */
    public boolean isDetectedCardInExpectedRange() {
        return isTopLeftInRange && isBottomLeftInRange && isTopRightInRange && isBottomRightInRange;
    }

    /**
     * Touches views, so it must run on the main thread. Running animations are cancelled first so
     * a stale move cannot finish after the new one. A marker with both a detected and an expected
     * point fades in and moves there over 50 ms; otherwise it is hidden at once.
     */
    public void refreshDetectedCorners() {
        topLeftCornerPaint.animate().cancel();
        bottomLeftCornerPaint.animate().cancel();
        topRightCornerPaint.animate().cancel();
        bottomRightCornerPaint.animate().cancel();

        PointF topLeft = detectedTopLeft;
        if (topLeft != null && expectedTopLeft != null) {
            topLeftCornerPaint.animate().alpha(1.0f).x(topLeft.x).y(topLeft.y).setDuration(50);
        } else {
            topLeftCornerPaint.setAlpha(0.0f);
        }

        PointF bottomLeft = detectedBottomLeft;
        if (bottomLeft != null && expectedBottomLeft != null) {
            bottomLeftCornerPaint.animate().alpha(1.0f).x(bottomLeft.x).y(bottomLeft.y).setDuration(50);
        } else {
            bottomLeftCornerPaint.setAlpha(0.0f);
        }

        PointF topRight = detectedTopRight;
        if (topRight != null && expectedTopRight != null) {
            topRightCornerPaint.animate().alpha(1.0f).x(topRight.x).y(topRight.y).setDuration(50);
        } else {
            topRightCornerPaint.setAlpha(0.0f);
        }

        PointF bottomRight = detectedBottomRight;
        if (bottomRight != null && expectedBottomRight != null) {
            bottomRightCornerPaint.animate().alpha(1.0f).x(bottomRight.x).y(bottomRight.y).setDuration(50);
        } else {
            bottomRightCornerPaint.setAlpha(0.0f);
        }

        // The listener call is posted rather than made directly, so it runs after this refresh has
        // returned.
        if (uiFeedback != null) {
            if (detectedTopLeft == null && detectedBottomLeft == null && detectedTopRight == null && detectedBottomRight == null) {
                dispatchOnMainThread(this::notifyNoCorners);
            } else {
                dispatchOnMainThread(this::notifyCornersUpdated);
            }
        }
    }

    /**
     * Expected corners are kept only when all four are given; otherwise all are cleared, which
     * makes every corner check fail. Each is shifted 12 units: left corners to larger x, right
     * corners to smaller x, top corners to smaller y and bottom corners to larger y. For example,
     * a top-left of (100, 200) becomes (112, 188).
     */
    public void setExpectedCorners(@Nullable PointF expectedTopLeft, @Nullable PointF expectedBottomLeft, @Nullable PointF expectedTopRight, @Nullable PointF expectedBottomRight) {
        if (expectedTopLeft != null && expectedBottomLeft != null && expectedTopRight != null && expectedBottomRight != null) {
            this.expectedTopLeft = new PointF(expectedTopLeft.x + 12f, expectedTopLeft.y - 12f);
            this.expectedBottomLeft = new PointF(expectedBottomLeft.x + 12f, expectedBottomLeft.y + 12f);
            this.expectedTopRight = new PointF(expectedTopRight.x - 12f, expectedTopRight.y - 12f);
            this.expectedBottomRight = new PointF(expectedBottomRight.x - 12f, expectedBottomRight.y + 12f);
        } else {
            this.expectedTopLeft = null;
            this.expectedBottomLeft = null;
            this.expectedTopRight = null;
            this.expectedBottomRight = null;
        }
    }

    /**
     * The raw detections are stored first because each check reads, and may clear, its field.
     * Colors and flags are set before updateUI is posted.
     */
    public void setResults(PointF detectedTopLeft, PointF detectedBottomLeft, PointF detectedTopRight, PointF detectedBottomRight) {
        this.detectedTopLeft = detectedTopLeft;
        this.detectedBottomLeft = detectedBottomLeft;
        this.detectedTopRight = detectedTopRight;
        this.detectedBottomRight = detectedBottomRight;

        isTopLeftInRange = checkTopLeftDetectedIsInRange();
        isBottomLeftInRange = checkBottomLeftDetectedIsInRange();
        isTopRightInRange = checkTopRightDetectedIsInRange();
        isBottomRightInRange = checkBottomRightDetectedIsInRange();

        dispatchOnMainThread(this::updateUI);
    }

    public void setUiFeedbackListener(@Nullable IDnowTensorFlowUIFeedback uiFeedback) {
        this.uiFeedback = uiFeedback;
    }
}
