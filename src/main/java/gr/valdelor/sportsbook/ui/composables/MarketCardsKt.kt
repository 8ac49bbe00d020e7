/*
 * Renders pieces of promotion market cards. TeamFlagsRow hosts two classic ImageViews inside
 * Compose and hands them to the assets helper, which loads the home and away flag images into
 * them. PromotionMarketCard picks a card width of 280 or 340 dp by comparing the title and
 * subtitle lengths with promo card thresholds. It then passes the model, the helper, the selection
 * callback and the button slot on to PromotionMarketCardContent.
 */
package gr.valdelor.sportsbook.ui.composables

import android.widget.ImageView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.CardType
import gr.valdelor.sportsbook.helpers.TeamFlagData
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModelWrapper
import gr.valdelor.sportsbook.viewModels.hottab.ParticipantFlagUiModel
import androidx.compose.ui.graphics.Color

@Composable
fun TeamFlagsRow(participants: List<ParticipantFlagUiModel>, assetsImageUtils: AssetsImageUtils) {
    // Nothing is drawn as soon as one participant is explicitly marked as not visible
    if (participants.isEmpty() || participants.any { it.isVisible == false }) {
        // Because the check is isVisible == false, a null isVisible still counts as visible.
        // Returning here also means no ImageViews are created.
        return
    }

    val context = LocalContext.current
    // The views are remembered so the same instances survive recomposition. The loader below
    // writes into these exact objects, which the AndroidViews display.
    val homeFlagImageView = remember { ImageView(context) }
    val awayFlagImageView = remember { ImageView(context) }

    Row {
        // The factory hands back the remembered view instead of creating a new one, so the flag
        // loaded into it shows up here.
        AndroidView(
            factory = { homeFlagImageView },
            modifier = Modifier.size(16.dp).testTag("home_team_flag_icon")
        )
        Spacer(Modifier.width(8.dp))
        AndroidView(
            factory = { awayFlagImageView },
            modifier = Modifier.size(16.dp).testTag("away_team_flag_icon")
        )
    }

    // Flag loading starts again only when the participants change
    remember(participants) {
        // The first participant is treated as home and the last as away. A single participant
        // fills both flags with the same team, and an empty list never reaches here.
        val teamFlagsList = listOf(
            TeamFlagData(participants.first().teamId, homeFlagImageView),
            TeamFlagData(participants.last().teamId, awayFlagImageView)
        )
        // With one participant, both ids are the same team id.
        val teamIDs = listOf(participants.first().teamId, participants.last().teamId)
        // The league id is taken from the first participant only.
        assetsImageUtils.loadTeamFlags(
            leagueID = participants.first().leagueId,
            teamFlagsList = teamFlagsList,
            teamIDs = teamIDs
        )
    }
}


@Composable
fun PromotionMarketCard(
    promotionMarket: PromotionMarketUiModelWrapper,
    modifier: Modifier,
    utils: AssetsImageUtils?,
    onSelected: ((PromotionMarketUiModelWrapper) -> Unit)?,
    selectionButton: @Composable () -> Unit,
) {
    // A null title counts as length 0. The subtitle length is the plain text of the annotated
    // string, so the Color.Black argument does not change it.
    val titleLength = promotionMarket.promotionMarketUiModel.title?.length ?: 0
    val subtitleLength =
        promotionMarket.promotionMarketUiModel.toAnnotatedString(Color.Black).text.length
    // This PromoCard instance is created only to read its two length thresholds.
    val lengthLimitsForDesign = CardType.PromoCard(0)
    // Longer texts get the wider card
    val cardWidth = if (titleLength > lengthLimitsForDesign.subtitleThreshold || subtitleLength > lengthLimitsForDesign.marketThreshold) {
        // For example, a title one character over subtitleThreshold gives 340 even when the
        // subtitle is short, because either check alone is enough.
        340
    } else {
        280
    }

    // Width comes before padding, so the 8dp start padding sits inside the 280 or 340 dp. The
    // border is drawn after the padding, so it outlines the inset area, using the card's own 12dp
    // shape.
    Card(
        modifier = modifier
            .width(cardWidth.dp)
            .height(188.dp)
            .padding(start = 8.dp)
            .border(1.dp, KdsTheme.colorScheme.border.neutral.color, RoundedCornerShape(12.dp)),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = KdsTheme.colorScheme.surfaceColors().goldenGradient.start.color
        )
    ) {
        // The card itself only sets size, border and background. All inner layout and selection
        // handling happen in PromotionMarketCardContent.
        PromotionMarketCardContent(promotionMarket, utils, onSelected, selectionButton)
    }
}
