// Stand-in for the newer face-liveness SDK (com.jalvolia.sdk), which no registry serves and no
// file of the tree declares: the face oval's colours. Only the fields the app sets.
package com.jalvolia.sdk;

public class JalvoLiaOvalCustomization {
    public int strokeColor;
    public int progressColor1;
    public int progressColor2;
}
