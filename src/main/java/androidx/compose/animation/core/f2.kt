/*
 * Maps the code in a to one of many small single-argument functions, and invoke casts its argument
 * and runs the matching branch. Branches return keys such as ids or a class, copied state, Compose
 * content transforms, colors or checks, or Unit after a side effect or after the cast alone. Codes
 * with no branch of their own reach the last branch, which expects a Char. That includes any code
 * below 4 and the code 9.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.animation.core



import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.material3.SheetValue
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsProperties
import arena.presentation.models.ArenaCommentUiModel
import arena.presentation.models.ListingCardEntryUIModel
import evdeNex.ui.EvdeNexState
import com.android.volley.VolleyError
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsGamesState
import com.selrinix.casino.ui.uimodels.LobbyShortcutChipUiModel
import com.selrinix.logging.Logger3
import com.selrinix.sportsbook.betting_common.presentation.message.Text
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import transitions.SlideOffsetFunction
import androidx.compose.ui.graphics.Color

class f2(@JvmField val a: Int) : Function1<Any?, Any?> {
	override fun invoke(obj: Any?): Any? {
		when (a) {
			4 -> {
				val builder = obj as androidx.navigation.PopUpToBuilder
				builder.saveState = true
				return Unit
			}
			5 -> {
				val comment = obj as ArenaCommentUiModel
				return comment.id
			}
			6 -> {
				val entry = obj as ListingCardEntryUIModel
				return entry.id
			}
			7 -> {
				val state = obj as EvdeNexState
				return state.copy(isLoading = false, showDialog = true)
			}
			8 -> {
				obj as androidx.compose.animation.AnimatedContentTransitionScope<*>
				// The new content fades in over 400 ms, but only after a 500 ms delay, while the
				// old content fades out over 300 ms, so the two never overlap in time.
				val enter = fadeIn(tween(durationMillis = 400, delayMillis = 500))
				val exit = fadeOut(tween(durationMillis = 300))
				return androidx.compose.animation.ContentTransform(enter, exit)
			}
			10 -> {
				val rowState = obj as BetanoJackpotsGamesState
				// Returns the runtime class, so all states of the same subclass map to the same
				// key.
				return rowState::class
			}
			11 -> {
				val chip = obj as LobbyShortcutChipUiModel
				return chip.id
			}
			12 -> {
				val scope = obj as ContentDrawScope
				// With the DstIn blend below, only the alpha of these colors matters: the drawn
				// content is kept where the gradient is opaque and fades out toward the gradient's
				// edge.
				val black = Color.White
				val colors = listOf(
					black,
					black,
					black,
					black.copy(alpha = 0.9f),
					black.copy(alpha = 0.7f),
					black.copy(alpha = 0.5f),
					black.copy(alpha = 0.3f),
					black.copy(alpha = 0.005f)
				)
				scope.drawContent()
				// Gradient centre: half the width, a quarter of the height
				val centerX = scope.size.width / 2
				val centerY = scope.size.height * 0.25f
				val center = androidx.compose.ui.geometry.Offset(centerX, centerY)
				// For a 400 by 800 area the centre is at 200,200 and the radius is 440. The
				// content must be drawn first, because DstIn masks what is already drawn.
				scope.drawRect(
					androidx.compose.ui.graphics.Brush.radialGradient(colors, center, scope.size.height * 0.55f),
					blendMode = androidx.compose.ui.graphics.BlendMode.DstIn
				)
				return Unit
			}
			13 -> {
				val text = obj as String
				// For a,b,c the result is a, b and c; adjacent or trailing commas produce empty
				// elements.
				return text.split(',')
			}
			14 -> {
				val text = obj as Text
				return text.text
			}
			15 -> {
				val tokens = obj as ThemeTokens
				return listOf(
					androidx.compose.ui.graphics.Color((tokens.colors().gradients.overlay.fade.start).toULong()),
					androidx.compose.ui.graphics.Color((tokens.colors().gradients.overlay.fade.end).toULong())
				)
			}
			16 -> {
				// True only for null; any Long, zero included, gives false.
				return (obj as Long?) == null
			}
			17 -> {
				val receiver = obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver
				receiver.a(SemanticsProperties.y, Unit)
				return Unit
			}
			18 -> {
				obj as androidx.compose.animation.AnimatedContentTransitionScope<*>
				val enter = slideInHorizontally(initialOffsetX = SlideOffsetFunction(17))
				val exit = slideOutHorizontally(targetOffsetX = SlideOffsetFunction(0))
				return androidx.compose.animation.ContentTransform(enter, exit)
			}
			19 -> {
				obj as VolleyError
				return Unit
			}
			20 -> {
				obj as VolleyError
				Logger3.logError("updateTrustedDevice call failed")
				return Unit
			}
			21 -> {
				val sheetValue = obj as SheetValue
				// Only Hidden gives false.
				return sheetValue != SheetValue.Hidden
			}
			22 -> {
				val layer = obj as androidx.compose.ui.graphics.GraphicsLayerScope
				// Offscreen compositing renders the layer's content into an offscreen buffer
				// before it is drawn.
				layer.compositingStrategy = androidx.compose.ui.graphics.CompositingStrategy.Offscreen
				return Unit
			}
			23 -> {
				obj as LineupsEventInfo
				return Unit
			}
			24 -> {
				obj as Int
				return Unit
			}
			25 -> {
				val item = obj as BetLegItem
				return item.selections as Iterable<*>
			}
			26 -> {
				obj as AdapterPart.HeaderPart
				return Unit
			}
			27 -> {
				obj as SubTabFilterSectionModel
				return Unit
			}
			else -> {
				val character = obj as Char
				// Only ASCII digits count, so other Unicode digits give false, and a non-Char
				// argument fails the cast.
				return character in '0'..'9'
			}
		}
	}
}
