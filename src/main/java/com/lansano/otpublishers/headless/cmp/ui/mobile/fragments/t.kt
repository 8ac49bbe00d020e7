/*
 * Copies the received checked state onto a.a.b.f and throws when a.a is null.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

class t(@JvmField val a: n) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        a.a!!.b.f.isChecked = isChecked
    }
}
