/*
 * Lays out offer rules as rows, each with the rule's type icon and title on the left and one or
 * more styled values stacked on the right. RuleList goes through the rules in order and draws a
 * full-width RuleItem for each one. It calls its content lambda only between neighbouring rules.
 * Values use annotatedStringWithStyledSubstrings with the bold font, as the message cards do, but
 * no colour is passed.
 */
@file:JvmName("RulesSection")

package com.selrinix.rewards.sportsbook.ui.rules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFontFamilies
import com.selrinix.rewards.sportsbook.models.sbevents.rules.SbOfferRuleUiModel
import com.selrinix.rewards.sportsbook.models.sbevents.rules.SbOfferRulesUiModel
import com.selrinix.ui.extensions.annotatedStringWithStyledSubstrings

@Composable
fun RuleItem(
    uiModel: SbOfferRuleUiModel,
    modifier: Modifier,
) {
    // The weights 0.6 and 0.4 split the width that remains after the spacing between the two
    // children, so the title side gets three parts to every two parts for the values side,
    // whatever the text lengths.
    Row(
        modifier = modifier.padding(vertical = KdsTheme.semanticsLocal.spacing),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.weight(0.6f),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                modifier = Modifier.size(KdsTheme.componentSemantics.smallIconSize),
                painter = painterResource(uiModel.type.iconRes),
                tint = Color(uiModel.type.getTint(currentComposer).toULong()),
                contentDescription = null,
            )
            // weight(1f) gives the title whatever width the inner row has left after the icon, so
            // a long title wraps inside its 0.6 share instead of pushing into the values column.
            Text(
                modifier = Modifier.weight(1f),
                style = KdsTheme.typography.caption.regular,
                color = KdsTheme.colorScheme.text.neutral.tertiary,
                text = uiModel.title,
                textAlign = TextAlign.Start,
            )
        }

        Column(modifier = Modifier.weight(0.4f)) {
            // The remember inside is keyed on each value's text and format arguments rather than
            // on its position, so a changed value rebuilds its styled string.
            uiModel.values.forEachIndexed { index: Int, value ->
                val valuesText = remember(value.text, value.formatArgs) {
                    value.text.annotatedStringWithStyledSubstrings(
                        subStrings = value.formatArgs,
                        color = null,
                        fontFamily = KdsFontFamilies.boldFont,
                    )
                }

                Text(
                    modifier = Modifier.fillMaxWidth(fraction = 1f),
                    style = KdsTheme.typography.caption.regular,
                    color = KdsTheme.colorScheme.text.neutral.secondary,
                    text = valuesText,
                    textAlign = TextAlign.End,
                )
                // Spacers go only between values. With three values lastIndex is 2, so spacers
                // follow indices 0 and 1, and none follows the last value.
                if (index < uiModel.values.lastIndex) {
                    Spacer(Modifier.height(KdsTheme.semanticsLocal.spacingExtraSmall))
                }
            }
        }
    }
}

@Composable
fun RuleList(
    uiModel: SbOfferRulesUiModel,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = RulesComposables.ruleContent as @Composable () -> Unit,
) {
    val rules = uiModel.rules
    Column(
        modifier = modifier,
    ) {
        // content runs only between rules, so n rules give n - 1 calls. A single rule gives none,
        // and an empty list leaves the Column empty.
        rules.forEachIndexed { index: Int, rule ->
            RuleItem(uiModel = rule, modifier = Modifier.fillMaxWidth(fraction = 1f))
            if (index < rules.lastIndex) {
                content()
            }
        }
    }
}
