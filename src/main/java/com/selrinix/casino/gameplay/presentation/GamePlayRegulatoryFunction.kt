/*
 * Builds the legal information view for a game screen on first use and caches it in the
 * GamePlayRegulatoryBinding, so later calls return the same view. On the first call it takes the
 * live state and provider from the item and creates a legal helper observer tied to the binding's
 * lifecycle. Before each return the view is detached from any previous parent, so a host can add
 * it again.
 */
package com.selrinix.casino.gameplay.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import casino.di.gameplay.regulatory.LegalGameInfo
import casino.di.gameplay.regulatory.RegulatoryStack
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.selrinix.casino.gameplay.regulatory.presentation.GamePlayRegulatoryBinding
import com.selrinix.casino.model.CasinoGameViewModel
import gr.valdelor.sportsbook.databinding.ConstraintOnlyBinding

/**
 * Used as a (Context, item) -> View factory; the context and item matter only on the first call,
 * because later calls return the cached view unchanged.
 */
internal class GamePlayRegulatoryFunction(
    private val binding: GamePlayRegulatoryBinding
) : Function2<Context, CasinoGameViewModel?, View> {

    override fun invoke(context: Context, item: CasinoGameViewModel?): View {
        var constraintLayout = binding.constraintLayout
        // The regulatory stack is inflated once and reused afterwards
        if (constraintLayout == null) {
            // Casts the binding's port, so a port of another type throws ClassCastException here.
            val stack = binding.port as RegulatoryStack
            val lifecycle: Lifecycle = binding.lifecycle
            val inflater = LayoutInflater.from(context)
            val inflater2 = inflater.inflateWithTheme (
                themeResId = R.style.AppTheme_NoActionBar_KDS_Dark,
                themeParent = stack.themeParent,
                attachToRoot = true
            )
            val legalViewsBinding = ConstraintOnlyBinding.inflate(inflater2)
            val rootView = legalViewsBinding.root
            // Without an item, the helper gets a game that is not live and provider id -1.
            val provider: LegalGameInfo = if (item == null) {
                LegalGameInfo(
                    isLive = false,
                    legalProviderId = -1
                )
            } else {
                LegalGameInfo(
                    item.isLive(),
                    item.gameProvider.providerId
                )
            }
            val liveGame = provider.isLive
            val legalProvider = provider.legalProviderId
            val observer = stack.legalHelperFactory
                .create(liveGame, legalProvider, legalViewsBinding.incGamePlayLegalViews)
            // Registered only inside the first-call branch, so the helper observer is never added
            // twice to the same lifecycle.
            lifecycle.addObserver(observer)
            rootView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Cached on the binding, so any holder of the same binding reuses this view instead of
            // inflating another.
            binding.constraintLayout = rootView
            constraintLayout = rootView
        }
        val parent = constraintLayout.parent
        // A View can have only one parent, and adding one that is still attached throws
        // IllegalStateException, so it is detached first.
        if (parent is ViewGroup) {
            parent.removeView(constraintLayout)
        }
        return constraintLayout
    }
}
