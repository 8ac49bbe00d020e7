/*
 * Renders a horizontally scrolling row of team cards from a TeamsUiModel. TeamsCarousel emits one
 * TeamItem per entry in model.teams. Each TeamItem draws a fixed-size rounded card whose left
 * column holds the title and an optional "view team" row, and whose right side is a TeamLogo.
 * TeamLogo stacks a tinted branded image under a column holding either a remote logo or a jersey,
 * plus an optional sponsorship badge. A tap anywhere on the card calls the team's own
 * onViewTeamClicked, and no state is shared between cards.
 */
package gr.valdelor.sportsbook.ui.composables.hottab

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.Body1
import arch.compose_theme.Caption1
import arch.compose_theme.RippleColor
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.LocalKdsTheme
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.sportsbook.jersey.PlayerJersey
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.utils.colorFromResource
import com.selrinix.utils.primitives.hasText
import gr.valdelor.sportsbook.viewModels.hottab.TeamUiModel
import gr.valdelor.sportsbook.viewModels.hottab.TeamsUiModel

@Composable
fun TeamItem(team: TeamUiModel, modifier: Modifier = Modifier) {
    // The text colour is chosen once per card and reused for the title, the caption and the arrow
    // tint. When isDarkColor is true it is the theme's primary foreground; otherwise it is the
    // Gray70 colour resource.
    val textColor = if (team.isDarkColor) {
        LocalKdsTheme.current.colorScheme.foreground.primary
    } else {
        colorFromResource(R.color.kdsGlobalColorGray70)
    }
    // The interaction source is remembered so the same instance drives the ripple across
    // recompositions of this card.
    val interactionSource = remember { MutableInteractionSource() }

    // The card is always 184 by 116 dp. The background and the border use the same 12 dp rounded
    // shape, so both follow the same corners.
    Box(
        modifier = modifier
            .width(184.dp)
            .height(116.dp)
            .background(team.backgroundCardColor, RoundedCornerShape(12.dp))
            .border(1.dp, KdsTheme.colorScheme.border.subtle.color, RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true, color = RippleColor.copy(alpha = 0.32f)),
                onClick = team::onViewTeamClicked,
            ),
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The weight of 1f gives this column all the width left after the logo box is
            // measured. SpaceBetween pushes the title to the top and the "view team" row to the
            // bottom.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(top = 20.dp),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // A null title renders as empty text. The minimum height of 40 dp combined with
                // wrapContentHeight centres a short title vertically inside that 40 dp. A long
                // title grows up to 4 lines and is then ellipsised.
                Text(
                    text = team.title.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 40.dp)
                        .padding(start = 8.dp)
                        .wrapContentHeight(),
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    style = Body1,
                )
                // team.viewTeam only decides whether this row appears. The label shown comes from
                // the string resource, not from viewTeam.
                if (team.viewTeam.hasText()) {
                    Row {
                        Text(
                            text = stringResource(id = R.string.teams_carousel_view_team),
                            modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                            color = textColor,
                            style = Caption1,
                        )
                        // The box is 12 dp square, and its 2 dp start padding leaves the arrow a
                        // 10 by 12 dp area, centred.
                        Box(
                            modifier = Modifier
                                .size(12.dp)
                                .padding(start = 2.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_arrow_right),
                                contentDescription = "",
                                colorFilter = ColorFilter.tint(color = textColor),
                            )
                        }
                    }
                }
            }
            // The logo area takes its width from its content and the full height of the card.
            Box(modifier = Modifier.fillMaxHeight()) {
                TeamLogo(
                    color = KdsTheme.colors.brand.primary.solid,
                    teamName = team.name,
                    teamCode = team.jerseyColorStroke,
                    logoUrl = team.logoUrl,
                    jersey = team.image3D,
                    modifier = Modifier.fillMaxHeight(),
                    sponsored = team.sponsored,
                )
            }
        }
    }
}

@Composable
fun TeamsCarousel(
    model: TeamsUiModel,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each team is rendered as a TeamItem with the default modifier, so every card keeps the
        // fixed 184 dp width.
        items(model.teams) {
            TeamItem(it)
        }
    }
}

@Composable
fun TeamLogo(
    color: Color,
    teamName: String?,
    teamCode: String?,
    logoUrl: String?,
    jersey: DetailedInfoImage3D?,
    modifier: Modifier = Modifier,
    sponsored: Boolean = false,
) {
    // The clip uses the same 12 dp corners as the card, so the branded image does not spill past
    // the card's rounded edge. The modifier parameter is applied to the inner Image, not to this
    // Box.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp)),
    ) {
        // The branded image is drawn first, so the column below overlays it. It is tinted with the
        // given colour and scaled to fill the height.
        Image(
            painter = painterResource(id = R.drawable.icon_branded_white),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.FillHeight,
            colorFilter = ColorFilter.tint(color = color),
        )
        // The column sits at the centre-end of the box and fills its height. With 20 dp of top
        // padding and SpaceBetween, the logo or jersey sits at the top and the badge at the
        // bottom.
        Column(
            modifier = Modifier
                .padding(top = 20.dp, end = 8.dp)
                .align(Alignment.CenterEnd)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // A logo URL takes precedence over the jersey. When both are null, nothing is drawn in
            // this slot.
            if (logoUrl != null) {
                LoadImage(
                    source = ImageSource.Url(logoUrl),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(40.dp),
                    placeholder = R.drawable.ic_default_flag,
                )
            } else if (jersey != null) {
                // The jersey uses the base background colour for both its fill and its text, and
                // the base foreground colour for its stroke.
                PlayerJersey(
                    jersey = jersey,
                    modifier = Modifier.size(34.dp),
                    contentScale = ContentScale.FillHeight,
                    fillColor = KdsTheme.baseColors.background,
                    strokeColor = KdsTheme.baseColors.foreground,
                    textColor = KdsTheme.baseColors.background,
                )
            }
            // The badge is a fixed 40 by 8 dp image, lifted 8 dp from the bottom edge.
            if (sponsored) {
                Image(
                    painter = painterResource(R.drawable.ic_vector_logo_sponsorship_badge),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .size(width = 40.dp, height = 8.dp),
                )
            }
        }
    }
}
