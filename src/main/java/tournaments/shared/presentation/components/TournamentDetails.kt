/*
 * Lays out the tournament details tab as one vertically scrolling column inside theme padding. It
 * holds a section header, then a card with the event list and the rules, then an optional
 * final-score section of expandable scoring examples, then an optional scoring-table section, and
 * finally the terms and conditions. The composable keeps no expansion state of its own: example
 * and terms toggles go out through the callbacks, and isTermsExpanded comes back in from the
 * caller. A section whose list is empty is left out together with its header and spacing.
 */
package tournaments.shared.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEvent
import com.selrinix.rewards.sportsbook.ui.events.EventListContent
import com.selrinix.rewards.sportsbook.ui.rules.RulesSection
import com.selrinix.ui.compose.boldSubstrings
import tournaments.sportsbook.presentation.components.ScoringExampleItem
import tournaments.sportsbook.presentation.components.ScoringTable
import tournaments.sportsbook.presentation.models.ScoringExample
import tournaments.sportsbook.presentation.screens.details.DetailsTabContent
import tournaments.shared.presentation.components.sectionheader.SectionHeader

@Composable
fun DetailsContent(
    content: DetailsTabContent,
    termsText: String,
    isTermsExpanded: Boolean,
    onSbEventClick: (SbEvent) -> Unit,
    onExpandCollapseChanged: (Boolean) -> Unit,
    onExampleExpandCollapseChanged: (ScoringExample, Boolean) -> Unit,
    modifier: Modifier,
) {
    // verticalScroll makes the whole column scroll, and nothing inside is lazy, so every event,
    // rule, example and table is composed at once.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(
                start = KdsTheme.semantics.contentPadding,
                top = KdsTheme.semantics.sectionSpacing,
                end = KdsTheme.semantics.contentPadding,
                bottom = KdsTheme.semantics.bottomPadding,
            ),
    ) {
        SectionHeader(
            title = stringResource(R.string.sb_tournaments__play_on_caps),
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(KdsTheme.semantics.itemSpacing))
        // Events and rules share one card
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = KdsTheme.colors.surface.card.primary.color,
                    shape = RoundedCornerShape(KdsTheme.radii.card),
                )
                .padding(KdsTheme.semantics.contentPadding),
        ) {
            // The event list's callback gets a second argument that this screen ignores, and only
            // the SbEvent is forwarded.
            EventListContent(
                events = content.sbEvents,
                onSbEventClick = { event, _ -> onSbEventClick(event) },
            )

            Spacer(Modifier.height(KdsTheme.semantics.contentPadding))
            Text(
                text = stringResource(R.string.sb_tournaments__rules),
                style = KdsTheme.typography.heading.small.copy(color = KdsTheme.colors.text.base.primary),
            )
            Spacer(Modifier.height(KdsTheme.semantics.titleSpacing))

            RulesSection(
                rules = content.rules,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        if (content.scoringExamples.isNotEmpty()) {
            Spacer(Modifier.height(KdsTheme.semantics.sectionSpacing))
            SectionHeader(title = stringResource(R.string.sb_tournaments__your_final_score_caps))

            val sumText = stringResource(R.string.sb_tournaments__sum)
            // With exactly one example the subtitle is a plain string. With two or more, the
            // localized text is formatted with the sum label, and that label is passed to
            // boldSubstrings with the highlight color.
            val subtitleText = if (content.scoringExamples.size == 1) {
                AnnotatedString(stringResource(R.string.sb_tournaments__final_score_subtitle_one_rule))
            } else {
                stringResource(R.string.sb_tournaments__final_score_subtitle, sumText)
                    .boldSubstrings(sumText, KdsTheme.colors.text.highlight)
            }
            Text(
                text = subtitleText,
                style = KdsTheme.typography.body.regular.copy(color = KdsTheme.colors.text.base.secondary),
            )

            // Each example is preceded by its own spacer, so the subtitle and the first example
            // are also separated by itemSpacing.
            content.scoringExamples.forEach { example ->
                Spacer(Modifier.height(KdsTheme.semantics.itemSpacing))
                // Keying by example.id ties each ScoringExampleItem's composition state to its
                // example rather than to its position, so reordering or removing examples does not
                // move state onto the wrong item.
                key(example.id) {
                    // The callback closes over the example, so the caller learns which one toggled
                    // along with its new expanded flag.
                    ScoringExampleItem(
                        modifier = Modifier.fillMaxWidth(),
                        example = example,
                        onExpandCollapse = { isExpanded ->
                            onExampleExpandCollapseChanged(example, isExpanded)
                        },
                    )
                }
            }
        }

        if (content.scoringTables.isNotEmpty()) {
            Spacer(Modifier.height(KdsTheme.semantics.sectionSpacing))
            SectionHeader(title = stringResource(R.string.sb_tournaments__how_scoring_works))
            Spacer(Modifier.height(KdsTheme.semantics.itemSpacing))
            // Tables, unlike examples, get their spacer after each one. The header's spacer leads
            // the first table, and the last table leaves a trailing itemSpacing before the
            // contentPadding spacer.
            content.scoringTables.forEach { scoringTableData ->
                key(scoringTableData.id) {
                    ScoringTable(
                        tableData = scoringTableData,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                Spacer(Modifier.height(KdsTheme.semantics.itemSpacing))
            }
        }

        Spacer(Modifier.height(KdsTheme.semantics.contentPadding))
        TermsAndConditionsSection(
            termsAndConditionsText = termsText,
            expandCollapsedTermsAndConditions = onExpandCollapseChanged,
            isTermsAndConditionExpanded = isTermsExpanded,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
