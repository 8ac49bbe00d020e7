/*
 * Lets an implementation declare which StylingType it handles, then apply that style to a text
 * range.
 */
package gr.valdelor.sportsbook.models.missions.ui

import android.text.SpannableStringBuilder

import com.selrinix.sportsbook.network.model.StylingType

interface TermsStyling {
    fun canStyle(stylingType: StylingType): Boolean
    fun style(builder: SpannableStringBuilder, indexStart: Int, indexEnd: Int, metadata: TermsMetadata?)
}
