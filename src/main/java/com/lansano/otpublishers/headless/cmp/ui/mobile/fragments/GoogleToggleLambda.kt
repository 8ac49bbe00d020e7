/*
 * Adapts an id-and-flag callback to v.Y1 for the held fragment, tagging every call "google".
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import kotlin.jvm.internal.Lambda

class GoogleToggleLambda(
    val fragment: v,
) : Lambda<Unit>(2),
    Function2<String, Boolean, Unit> {

    override fun invoke(id: String, accepted: Boolean) {
        v.Y1(fragment, id, accepted, "google")
    }
}
