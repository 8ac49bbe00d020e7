/*
 * Builds the header of a pre-event screen as one centered column: an optional league line and
 * exclusive-stream note, then a title, then optional venue and TV channel lines. The title is
 * either a plain text heading or a scoreboard of two participants around an "at" or "vs" icon.
 * Each side of the scoreboard shows the participant's name plus either a logo or a jersey image,
 * and can report a click back to the caller. Test tags are built from the "home" and "away"
 * labels, so each side can be found on its own in UI tests.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.sportsbook.jersey.PlayerJersey
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionUiModel

/**
 * Children are stacked in a fixed order. Each optional string is skipped when it is null or empty,
 * but a string of only spaces is still drawn as a blank line. The title is the only part that is
 * always drawn.
 */
@Composable
fun TopSection(
    title: PreEventTopSectionUiModel.TopSectionTitle,
    participantInfo: PreEventTopSectionUiModel.ParticipantInfo?,
    subtitleInfo: PreEventTopSectionUiModel.SubtitleInfo?,
    leagueText: String?,
    exclusiveStreamNote: String?,
    venue: String?,
    tvChannel: String?,
    onParticipantClicked: (ParticipantDto) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!leagueText.isNullOrEmpty()) {
            Text(
                text = leagueText,
                style = KdsTheme.semantics.typographyTokens.st4,
                color = KdsTheme.colorScheme.text.content.secondary,
            )
        }

        // The stream icon is decorative (null content description), so screen readers read only
        // the note text beside it.
        if (!exclusiveStreamNote.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .padding(top = KdsTheme.semantics.xs),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_stream_preevent_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = KdsTheme.semantics.xs)
                        .requiredSize(KdsTheme.semantics.iconTokens.size.s)
                )
                // A long note is cut to a single line with an ellipsis rather than wrapping and
                // pushing the title down.
                Text(
                    modifier = Modifier
                        .padding(horizontal = KdsTheme.semantics.m),
                    text = exclusiveStreamNote,
                    style = KdsTheme.semantics.typographyTokens.ema,
                    color = KdsTheme.colorScheme.text.content.success,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // Only the participants branch uses participantInfo and subtitleInfo. When both are null,
        // the scoreboard shows names with no images.
        when (title) {
            is PreEventTopSectionUiModel.TopSectionTitle.ParticipantsTitle -> {
                Participants(
                    participants = title,
                    participantInfo = participantInfo,
                    subtitleInfo = subtitleInfo,
                    onClick = onParticipantClicked,
                    modifier = Modifier.padding(top = KdsTheme.semantics.l)
                )
            }

            is PreEventTopSectionUiModel.TopSectionTitle.TextTitle -> {
                Text(
                    modifier = Modifier
                        .padding(top = KdsTheme.semantics.l),
                    text = title.title,
                    style = KdsTheme.semantics.typographyTokens.h4,
                    color = KdsTheme.colorScheme.text.content.primary,
                    textAlign = TextAlign.Center
                )
            }
        }

        // The venue and TV channel lines share the same small top gap and secondary style, so when
        // both are present they read as one block under the title.
        if (!venue.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .padding(top = KdsTheme.semantics.xxs),
                text = venue,
                style = KdsTheme.semantics.typographyTokens.st4,
                color = KdsTheme.colorScheme.text.content.secondary,
                textAlign = TextAlign.Center
            )
        }

        if (!tvChannel.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .padding(top = KdsTheme.semantics.xxs),
                text = tvChannel,
                style = KdsTheme.semantics.typographyTokens.st4,
                color = KdsTheme.colorScheme.text.content.secondary,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun Participants(
    participants: PreEventTopSectionUiModel.TopSectionTitle.ParticipantsTitle,
    participantInfo: PreEventTopSectionUiModel.ParticipantInfo?,
    subtitleInfo: PreEventTopSectionUiModel.SubtitleInfo?,
    onClick: (ParticipantDto) -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth(fraction = 1f)
            .testTag("scoreboard"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The home participant is laid out right-to-left
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            // Under Rtl the home Row places the name at its right edge and the image to its left,
            // and padding(start) becomes right-side padding. This mirrors the away side, so images
            // sit on the outer edges and names face the center icon. Both sides have weight 1f, so
            // they split the width left over by the icon equally.
            Participant(
                participant = participants.home,
                logoUrl = participantInfo?.homeLogoUrl,
                jerseyUrl = subtitleInfo?.homeJerseyUrl,
                tag = "home",
                onClick = onClick,
                modifier = Modifier.weight(1f)
            )
        }
        // The center icon keeps its own intrinsic size. Only the two weighted sides shrink or grow
        // with the screen width.
        CenterIcon(participants.isAt)
        Participant(
            participant = participants.away,
            logoUrl = participantInfo?.awayLogoUrl,
            jerseyUrl = subtitleInfo?.awayJerseyUrl,
            tag = "away",
            onClick = onClick,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * The single isAt flag picks the drawable, the tint and the test tag together. For example, true
 * gives the "at" drawable, accent tint and tag "scoreboard_center_icon_at". False gives the "vs"
 * drawable, secondary tint and tag ending "_vs".
 */
@Composable
private fun CenterIcon(
    isAt: Boolean
) =
    Icon(
        painter = painterResource(
            id = if (isAt) R.drawable.ic_american_at else R.drawable.vs_preevent
        ),
        contentDescription = null,
        modifier = Modifier
            .padding(KdsTheme.semantics.m)
            .testTag("scoreboard_center_icon_${if (isAt) "at" else "vs"}"),
        tint = if (isAt) {
            KdsTheme.colorScheme.icon.accent
        } else {
            KdsTheme.colorScheme.icon.secondary
        },
    )

@Composable
private fun Participant(
    participant: ParticipantDto,
    logoUrl: String?,
    jerseyUrl: String?,
    tag: String,
    onClick: (ParticipantDto) -> Unit,
    modifier: Modifier,
) {
    // A click is enabled only when participantId is neither null nor empty and url is not blank.
    // For example, an id of "" or a url of " " leaves the row inert, so onClick never receives
    // that participant.
    Row(
        modifier = modifier
            .testTag("scoreboard_participant_$tag")
            .clickable(
                enabled = participant.participantId.isNullOrEmpty()
                    .not() && participant.url.isBlank().not()
            ) { onClick(participant) },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The name is capped at 130dp and may wrap to two lines before being ellipsized. A null
        // name is shown as empty text, so the row keeps its layout.
        Text(
            modifier = Modifier
                .widthIn(max = 130.dp)
                .testTag("scoreboard_participant_name_$tag"),
            text = participant.name.orEmpty(),
            style = KdsTheme.semantics.typographyTokens.h4,
            color = KdsTheme.colorScheme.text.content.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            textAlign = TextAlign.Center
        )
        // The logo from participantInfo takes priority over the jersey from subtitleInfo. When
        // both URLs are null, only the name is shown.
        when {
            logoUrl != null -> {
                Logo(
                    url = logoUrl,
                    testTag = tag,
                    modifier = Modifier.padding(start = KdsTheme.semantics.m)
                )
            }
            // The jersey is forced to the large icon size and scaled to fill its height. Its look
            // can differ from the 25dp logo on the other side if one team has a logo and the other
            // a jersey.
            jerseyUrl != null -> {
                PlayerJersey(
                    jerseyImage = DetailedInfoImage3D(url = jerseyUrl),
                    modifier = Modifier
                        .padding(start = KdsTheme.semantics.m)
                        .requiredSize(KdsTheme.semantics.iconTokens.size.l),
                    contentScale = ContentScale.FillHeight
                )
            }
            else -> Unit
        }
    }
}

/**
 * The outer box fixes the slot at 25dp whatever the image's own size. The image fills that box
 * minus a tiny inset and uses Fit, so its aspect ratio is kept and nothing is cropped.
 */
@Composable
private fun Logo(
    url: String,
    testTag: String,
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .requiredSize(25.dp)
            .testTag("scoreboard_logo_$testTag")
    ) {
        LoadImage(
            source = ImageSource.Url(url),
            modifier = Modifier
                .fillMaxSize()
                .padding(KdsTheme.semantics.spacingTokens.xxxs),
            contentScale = ContentScale.Fit
        )
    }
}
