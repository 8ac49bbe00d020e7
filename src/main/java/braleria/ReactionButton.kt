/*
 * Draws one reaction as an icon button with a rounded background that is filled only when the
 * reaction is selected. A click passes the reaction back through onReactionClick, and
 * ReactionLabel draws the content for both reaction kinds.
 */
package braleria

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ag.obraria.virtualstadium.datasdk.model.Reaction
import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider

@Composable
fun ReactionButton(modifier: Modifier,
                   reaction: Reaction,
                   onReactionClick: (Reaction) -> Unit,
                   selected: Boolean){
    val bgColor = if(selected){
        UISettingsProvider.current.themeSettings.messagePopReactionSelectedBgColor
    }else{
        Color.Transparent
    }
    // Clipping before the background keeps the selected fill inside the 16dp rounded corners.
    val mod = modifier.clip(shape = RoundedCornerShape(16.dp))
        .background(bgColor)
    when(reaction){
        is Reaction.Summary -> {
            // Summary reactions wrap their content size, so the button grows to fit the label
            // instead of keeping the size given by the caller.
            IconButton(modifier = mod.wrapContentSize(), onClick = {
                onReactionClick(reaction)
            }) {
                ReactionLabel(reaction)
            }

        }
        is Reaction.Single -> {
            IconButton(modifier = mod, onClick = {
                onReactionClick(reaction)
            }) {
                ReactionLabel(reaction)
            }
        }
    }
}
