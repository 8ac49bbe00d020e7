// Stand-in for the newer face-liveness SDK (com.jalvolia.sdk), which no registry serves and no
// file of the tree declares: the feedback bar's look. Only the fields the app sets.
package com.jalvolia.sdk;

import android.graphics.Typeface;

public class JalvoLiaFeedbackCustomization {
    public int backgroundColors;
    public int textColor;
    public int cornerRadius;
    public int elevation;
    public Typeface textFont;
}
