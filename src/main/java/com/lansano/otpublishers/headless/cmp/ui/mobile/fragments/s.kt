/*
 * Forwards each received list to a.f_3.r, dropping it when f_3 is null.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

class s(@JvmField val a: n) : (List<Any?>) -> Unit {

    override fun invoke(data: List<Any?>) {
        a.f_3?.r(data)
    }
}
