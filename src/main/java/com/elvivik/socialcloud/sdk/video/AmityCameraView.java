/*
 * SrsCameraView subclass that sets itself to GONE in both constructors, so its preview never takes
 * layout space or shows on screen.
 */
package com.elvivik.socialcloud.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import net.ossrs.yasea.SrsCameraView;

public class AmityCameraView extends SrsCameraView {

    public AmityCameraView(Context context) {
        super(context);

        // Force hide preview view.
        this.setVisibility(View.GONE);
    }

    public AmityCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Force hide preview view.
        this.setVisibility(View.GONE);
    }
}
