/*
 * Callback that trackers invoke with a frame and its tracking result.
 */
package de.valvidex.core.util.processing;

import de.valvidex.core.data.model.IDnowImageBuffer;

public interface IDnowOnTrackingListener {

    public void onTracking(IDnowImageBuffer imageBuffer, IDnowTrackingResult trackingResult);

}
