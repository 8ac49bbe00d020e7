/*
 * Registers five loyalty destinations, mapping each key class to composable content that captures
 * the shared LoyaltyNavActions.
 */
package com.selrinix.rewards.loyalty.navigation

import renlaFen.presentation.components.common.aiCard.SwitchLambda
import androidx.navigation3.runtime.EntryProviderScope
import arena.presentation.screens.battle.BattleScreenLambda2
import com.selrinix.navigation.nav3.NavKey
import androidx.compose.runtime.internal.composableLambdaInstance

fun registerLoyaltyScreens(builder: EntryProviderScope<NavKey>, nav: LoyaltyNavActions) {
    // Each entry takes its content key from the key's toString and has empty metadata; for the
    // data class LoyaltyHubKey that string includes initialTab, so hub keys with different tabs
    // stay distinct.
    builder.a(LoyaltyHubKey::class, { it.toString() }, { emptyMap() }, composableLambdaInstance(-2031648842, true, SwitchLambda(nav, 2)))
    builder.a(LoyaltyHowToEarnKey::class, { it.toString() }, { emptyMap() }, composableLambdaInstance(446408063, true, androidx.navigation3.runtime.n(nav, 1)))
    builder.a(LoyaltyTransactionsKey::class, { it.toString() }, { emptyMap() }, composableLambdaInstance(224610904, true, androidx.compose.foundation.text.input.internal.f(nav, 2)))
    builder.a(MarketplaceShelfKey::class, { it.toString() }, { emptyMap() }, composableLambdaInstance(-80388769, true, BattleScreenLambda2(nav, 2)))
    // Every content lambda gets the same nav, so all five screens navigate through one set of
    // callbacks.
    builder.a(MarketplaceItemDetailsKey::class, { it.toString() }, { emptyMap() }, composableLambdaInstance(1945060027, true, androidx.navigation3.scene.a_2(nav, 2)))
}
