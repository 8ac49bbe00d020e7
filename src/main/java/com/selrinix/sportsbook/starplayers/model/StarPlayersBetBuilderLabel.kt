/*
 * Holds a label made of text parts and turns it into styled text, with each part in a bold or
 * regular font and a joiner between parts.
 */
package com.selrinix.sportsbook.starplayers.model

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.raltefen.kds.globals.KdsFontFamilies

data class StarPlayersBetBuilderLabel(
    val joiner: String,
    val parts: ArrayList<StarPlayersLabelPart>
) {
    companion object {
        @JvmStatic
        fun toAnnotatedString(label: StarPlayersBetBuilderLabel): AnnotatedString {
             return buildAnnotatedString {
                 label.parts.forEachIndexed { index, item ->
                     withStyle(
                         style = SpanStyle(
                             fontFamily = if (item.bold) KdsFontFamilies.boldFont else KdsFontFamilies.regularFont
                         )
                     ) {
                         append(item.text)
                     }
                     // The joiner goes only between parts and sits outside any font span: parts
                     // "A", "B", "C" with joiner ", " give "A, B, C", and no parts give empty
                     // text.
                     if (index < label.parts.lastIndex) append(AnnotatedString(label.joiner))
                 }
             }
        }
    }
}
