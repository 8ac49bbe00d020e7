package com.lansano.otpublishers.headless.Public.DataModel

import androidx.annotation.Keep

/**
 * Interface implemented to provide the age range for a profile.
 */
@Keep
interface ProfileAgeRangeInterface {

    /**
     * Implementations hand the result to the callback rather than returning it, so the answer may
     * arrive later.
     */
    @Keep
    fun getProfileAgeRange(
        profileId: String,
        callback: ProfileAgeRangeCallback
    )
}
