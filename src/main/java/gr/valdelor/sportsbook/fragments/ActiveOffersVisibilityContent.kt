/*
 * Draws an animated "active offers" section: a full-width column with the theme's primary
 * background, a title, and then the offers. When PresentationHelpers.shouldUseColumnLayout() is
 * true, every offer is drawn in place inside a height-capped inner column. Otherwise a remembered
 * ActiveOffersListContent is handed to androidx.compose.foundation.lazy.d.a. Each layout node
 * follows the same steps: start a reusable node, create or reuse it, apply its setters, and close
 * it with endNode. The remembered values depend on the composer's slot order, so groups must open
 * and close in the same order on every pass.
 */
package gr.valdelor.sportsbook.fragments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.SerializerHelpers
import BranoLio.ui.InsetsPaddingListener
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.extensions.TextStyleExtensions
import common.helpers.ThemeDataStoreHelper
import renlaFen.presentation.PresentationHelpers
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import arch.compose.ComposerCalls
import androidx.compose.ui.unit.dp

/**
 * Runs as the content lambda of an AnimatedVisibility block, so AnimatedVisibilityScope, Composer
 * and the changed bitmask arrive as the three invoke arguments. itemSpacing is the maximum height
 * in dp of the inner column. offerActions, fragment and lazyListState are passed on to each card's
 * effect, URL and click handler, or to the list content.
 */
