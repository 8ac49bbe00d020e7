/*
 * Plays the raw animation resource that matches a card's rarity, filling the available space,
 * cropped, blurred, and slowed to 0.4 speed through AndroidViewHost.
 */
package renlaFen.presentation.components.common

import renlaFen.domain.models.CardRarity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.betano.sportsbook.R
import common.composables.blur.blurAll
import copilot.views.components.AndroidViewHost

@Composable
fun rarityAnimation(
    type: CardRarity
) {
    // The when covers every CardRarity value with no else branch, so adding a rarity value will
    // not compile until it gets a resource here.
    val resourceId = when (type) {
        CardRarity.COMMON -> R.raw.anim_card_common
        CardRarity.UNCOMMON -> R.raw.anim_card_uncommon
        CardRarity.RARE -> R.raw.anim_card_rare
        CardRarity.EPIC -> R.raw.anim_card_epic
        CardRarity.LEGENDARY -> R.raw.anim_card_legendary
        CardRarity.ULTIMATE -> R.raw.anim_card_ultimate
    }

    AndroidViewHost.render(
        resId = resourceId,
        modifier = Modifier
            .fillMaxSize()
            .blurAll(),
        contentScale = ContentScale.Crop,
        speed = 0.4f
    )
}
