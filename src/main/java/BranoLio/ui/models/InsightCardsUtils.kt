package BranoLio.ui.models

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Insets
import android.hardware.camera2.params.DynamicRangeProfiles
import android.view.autofill.AutofillManager

import androidx.compose.foundation.text.s1
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.b0
import androidx.compose.foundation.text.selection.t0
import androidx.compose.foundation.text.selection.x
import androidx.compose.foundation.text.selection.y
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0
import androidx.compose.runtime.l1
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.constraintlayout.compose.w
import androidx.transition.t

import com.google.android.gms.internal.mlkit_common.zzay
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.encoders.FieldDescriptor
import com.selrinix.analytics.model.AnalyticsEvent

import common.activities.ActivityComponentImpl
import common.activities.RetainedComponentImpl
import common.activities.SingletonComponentImpl
import common.helpers.analytics.betslip.BettingActivityEvent
import common.interfaces.AddToBetSlipAnalytics
import gr.valdelor.sportsbook.adapters.HighlightsAdapter
import gr.valdelor.sportsbook.enums.AnalyticsPageType

import strings.Concat

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.r

import java.util.Collections
import java.util.Objects

class InsightCardsUtils : y, t.j, TabLayoutMediator.TabConfigurationStrategy, HighlightsAdapter.AnalyticsMapper {

    companion object {
        @JvmStatic
        fun hashFloatWithInts(value: Float, addend: Int, multiplier: Int): Int = (value.hashCode() + addend) * multiplier

        @JvmStatic
        fun modAddWithOffset(first: Int, second: Int, modulus: Int, offset: Int): Int = (first + second) % modulus + offset

        @JvmStatic
        fun getInsetsRight(insets: Insets): Int = insets.right

        @JvmStatic
        fun asDynamicRangeProfiles(value: Any?): DynamicRangeProfiles? = value as DynamicRangeProfiles?

        @JvmStatic
        fun asAutofillManager(value: Any?): AutofillManager? = value as AutofillManager?

        @JvmStatic
        fun dpWithSourceInfo(value: Float, key: Int, composer: Composer, sourceInfo: String): androidx.compose.ui.unit.g {
            val dp = androidx.compose.ui.unit.g(value)
            sourceInformationMarkerStart(composer, key, sourceInfo)
            return dp
        }

        // Finishes the current descriptor with the given tag and starts the next one
        @JvmStatic
        fun buildTaggedFieldThenNext(tag: Int, builder: FieldDescriptor.Builder, nextName: String): FieldDescriptor.Builder {
            // The tag is attached to the current builder before it is built, so the returned
            // builder for the next field carries no tag yet.
            val property = zzay()
            property.zza(tag)
            builder.withProperty(property.zzb()).build()
            return FieldDescriptor.builder(nextName)
        }

        @JvmStatic
        fun doubleCheckedProvider(
            singleton: SingletonComponentImpl,
            retained: RetainedComponentImpl,
            activity: ActivityComponentImpl,
            id: Int
        ): dagger.internal.e<Any> =
            dagger.internal.g.a(ActivityComponentImpl.SwitchingProvider<Any>(singleton, retained, activity, id))

        /**
         * The start marker is placed on one composer and the end on another; callers must pass
         * matching composers for the groups to balance.
         */
        @JvmStatic
        fun readCompositionLocal(composer: Composer, key: Int, sourceInfo: String, local: c0<*>, endComposer: Composer): Any? {
            sourceInformationMarkerStart(composer, key, sourceInfo)
            val value = composer.consume(local)
            sourceInformationMarkerEnd(endComposer)
            return value
        }

        @JvmStatic
        fun appendLongWith(value: Long, suffix: String?, builder: StringBuilder): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendBooleanWith(builder: StringBuilder, value: Boolean, suffix: String?): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendKClassName(factory: r, type: Class<*>, builder: StringBuilder): String {
            builder.append(factory.getOrCreateKotlinClass(type))
            return builder.toString()
        }

        @JvmStatic
        fun buildBooleanPair(first: Boolean?, second: Boolean?, prefix: String, middle: String?, suffix: String?): StringBuilder =
            StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

        @JvmStatic
        fun putNewList(map: LinkedHashMap<Any?, Any?>, key: String?): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            map.put(key, list)
            return list
        }

