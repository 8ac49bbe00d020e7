/*
 * Holds the inputs for a heading: its level, plain or annotated text, an optional color, alignment
 * and line limit, with overflow fixed to ellipsis. The color is resolved against the theme, so it
 * can only be read in composition. Equality, hashing and toString use the raw fields only, so
 * models compare equal whatever the theme.
 */
package com.raltefen.kds.components.headingComponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ui.models.KDSHeadingLevel

class HeadingUiModel(
    val level: KDSHeadingLevel,
    val text: String? = null,                               // Plain text content
    val annotatedString: AnnotatedString? = null,           // Styled text; used instead of text when set
    val textColorCompose: Color? = null,                    // Falls back to the theme's text color
    val textAlignment: TextAlign = TextAlign.Start,
    val maxLines: Int = 1
) {
    /**
     * This is not a constructor parameter, so every instance truncates with an ellipsis once
     * maxLines is reached.
     */
    val overflow: TextOverflow = TextOverflow.Ellipsis

    @get:Composable
    val textColor: Color get() = textColorCompose ?: KdsTheme.getColorScheme().text.primaryNeutral

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeadingUiModel) return false
        return level == other.level &&
                text == other.text &&
                annotatedString == other.annotatedString &&
                textColorCompose == other.textColorCompose &&
                textAlignment == other.textAlignment &&
                maxLines == other.maxLines &&
                overflow == other.overflow
    }

    /**
     * Mixes the fields in the same order as equals, using factor 31 and counting null fields as 0,
     * so equal models hash equally. The two bare multiplications keep the slot layout without
     * adding a value.
     */
    override fun hashCode(): Int {
        var result = level.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (annotatedString?.hashCode() ?: 0)
        result = 31 * result // slot of the always-null text resource
        result = 31 * result + (textColorCompose?.hashCode() ?: 0)
        result = 31 * result // slot of the always-null XML text color
        result = 31 * result + textAlignment.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + overflow.hashCode()
        return result
    }

    /**
     * Lists textResource and textColorXml as literal nulls, matching the empty hash slots.
     */
    override fun toString(): String = "KDSHeadingUIModel(level=$level, text=$text, annotatedString=$annotatedString, " +
            "textResource=null, textColorCompose=$textColorCompose, textColorXml=null, " +
            "textAlignment=$textAlignment, maxLines=${maxLines.toString()}, overflow=${overflow.toString()})"
}
