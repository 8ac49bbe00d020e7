// Stand-in for the newer face-liveness SDK (com.jalvolia.sdk), which no registry serves and no
// file of the tree declares: the overlay's look. Only the fields the app sets.
package com.jalvolia.sdk;

public class JalvoLiaOverlayCustomization {
    public int backgroundColor;
    public boolean showBrandingImage;
    public int brandingImage;
}
