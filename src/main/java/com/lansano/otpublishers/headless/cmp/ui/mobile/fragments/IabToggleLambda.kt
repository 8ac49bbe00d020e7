/*
 * Forwards each id and accepted flag to v.Y1 with the held fragment, always tagged "iab".
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import kotlin.jvm.internal.Lambda

class IabToggleLambda(
    val fragment: v,
) : Lambda<Unit>(2),
    Function2<String, Boolean, Unit> {

    override fun invoke(id: String, accepted: Boolean) {
        v.Y1(fragment, id, accepted, "iab")
    }
}
