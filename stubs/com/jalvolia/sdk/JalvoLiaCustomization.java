// Stand-in for the newer face-liveness SDK (com.jalvolia.sdk), which no registry serves and no
// file of the tree declares: the session screens' customisation, a holder of the part
// customisations the app fills in.
package com.jalvolia.sdk;

public class JalvoLiaCustomization {
    public JalvoLiaVocalGuidanceCustomization vocalGuidanceCustomization = new JalvoLiaVocalGuidanceCustomization();
    private final JalvoLiaOverlayCustomization overlayCustomization = new JalvoLiaOverlayCustomization();
    private final JalvoLiaGuidanceCustomization guidanceCustomization = new JalvoLiaGuidanceCustomization();
    private final JalvoLiaResultScreenCustomization resultScreenCustomization = new JalvoLiaResultScreenCustomization();
    private final JalvoLiaFeedbackCustomization feedbackCustomization = new JalvoLiaFeedbackCustomization();
    private final JalvoLiaFrameCustomization frameCustomization = new JalvoLiaFrameCustomization();
    private final JalvoLiaOvalCustomization ovalCustomization = new JalvoLiaOvalCustomization();
    private final JalvoLiaCancelButtonCustomization cancelButtonCustomization = new JalvoLiaCancelButtonCustomization();

    public JalvoLiaOverlayCustomization getOverlayCustomization() {
        return overlayCustomization;
    }

    public JalvoLiaGuidanceCustomization getGuidanceCustomization() {
        return guidanceCustomization;
    }

    public JalvoLiaResultScreenCustomization getResultScreenCustomization() {
        return resultScreenCustomization;
    }

    public JalvoLiaFeedbackCustomization getFeedbackCustomization() {
        return feedbackCustomization;
    }

    public JalvoLiaFrameCustomization getFrameCustomization() {
        return frameCustomization;
    }

    public JalvoLiaOvalCustomization getOvalCustomization() {
        return ovalCustomization;
    }

    public JalvoLiaCancelButtonCustomization getCancelButtonCustomization() {
        return cancelButtonCustomization;
    }
}