        /**
         * Throws on a repeated element, so the literal array must stay free of duplicates; the
         * result cannot be modified.
         */
        @JvmStatic
        fun setOfNumbers(): Set<Any> {
            val elements = arrayOf<Any>(5, 4, 6)
            val set = HashSet<Any>(3)
            for (index in 0 until 3) {
                val element = elements[index]
                Objects.requireNonNull(element)
                if (!set.add(element)) {
                    throw IllegalArgumentException(Concat.prefixed(element, "duplicate element: "))
                }
            }
            return Collections.unmodifiableSet(set)
        }

        @JvmStatic
        fun putIntoMap(count: Int, boxed: Int?, firstKey: String?, secondKey: String?, map: HashMap<Any?, Any?>) {
            map.put(firstKey, boxed)
            map.put(secondKey, count)
        }

        @JvmStatic
        fun appendLongParts(value: Long?, first: String?, second: String?, third: String?, builder: StringBuilder) {
            builder.append(value)
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        /**
         * The preference file name is the builder contents plus the suffix; the builder keeps that
         * suffix afterwards.
         */
        @JvmStatic
        fun openPreferences(builder: StringBuilder, suffix: String?, context: Context, mode: Int, preferences: SharedPreferences) {
            builder.append(suffix)
            val sharedPreferences = context.getSharedPreferences(builder.toString(), mode)
            preferences.edit()
            sharedPreferences.edit()
        }

        /**
         * Closes the previous source marker before opening the next, then asks the first composer
         * whether the state changed.
         */
        @JvmStatic
        fun hasChangedState(composer: Composer, nextComposer: Composer, key: Int, sourceInfo: String, state: l1<*>): Boolean {
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(nextComposer, key, sourceInfo)
            return composer.changed(state)
        }

        /**
         * Same marker hand-off as the state variant, checking a constraint value instead.
         */
        @JvmStatic
        fun hasChangedConstraint(composer: Composer, nextComposer: Composer, key: Int, sourceInfo: String, value: w): Boolean {
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(nextComposer, key, sourceInfo)
            return composer.changedInstance(value)
        }
    }

