/*
 * Picks one of many small single-argument functions by the code in a, and invoke runs the branch
 * for that code on its untyped argument. Each branch first casts the argument to the type it
 * expects, so a mismatched argument throws ClassCastException before any work is done. Codes with
 * no branch of their own fall to the last branch, which treats the argument as a SheetValue. A
 * branch either returns a value derived from the argument, such as an id, a copied state or a
 * Boolean, or returns Unit after a side effect or after the cast alone.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.animation.core

import androidx.compose.ui.semantics.isTraversalGroup
import android.view.View
import androidx.camera.view.PreviewView
import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.SemanticsProperties
import arena.domain.model.battle.ArenaMarket
import arena.presentation.models.ArenaChatSideUiModel
import arena.presentation.models.ArenaCommentsStatus
import calendar.v3.presentation.screens.CalendarState
import casino.viewModels.reliablefreespins.RfsAssignStatus
import casino.viewModels.reliablefreespins.RfsEligibleGameUiModel
import casino.viewModels.reliablefreespins.ScreenState
import com.betano.sportsbook.R
import com.raltefen.kds.globals.ColorPalette
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.casino.gamecollections.data.CasinoHotColdGamesRepositoryImpl
import com.selrinix.casino.ui.composables.slots.simple.CustomDigit
import com.selrinix.logging.Logger3
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.MarketplaceItemDetailsViewModel
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.model.ItemDetailsModel
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.header.HeaderBackground
import okhttp3.Cookie
import strings.StringConcat

class e2(@JvmField val a: Int) : Function1<Any?, Any?> {

	/**
	 * The view model argument is not kept; this constructor only fixes the code at 23.
	 */
	constructor(viewModel: MarketplaceItemDetailsViewModel) : this(23)

	override fun invoke(value: Any?): Any? = when (a) {
		1 -> {
			value as androidx.compose.ui.text.input.d0
			Unit
		}
		3 -> {
			// Any other argument, null included, skips the throw and yields true.
			if (value is androidx.compose.foundation.style.a_2) {
				throw NullPointerException()
			}
			true
		}
		4 -> {
			val receiver = value as androidx.compose.ui.semantics.SemanticsPropertyReceiver
			receiver.a(SemanticsProperties.m, true)
			Unit
		}
		5 -> {
			(value as androidx.compose.ui.semantics.SemanticsPropertyReceiver).isTraversalGroup = true
			Unit
		}
		6 -> {
			// Accepts every SheetValue, and the result is true whatever the state.
			value as SheetValue
			true
		}
		10 -> {
			val layer = value as androidx.compose.ui.graphics.GraphicsLayerScope
			layer.n(180.0f)
			Unit
		}
		11 -> {
			val market = value as ArenaMarket
			market.id
		}
		12 -> {
			val model = value as ArenaChatSideUiModel
			model.copy(commentsStatus = ArenaCommentsStatus.LOADING)
		}
		13 -> {
			value as Long
			Unit
		}
		14 -> {
			val exception = value as Exception
			// The exception is wrapped rather than thrown, so the caller receives a failed Result.
			Result.failure<Any?>(exception)
		}
		15 -> {
			val state = value as CalendarState
			state.copy(isLoading = false, isRefreshing = true)
		}
		16 -> {
			val game = value as RfsEligibleGameUiModel
			game.id
		}
		17 -> {
			val state = value as ScreenState
			val status = RfsAssignStatus.NOT_SELECTED
			val headerState = state.header
			val headerColor = HeaderBackground.Solid(CommonHeaderColor(), 0)
			val title = CommonHeaderTitle(null, R.string.rfs__title_my_rewards, 14, null, false)
			// Only the header title, the header background and the assign status change; every
			// other field of the state is carried over by copy.
			state.copy(header = headerState.copy(title = title, background = headerColor), assignStatus = status)
		}
		18 -> {
			value as View
			Unit
		}
		19 -> {
			val gameLists = value as CasinoHotColdGamesRepositoryImpl.HotColdGameLists
			gameLists.hotLiveGames
		}
		20 -> {
			val digit = value as CustomDigit
			digit.value
		}
		21 -> {
			val layer = value as androidx.compose.ui.graphics.GraphicsLayerScope
			layer.M(1)
			Unit
		}
		22 -> {
			val cookie = value as Cookie
			// Builds the name=value form; a cookie named sid with value abc gives sid=abc.
			StringConcat.concat(cookie.name, "=", cookie.value)
		}
		23 -> {
			value as ItemDetailsModel
			// The confirmation dialog to update is always null here
			throw NullPointerException()
		}
		24 -> {
			value as ThemeTokens
			listOf(
				androidx.compose.ui.graphics.e0(ColorPalette.gradientStart),
				androidx.compose.ui.graphics.e0(ColorPalette.gradientEnd)
			)
		}
		25 -> {
			value as Boolean
			Unit
		}
		// True only for an empty list; a null argument fails the cast.
		26 -> (value as List<*>).isEmpty()
		27 -> com.bellera.sdk.internal.r0.d(value as PreviewView)
		28 -> {
			val exception = value as Exception
			Logger3.log(4, "Debug", "getAssets was interrupted.")
			// The message can be null, and in that case null is what gets passed to the logger.
			Logger3.log(4, "Debug", exception.message)
			Unit
		}
		else -> {
			val sheetValue = value as SheetValue
			// Every code without its own branch ends up here; the result is true when the sheet is
			// partially or fully expanded and false only when it is Hidden.
			sheetValue != SheetValue.Hidden
		}
	}
}