class ActiveOffersVisibilityContent(
    val itemSpacing: Float,
    val offersModel: PreEventOffersUIModel,
    val offerActions: OfferTooltipOrFilterFunction,
    val fragment: MelveNoDetailsFragment,
    val lazyListState: androidx.compose.foundation.lazy.layout.t1
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Returns nothing; all output is recorded in the composer as nodes and remembered slots, so
     * the branch taken and the number of offers decide which slots are read on the next
     * recomposition.
     */
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        val modifier: Modifier = Modifier.fillMaxWidth().background(KdsTheme.colors(composer).background().primary, RectangleShape)
        // Outer column node
        sourceInformationMarkerStart(composer, 1341605231, "")
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start
        val columnMeasurePolicy = ComposerCalls.columnMeasurePolicy(
            verticalArrangement,
            horizontalAlignment,
            composer,
            0
        )
        val compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "")
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
        // The same node factory and the setters taken below are reused for the inner column, so
        // both nodes are built the same way.
        val nodeFactory = ComposeUiNode.Constructor
        sourceInformationMarkerStart(composer, -553112988, "")
        if (composer.applier == null) {
            ComposerCalls.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition the composer is inserting, so a new layout node is created; on
        // recomposition the existing node at this position is reused and only updated by the
        // setters below.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // The setters run after the node is created or reused, because updaterSet applies its
        // value to the current node.
        val measurePolicySetter = ComposeUiNode.SetMeasurePolicy
        updaterSet(composer, columnMeasurePolicy, measurePolicySetter)
        val localsSetter = ComposeUiNode.SetResolvedCompositionLocals
        updaterSet(composer, localMap, localsSetter)
        val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
        updaterSet(composer, compositeKeyHash, keyHashSetter)
        val nodeUpdater = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        updaterReconcile(composer, nodeUpdater)
        val modifierSetter = ComposeUiNode.SetModifier
        updaterSet(composer, materializedModifier, modifierSetter)
        sourceInformationMarkerStart(composer, 2093002350, "")
        sourceInformationMarkerStart(composer, -1349034704, "")
        val modifier2: Modifier = Modifier.fillMaxWidth()
        val title = ComposerCalls.stringResource(composer, R.string.market_offers_details_active_offers)
        val titleStyle = TextStyleExtensions.toTextStyle(KdsTheme.typography(composer).body.medium)
        ComposerCalls.text(
            title,
            modifier2,
            KdsTheme.colors(composer).text.status.availabilityBackground,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            androidx.compose.ui.text.style.g(3),
            0L,
            0,
            false,
            1,
            0,
            null,
            titleStyle,
            composer,
            48,
            24576,
            113656
        )
        // Picks between the two layouts; each branch opens a replace group with its own key, so
        // switching layouts replaces that group's slots instead of reading the other branch's
        // remembered values.
        val useColumnLayout = PresentationHelpers.shouldUseColumnLayout()
        val emptyValue = Composer.Empty
        if (useColumnLayout) {
            composer.startReplaceGroup(-1348570790)
            // heightIn caps the inner column at itemSpacing dp, so itemSpacing = 300f limits it to
            // 300 dp however many offers it holds.
            val columnModifier = androidx.compose.foundation.u1.d(
                    Modifier.fillMaxWidth().heightIn(max = itemSpacing.dp),
                    androidx.compose.foundation.u1.b(0, composer, 1),
                    14
                ).padding(KdsTheme.spacing(composer).medium)
            // Inner column holding every offer card
            sourceInformationMarkerStart(composer, 1341605231, "")
            val offersMeasurePolicy = ComposerCalls.columnMeasurePolicy(
                verticalArrangement,
                horizontalAlignment,
                composer,
                0
            )
            val offersKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "")
            val offersLocalMap = composer.currentCompositionLocalMap
            val offersModifier = ComposeModifiers.materializeModifier(composer, columnModifier)
            sourceInformationMarkerStart(composer, -553112988, "")
            if (composer.applier == null) {
                ComposerCalls.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            updaterSet(composer, offersMeasurePolicy, measurePolicySetter)
            updaterSet(composer, offersLocalMap, localsSetter)
            SerializerHelpers.setComposeContent(offersKeyHash, composer, keyHashSetter, composer, nodeUpdater)
            updaterSet(composer, offersModifier, modifierSetter)
            sourceInformationMarkerStart(composer, 2093002350, "")
            sourceInformationMarkerStart(composer, 358812913, "")
            composer.startReplaceGroup(11575044)
            // Emits one effect, an optional spacer and one card per offer, in list order; an empty
            // offers list yields only the empty inner column.
            offersModel.offers.forEachIndexed { index, offerUiModel: EventIdOfferUIModel ->
                val marketId = offerUiModel.id
                sourceInformationMarkerStart(composer, 784585295, "")
                // The effect is rebuilt when offerActions, the offer or its index differs from the
                // last pass, or when the slot is still empty on first composition. For example, if
                // the offer at index 1 moves to index 0, changed(index) is true and a new effect
                // is stored.
                val invalidateEffect = composer.changed(offerActions) or composer.changed(offerUiModel) or composer.changed(index)
                var effect = composer.rememberedValue()
                if (invalidateEffect || effect === emptyValue) {
                    effect = `MelveNoDetailsFragment$setComposable$1$1$1$2$1$1$1$1$1`(
                        offerActions,
                        offerUiModel,
                        index,
                        null
                    )
                    composer.updateRememberedValue(effect)
                }
                sourceInformationMarkerEnd(composer)
                androidx.compose.runtime.e0.g(marketId, index, effect as Function2<Any?, Any?, Any?>, composer)
                // A 24-unit spacer goes before every card except the first, so three offers get
                // two spacers. The first card still opens and closes an empty group, which keeps
                // the group structure the same for every index.
                if (index > 0) {
                    composer.startReplaceGroup(784590786)
                    InsetsPaddingListener.spacer(Modifier, 24, composer)
                } else {
                    composer.startReplaceGroup(-1458209239)
                    composer.endReplaceGroup()
                }

                val descriptionArticleUrl = offerUiModel.descriptionArticleUrl
                val themeDataStoreHelper = fragment.themeDataStoreHelper
                // The article URL is built again on every pass from the offer's
                // descriptionArticleUrl and the theme currently held in the fragment's
                // ThemeDataStoreHelper, so a theme change shows up after the next recomposition.
                val url = fragment.buildArticleUrl(
                    descriptionArticleUrl,
                    ThemeDataStoreHelper.currentTheme(themeDataStoreHelper.themeState)
                )
                sourceInformationMarkerStart(composer, 784601785, "")
                // The click handler is remembered per offer and rebuilt only when lazyListState or
                // the offer changes.
                val invalidateClick = composer.changed(lazyListState) or composer.changed(offerUiModel)
                var onOfferClick = composer.rememberedValue()
                if (invalidateClick || onOfferClick === emptyValue) {
                    onOfferClick = androidx.activity.compose.i(lazyListState, offerUiModel, 16)
                    composer.updateRememberedValue(onOfferClick)
                }
                sourceInformationMarkerEnd(composer)
                OfferCardComposables.offerCard(offerUiModel, url, onOfferClick as Function1<Any?, Any?>, composer, 0)
            }
            // Closes the inner column node, which was opened before the loop.
            MultiTypeCallback.endNode(composer, composer, composer, composer, composer)
            sourceInformationMarkerEnd(composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1347256855)
            val listModifier = Modifier.fillMaxWidth().padding(KdsTheme.spacing(composer).medium)
            sourceInformationMarkerStart(composer, -459093865, "")
            // changedInstance compares the fragment by identity, while the other three inputs use
            // changed. The list content is rebuilt when any of the four differs or when the slot
            // is empty.
            val invalidateContent = composer.changed(offersModel) or composer.changed(offerActions) or
                composer.changedInstance(fragment) or composer.changed(lazyListState)
            var listContent = composer.rememberedValue()
            if (invalidateContent || listContent === emptyValue) {
                listContent = ActiveOffersListContent(offersModel, offerActions, fragment, lazyListState)
                composer.updateRememberedValue(listContent)
            }
            sourceInformationMarkerEnd(composer)
            androidx.compose.foundation.lazy.d.a(
                listModifier,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                listContent as Function1<Any?, Any?>,
                composer,
                0,
                510
            )
            composer.endReplaceGroup()
        }
        // Closes the outer column node opened at the top; this must come after both branches so
        // the node is balanced whichever layout was used.
        InsetsPaddingListener.endNode(composer, composer, composer, composer, composer)
    }
}
