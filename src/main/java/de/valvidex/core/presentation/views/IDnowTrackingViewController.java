/*
 * Routes document-tracking updates from the capture session to whichever capture fragment is
 * visible in the activity, either the automatic IDnowLNFragment or the manual-capture fragment.
 * The fragment is looked up with findMe on each call. Methods do nothing when their target
 * fragment is missing or not visible, except getBorderRectF, which then returns null. The customer
 * config's manual-OCR flag picks the target for the overlay-ratio and instruction calls.
 * renderTracking turns detected document corners into the coordinates and per-corner colours of an
 * IDnowIDCardBorder, clamped against the border corners set earlier through setBorderCorners.
 */
package de.valvidex.core.presentation.views;

import android.graphics.RectF;

import de.valvidex.ai.websocket.Corners;
import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.presentation.feature.IDnowActivity;
import de.valvidex.core.presentation.feature.automatic_capture.IDnowLNFragment;
import de.valvidex.core.presentation.feature.manual_capture.IDnowManualCaptureDocumentFragment;

public class IDnowTrackingViewController {

    private IDnowActivity activity;
    /**
     * Null until setBorderCorners is called; while it is null, renderTracking draws the detected
     * corners unchanged.
     */
    private Corners borderCorners;
    /**
     * Holds the Y values last chosen by renderTracking; each call with border corners set
     * overwrites only the pair that its branch uses.
     */
    private double topLeftY;
    private double topRightY;
    private double bottomLeftY;
    private double bottomRightY;
    /**
     * Written by adjustColor on each renderTracking call that has border corners, then passed to
     * the border.
     */
    private int topLeftColor;
    private int topRightColor;
    private int bottomLeftColor;
    private int bottomRightColor;

    public IDnowTrackingViewController(IDnowActivity activity) {
        this.activity = activity;
    }

