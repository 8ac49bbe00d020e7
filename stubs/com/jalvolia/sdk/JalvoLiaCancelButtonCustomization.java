// Stand-in for the newer face-liveness SDK (com.jalvolia.sdk), which no registry serves and no
// file of the tree declares: the cancel button's image and place. Only the members the app sets.
package com.jalvolia.sdk;

import android.graphics.Rect;

public class JalvoLiaCancelButtonCustomization {
    public int customImage;
    private ButtonLocation location;
    private Rect customLocation;

    public enum ButtonLocation {
        CUSTOM
    }

    public void setLocation(ButtonLocation location) {
        this.location = location;
    }

    public void setCustomLocation(Rect customLocation) {
        this.customLocation = customLocation;
    }
}
