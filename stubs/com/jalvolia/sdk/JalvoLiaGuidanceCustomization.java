// Stand-in for the newer face-liveness SDK (com.jalvolia.sdk), which no registry serves and no
// file of the tree declares: the guidance screens' look. Only the fields the app sets.
package com.jalvolia.sdk;

import android.graphics.Typeface;

public class JalvoLiaGuidanceCustomization {
    public int backgroundColors;
    public int foregroundColor;
    public int buttonTextNormalColor;
    public int buttonBackgroundNormalColor;
    public int buttonTextHighlightColor;
    public int buttonBackgroundHighlightColor;
    public int buttonTextDisabledColor;
    public int buttonBackgroundDisabledColor;
    public int buttonBorderColor;
    public int buttonBorderWidth;
    public int buttonCornerRadius;
    public int readyScreenOvalFillColor;
    public int readyScreenTextBackgroundColor;
    public int readyScreenTextBackgroundCornerRadius;
    public int retryScreenImageBorderColor;
    public int retryScreenImageBorderWidth;
    public int retryScreenImageCornerRadius;
    public int retryScreenOvalStrokeColor;
    public int retryScreenSlideshowInterval;
    public boolean enableRetryScreenSlideshowShuffle;
    public Typeface headerFont;
    public Typeface subtextFont;
    public Typeface buttonFont;
    public Typeface readyScreenHeaderFont;
    public Typeface readyScreenSubtextFont;
    public Typeface retryScreenHeaderFont;
    public Typeface retryScreenSubtextFont;
}
