/*
 * Both callbacks copy the search text into the view model's x and call a0 to act on it.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import androidx.appcompat.widget.SearchView

class SearchQueryListener(val host: n) : SearchView.m {
    override fun a(newText: String) {
        // An empty string and non-empty text end up doing the same thing: x takes the text as
        // given.
        if (newText.isEmpty()) {
            val value = host.b.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b_2
            value.x = ""
            value.a0()
        } else {
            val value = host.b.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b_2
            value.x = newText
            value.a0()
        }
    }
    override fun b(query: String) {
        val value = host.b.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b_2
        value.x = query
        value.a0()
    }
}