    /**
     * A corner gets the normal border colour when the detected corner lies outside the border on
     * X, and the tracking colour otherwise. Corner 3 is bottom left and corner 4 is bottom right.
     */
    private void adjustColor(Corners borderCorners, Corners detectedCornersFromServer) {
        // All four corners are reset to the tracking colour on every call, so no colour from a
        // previous frame carries over.
        topLeftColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_TRACKING);
        topRightColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_TRACKING);
        bottomLeftColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_TRACKING);
        bottomRightColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_TRACKING);

        if (detectedCornersFromServer.getX1() < borderCorners.getX1())
            topLeftColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.IDCARD_BORDER_NORMAL);

        if (detectedCornersFromServer.getX2() > borderCorners.getX2())
            topRightColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.IDCARD_BORDER_NORMAL);

        if (detectedCornersFromServer.getX3() < borderCorners.getX3())
            bottomLeftColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.IDCARD_BORDER_NORMAL);

        if (detectedCornersFromServer.getX4() > borderCorners.getX4())
            bottomRightColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.IDCARD_BORDER_NORMAL);

    }

    /**
     * The automatic fragment is checked first, so if both were visible its rectangle would be
     * used; returns null when neither is visible.
     */
    public RectF getBorderRectF() {
        IDnowLNFragment fragment = IDnowLNFragment.findMe(activity);
        if (fragment != null && fragment.isVisible()) {
            return fragment.getBorderAreaRect();
        }

        IDnowManualCaptureDocumentFragment manualCaptureDocumentFragment = IDnowManualCaptureDocumentFragment.findMe(activity);
        if (manualCaptureDocumentFragment != null && manualCaptureDocumentFragment.isVisible()) {
            return manualCaptureDocumentFragment.getBorderAreaRect();
        }

        return null;
    }

    /**
     * Only the automatic fragment receives flashlight changes.
     */
    public void handleFlashLight(boolean needFlashLight) {
        IDnowLNFragment fragment = IDnowLNFragment.findMe(activity);
        if (fragment != null && fragment.isVisible()) {
            fragment.updateFlashLight(needFlashLight);
        }
    }

    /**
     * With border corners set, X values always come from the border and only Y values may follow
     * the detection; the trackingColor argument is used only when no border corners are set.
     */
    public void renderTracking(IDnowIDCardBorder idCardBorder, Corners detectedCornersFromServer, int trackingColor) {
        if (borderCorners != null) {
            adjustColor(borderCorners, detectedCornersFromServer);

            // When the detected top is at or below the border top, the top edge stays on the
            // border and only the bottom edge may follow the detection.
            if (borderCorners.getY1() <= detectedCornersFromServer.getY1()) {
                // Takes the lower bottom edge: with border Y3 at 500, a detected Y3 of 520 gives
                // 520 and a detected Y3 of 480 gives 500.
                if (detectedCornersFromServer.getY3() <= borderCorners.getY3()) {
                    bottomRightY = borderCorners.getY3();
                    bottomLeftY = borderCorners.getY4();
                } else {
                    bottomRightY = detectedCornersFromServer.getY3();
                    bottomLeftY = detectedCornersFromServer.getY4();
                }

                // The corner-3 Y held in bottomRightY is paired with X3 and the corner-4 Y held in
                // bottomLeftY with X4; colours are passed in top-left, top-right, bottom-right,
                // bottom-left order.
                idCardBorder.setTrackingCoordinates(
                        (float) borderCorners.getX1(),
                        (float) borderCorners.getY1(),
                        (float) borderCorners.getX2(),
                        (float) borderCorners.getY2(),
                        (float) borderCorners.getX3(),
                        (float) bottomRightY,
                        (float) borderCorners.getX4(),
                        (float) bottomLeftY,
                        topLeftColor,
                        topRightColor,
                        bottomRightColor,
                        bottomLeftColor
                );
            } else {
                // In this branch the detected top lies above the border top, so its Y1 and Y2
                // become the top edge while the bottom stays on the border; border Y1 100 and
                // detected Y1 80 give a top of 80.
                if (detectedCornersFromServer.getY1() > borderCorners.getY1()) {
                    topLeftY = borderCorners.getY1();
                    topRightY = borderCorners.getY2();
                } else {
                    topLeftY = detectedCornersFromServer.getY1();
                    topRightY = detectedCornersFromServer.getY2();
                }

                idCardBorder.setTrackingCoordinates(
                        (float) borderCorners.getX1(),
                        (float) topLeftY,
                        (float) borderCorners.getX2(),
                        (float) topRightY,
                        (float) borderCorners.getX3(),
                        (float) borderCorners.getY3(),
                        (float) borderCorners.getX4(),
                        (float) borderCorners.getY4(),
                        topLeftColor,
                        topRightColor,
                        bottomRightColor,
                        bottomLeftColor
                );
            }

        } else {
            // Without border corners the detection is drawn exactly, with all four corners in the
            // given tracking colour.
            idCardBorder.setTrackingCoordinates(
                    (float) detectedCornersFromServer.getX1(),
                    (float) detectedCornersFromServer.getY1(),
                    (float) detectedCornersFromServer.getX2(),
                    (float) detectedCornersFromServer.getY2(),
                    (float) detectedCornersFromServer.getX3(),
                    (float) detectedCornersFromServer.getY3(),
                    (float) detectedCornersFromServer.getX4(),
                    (float) detectedCornersFromServer.getY4(),
                    trackingColor,
                    trackingColor,
                    trackingColor,
                    trackingColor
            );
        }
    }

    public void setBorderCorners(Corners borderCorners) {
        this.borderCorners = borderCorners;
    }

    /**
     * The ratio is set before the redraw so the border is drawn with the new document type's
     * proportions.
     */
    public void setOverlayRatio(DocumentType documentType) {
        if (IDnowCustomerConfig.getInstance().isManualOCR()) {
            IDnowManualCaptureDocumentFragment fragment = IDnowManualCaptureDocumentFragment.findMe(activity);
            if (fragment != null && fragment.isVisible()) {
                fragment.setRatio(documentType);
                fragment.drawIDCardBorder();
            }
        } else {
            IDnowLNFragment fragment = IDnowLNFragment.findMe(activity);
            if (fragment != null && fragment.isVisible()) {
                fragment.setRatio(documentType);
                fragment.drawBorder();
            }
        }
    }

    public void showInstructionMessage(boolean showInstructionMessage) {
        // In manual-OCR mode the instruction is hidden whatever the flag says; in automatic mode
        // the flag is passed on.
        if (IDnowCustomerConfig.getInstance().isManualOCR()) {
            IDnowManualCaptureDocumentFragment manualCaptureDocumentFragment = IDnowManualCaptureDocumentFragment.findMe(activity);

            if (manualCaptureDocumentFragment != null && manualCaptureDocumentFragment.isVisible()) {
                manualCaptureDocumentFragment.hideMessageInstruction();
            }
        } else {
            IDnowLNFragment fragment = IDnowLNFragment.findMe(activity);
            if (fragment != null && fragment.isVisible()) {
                fragment.showInstructionMessage(showInstructionMessage);
            }
        }
    }

    /**
     * Only the automatic fragment is updated: it calls showSuccessInAFewSeconds, then turns
     * loading off and shows the ID-card border, in that order.
     */
    public void showSuccessView(SessionState sessionState) {
        IDnowLNFragment fragment = IDnowLNFragment.findMe(activity);
        if (fragment != null && fragment.isVisible()) {
            fragment.showSuccessInAFewSeconds(sessionState);
            fragment.showLoading(false);
            fragment.showIDCardBorder(true);
        }

    }

    public void updateView(boolean isShowBackground) {
        IDnowLNFragment fragment = IDnowLNFragment.findMe(activity);
        if (fragment != null && fragment.isVisible()) {
            // The flag goes directly to showIDCardBorder on the automatic fragment.
            fragment.showIDCardBorder(isShowBackground);
        }
    }
}
