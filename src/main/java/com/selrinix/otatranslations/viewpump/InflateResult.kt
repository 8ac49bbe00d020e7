package com.selrinix.otatranslations.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Inflate result class
 *
 * @property view the resulting view, if any
 * @property name the name of the view to inflate
 * @property context the inflation context
 * @property attrs the attribute set used to inflate the view
 */
data class InflateResult(
    val view: View?,
    val name: String,
    val context: Context,
    val attrs: AttributeSet?
)
