/*
 * Runs one of four callbacks chosen by variant, each taking one incoming value. Variants 0 and 1
 * forward that value, an AdditionalInfoItemType or a SelectionUiData, to target as a two-argument
 * function together with a model taken from argument, and return Unit. Variant 2 returns
 * descriptors for a name. The last variant records entries on a signature builder using two
 * class-name strings and three qualifiers.
 */
package casino.composables.common.evdeNex

import evdeNex.ui.models.BonusRewardUiItem
import casino.composables.common.evdeNex.uiModel.AdditionalInfoItemType
import com.selrinix.sportsbook.selection.model.SelectionUiData
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.t

class EvdeNexMultiCaseCallback(val target: Any?, val argument: Any?, val variant: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val type = p1 as AdditionalInfoItemType
                (target as Function2<Any?, Any?, Any?>).invoke((argument as BonusRewardUiItem).reward, type)
                return Unit
            }
            1 -> {
                val selection = p1 as SelectionUiData
                (target as Function2<Any?, Any?, Any?>).invoke(argument as TopEventUiModel.Simple, selection)
                return Unit
            }
            2 -> {
                val propertyDescriptor = target as kotlin.reflect.jvm.internal.impl.descriptors.q0
                val memberScope = argument as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.j
                val accessorName = p1 as kotlin.reflect.jvm.internal.impl.name.f
                // When the name matches, only that descriptor is returned and the scope is not
                // queried; otherwise the results of F for the same name come before those of G.
                return if (propertyDescriptor.name == accessorName) {
                    listOf(propertyDescriptor)
                } else {
                    memberScope.F(accessorName) + memberScope.G(accessorName)
                }
            }
            else -> {
                val javaClassName = target as String
                val otherClassName = argument as String
                val signatureBuilder = p1 as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a0.a_2.a_3
                // Qualifiers for the parameters, then for the return type
                val firstQualifier = t.b
                signatureBuilder.a(javaClassName, firstQualifier)
                val secondQualifier = t.c
                signatureBuilder.a(javaClassName, secondQualifier)
                val returnQualifier = t.a
                // Unlike the two calls above, this one uses otherClassName and passes four
                // qualifiers, with the second one repeated and the return qualifier last.
                signatureBuilder.a(otherClassName, firstQualifier, secondQualifier, secondQualifier, returnQualifier)
                signatureBuilder.b(javaClassName, returnQualifier)
                return Unit
            }
        }
    }
}
