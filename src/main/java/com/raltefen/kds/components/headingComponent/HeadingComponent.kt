/*
 * Renders a heading model as one Material 3 Text. Color, alignment, line limit and overflow come
 * from the model, and the text style comes from the level through toTextStyle. The shown text also
 * becomes the content description, and the test tag is built from the level name, so H2 gives
 * "heading_H2".
 */
package com.raltefen.kds.components.headingComponent

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Composable
fun HeadingComponent(
    uiModel: HeadingUiModel,
    modifier: Modifier = Modifier
) {
    val resolvedTextColor = uiModel.textColor
    val level = uiModel.level

    // A set annotatedString wins even when text is also set, and its plain text without span
    // styles becomes the description.
    if (uiModel.annotatedString != null) {
        Text(
            text = uiModel.annotatedString,
            color = resolvedTextColor,
            style = level.toTextStyle(),
            textAlign = uiModel.textAlignment,
            overflow = uiModel.overflow,
            maxLines = uiModel.maxLines,
            modifier = modifier
                .semantics { contentDescription = uiModel.annotatedString.text }
                .testTag("heading_${level.name}")
        )
    } else {
        // With both fields null, the heading renders and announces an empty string.
        val contentText = uiModel.text ?: ""
        Text(
            text = contentText,
            color = resolvedTextColor,
            style = level.toTextStyle(),
            textAlign = uiModel.textAlignment,
            overflow = uiModel.overflow,
            maxLines = uiModel.maxLines,
            modifier = modifier
                .semantics { contentDescription = contentText }
                .testTag("heading_${level.name}")
        )
    }
}
