package com.selrinix.otatranslations.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Request class for view inflation
 *
 * @property name the name of the view to inflate
 * @property context the inflation context
 * @property attrs the attribute set used to inflate the view
 * @property parent the view's parent if any
 * @property fallbackViewCreator the fallback view creator
 */
data class InflateRequest(
    val name: String,
    val context: Context,
    val attrs: AttributeSet?,
    val parent: View?,
    val fallbackViewCreator: ViewFactory
)