    // Snaps the moved handle; a collapsed or whole-text result is then stepped off the text boundary
    override fun c(layout: t0): x {
        val info = layout.c
        val previousSelection = layout.b
        if (previousSelection == null) {
            return b0.a(layout, y.a_2.b.a)
        }
        var movedAnchor = previousSelection.b
        var start = previousSelection.a
        val adjusted: x.a_2
        val end: x.a_2
        // When the start handle moves, the snapped value replaces the start and the old end stays,
        // so the unchanged check compares against the old start.
        if (layout.a) {
            adjusted = b0.b(layout, info, start)
            end = movedAnchor
            movedAnchor = start
            start = adjusted
        } else {
            adjusted = b0.b(layout, info, movedAnchor)
            end = adjusted
        }
        if (adjusted == movedAnchor) {
            return previousSelection
        }
        // A collapsed selection counts as crossed only when the start offset lies past the end
        // offset; an explicitly crossed status always does.
        val crossed = layout.a() == CrossStatus.CROSSED || layout.a() == CrossStatus.COLLAPSED && start.b > end.b
        var selection = x(start, end, crossed)
        val previous = layout.b
        val currentInfo = layout.c
        val isStartHandle = layout.a
        var handlesCrossed = false
        val startAnchor = selection.a
        val startSelectableId = startAnchor.c
        val endAnchor = selection.b
        val needsBoundaryFix: Boolean
        // Within one selectable, a fix is needed only for an empty selection; across selectables,
        // only when the selection runs from offset 0 of one to the full text length of the other.
        if (startSelectableId == endAnchor.c) {
            needsBoundaryFix = startAnchor.b == endAnchor.b
        } else {
            val selectionCrossed = selection.c
            if ((if (selectionCrossed) startAnchor else endAnchor).b == 0) {
                val otherAnchor = if (selectionCrossed) endAnchor else startAnchor
                if (currentInfo.d.a.a.text.length == otherAnchor.b) {
                    Ref.BooleanRef().element = true
                    needsBoundaryFix = true
                } else {
                    needsBoundaryFix = false
                }
            } else {
                needsBoundaryFix = false
            }
        }
        if (needsBoundaryFix) {
            val text = currentInfo.d.a.a.text
            // With no previous selection or empty text there is no neighbouring boundary to step
            // to, so the selection is returned as built.
            if (previous != null && text.length != 0) {
                val fullText = currentInfo.d.a.a.text
                val offset = currentInfo.a
                val length = fullText.length
                // At offset 0 only a forward step is possible, so the moved handle goes to the
                // next boundary whichever handle it is.
                if (offset == 0) {
                    val boundary = s1.a(0, fullText)
                    selection = if (isStartHandle) {
                        x.a(selection, b0.d(selection.a, currentInfo, boundary), null, true, 2)
                    } else {
                        x.a(selection, null, b0.d(selection.b, currentInfo, boundary), false, 1)
                    }
                } else if (offset == length) {
                    val boundary = s1.b(length, fullText)
                    selection = if (isStartHandle) {
                        x.a(selection, b0.d(selection.a, currentInfo, boundary), null, false, 2)
                    } else {
                        x.a(selection, null, b0.d(selection.b, currentInfo, boundary), true, 1)
                    }
                } else {
                    // Mid-text, the step direction follows the handle and whether the previous
                    // selection was crossed: start handle uncrossed or end handle crossed steps
                    // backward, the other two forward.
                    if (previous != null && previous.c) {
                        handlesCrossed = true
                    }
                    val boundary = if (isStartHandle xor handlesCrossed) {
                        s1.b(offset, fullText)
                    } else {
                        s1.a(offset, fullText)
                    }
                    selection = if (isStartHandle) {
                        x.a(selection, b0.d(selection.a, currentInfo, boundary), null, handlesCrossed, 2)
                    } else {
                        x.a(selection, null, b0.d(selection.b, currentInfo, boundary), handlesCrossed, 1)
                    }
                }
            }
        }
        return selection
    }

    override fun d(listener: t.i, transition: t, isReverse: Boolean) {
        listener.onTransitionStart(transition, isReverse)
    }

    // Tabs need no configuration
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }

    /**
     * Highlights add-to-betslip events reuse the generic betting event; market id, line and league
     * name go into the winCash, device and region fields.
     */
    override fun mapAnalytics(addToBetSlipAnalytics: AddToBetSlipAnalytics): AnalyticsEvent {
        val eventLabel = BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_HIGHLIGHTS.eventLabel
        val currency = addToBetSlipAnalytics.currency
        val eventName = addToBetSlipAnalytics.eventName
        val marketType = addToBetSlipAnalytics.marketType
        val selectionName = addToBetSlipAnalytics.selectionName
        val fragmentName = AnalyticsPageType.SPORTS_HIGHLIGHTS.fragmentName
        val line = addToBetSlipAnalytics.line
        val marketId = addToBetSlipAnalytics.marketId
        val leagueName = addToBetSlipAnalytics.leagueName
        return BettingActivityEvent.create(
            eventLabel,
            currency,
            eventName,
            marketType,
            selectionName,
            fragmentName,
            null,
            winCash = marketId,
            device = line,
            region = leagueName
        )
    }
}
