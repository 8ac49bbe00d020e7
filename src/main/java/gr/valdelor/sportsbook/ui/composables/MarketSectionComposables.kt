/*
 * Builds one market block from a MarketItem: MarketSection wires each slot of MarketLayout to a
 * factory composable fed that same item, and MarketLayout arranges the slots. The top row holds a
 * wrapping group (header, title or fallback, welcome, switching) beside the game info and jerseys,
 * and the swipe and boost slots sit below it. Slots that take a Modifier receive their spacing
 * from the layout, so padding is decided in one place.
 */
@file:JvmName("MarketSectionComposables")

package gr.valdelor.sportsbook.ui.composables

import renlaFen.presentation.isRtlLayout
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.kdsSpacing
import gr.valdelor.sportsbook.viewModels.MarketItem

@Composable
fun MarketSection(
    market: MarketItem,
    onOffersClicked: (data: Intent) -> Unit,
    modifier: Modifier = Modifier
) {
    // With no details there is no title, so the whole section is skipped and nothing is emitted.
    val details = market.details ?: return
    // Read once here and forwarded as negateLayoutDirection, so the jerseys can flip their order
    // under a right-to-left layout.
    val isRtl = isRtlLayout()
    // onChange is passed as an empty slot, so when details.title is null the title position in the
    // row shows nothing.
    MarketLayout(
        title = details.title,
        header = {
            TabHeaderComposableFactory.TabHeader(data = market)
        },
        onChange = {},
        lineupsUseCase = { title -> Text(text = title) },
        welcomeSection = {
            WelcomeComposableFactory.WelcomeSection(data = market)
        },
        gameInfo = { gameInfoModifier: Modifier ->
            GameInfoComposable.GameHeaderComposable(
                model = market,
                onOffersClicked = onOffersClicked,
                modifier = gameInfoModifier
            )
        },
        switchingPartition = {
            SwitchingGroupComposableFactory.SwitchingGroups(data = market)
        },
        jerseys = { imageModifier: Modifier ->
            AbstractJerseyComposableFactory.JerseysLayout(
                jerseys = market,
                imageModifier = imageModifier,
                negateLayoutDirection = isRtl
            )
        },
        swipeGesture = { swipeModifier: Modifier ->
            SwipeComposableFactory.SwipeGesture(
                swipeGestureModel = market,
                modifier = swipeModifier
            )
        },
        bbBoost = { boostModifier: Modifier ->
            BBBoostComponent(
                model = market,
                modifier = boostModifier
            )
        },
        modifier = modifier,
    )
}


@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MarketLayout(
    title: String?,
    header: @Composable () -> Unit,
    onChange: @Composable () -> Unit,
    lineupsUseCase: @Composable (String) -> Unit,
    welcomeSection: @Composable () -> Unit,
    gameInfo: @Composable (Modifier) -> Unit,
    switchingPartition: @Composable () -> Unit,
    jerseys: @Composable (Modifier) -> Unit,
    swipeGesture: @Composable (Modifier) -> Unit,
    bbBoost: @Composable (Modifier) -> Unit,
    modifier: Modifier,
) {
    // A null title selects the onChange slot, while any non-null title, even an empty string, goes
    // to lineupsUseCase.
    val hasTitle = title != null
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = kdsSpacing().contentPadding),
            horizontalArrangement = Arrangement.spacedBy(kdsSpacing().sectionSpacing),
        ) {
            // weight(1f) gives the flow group whatever width gameInfo and jerseys leave over, and
            // its children wrap onto further lines when that width runs out.
            FlowRow(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(kdsSpacing().itemSpacing),
            ) {
                header()
                if (hasTitle) {
                    // The !! holds because hasTitle was computed from this same parameter, which
                    // cannot change within the call.
                    lineupsUseCase(title!!)
                } else {
                    onChange()
                }
                welcomeSection()
                switchingPartition()
            }
            // Each Modifier-taking slot receives padding based on the design spacing and decides
            // itself where to apply it.
            gameInfo(Modifier.padding(vertical = kdsSpacing().contentPadding))
            jerseys(Modifier.padding(vertical = kdsSpacing().itemSpacing))
        }
        // These sit outside the row, so they span the column's full width beneath it.
        swipeGesture(Modifier.padding(start = kdsSpacing().contentPadding, top = kdsSpacing().itemSpacing))
        bbBoost(Modifier.padding(horizontal = kdsSpacing().contentPadding))
    }
}
