/*
 * Callback that receives a full image buffer together with its Y plane.
 */
package de.valvidex.core.util;

import de.valvidex.core.data.model.IDnowImageBuffer;

public interface SecurityFrameListener {

    void onSecurityFrameAvailable(IDnowImageBuffer imageBuffer, IDnowImageBuffer yPlain);
}
