package com.lansano.otpublishers.headless.Public.DataModel

import androidx.annotation.Keep

/**
 * Callback receiving the requested profile age range.
 */
@Keep
interface ProfileAgeRangeCallback {

    /**
     * Called with the resulting age range, or null.
     */
    fun completion(
        range: ProfileAgeRange?
    )
}
