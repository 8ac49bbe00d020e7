// Stand-in for the newer face-liveness SDK (com.jalvolia.sdk), which no registry serves and no
// file of the tree declares: the camera frame's look. Only the fields the app sets.
package com.jalvolia.sdk;

public class JalvoLiaFrameCustomization {
    public int backgroundColor;
    public int borderColor;
    public int borderWidth;
    public int cornerRadius;
    public int elevation;
}
