/*
 * Copies a domain attribute's label and value into a UI row; convert delegates to map, so both
 * entry points give identical results.
 */
package tournaments.sportsbook.presentation.mappers

import com.selrinix.network.base.Converter2
import tournaments.sportsbook.domain.models.Attribute
import tournaments.sportsbook.presentation.models.AttributeUiModel

internal class AttributeUiMapper : Converter2<Attribute, AttributeUiModel> {
    fun map(data: Attribute): AttributeUiModel =
        AttributeUiModel(
            label = data.label,
            value = data.value,
        )

    override fun convert(input: Attribute): AttributeUiModel {
        return map(input)
    }
}
