/*
 * Turns an AttributeDto into a domain Attribute, with text becoming label; the companion function
 * lets other mappers reuse the conversion without an instance.
 */
package tournaments.sportsbook.data.mappers

import com.selrinix.network.base.Converter2
import tournaments.sportsbook.data.models.AttributeDto
import tournaments.sportsbook.domain.models.Attribute

class AttributeMapper : Converter2<AttributeDto, Attribute> {
    override fun convert(data: AttributeDto): Attribute {
        return toDomain(data)
    }

    companion object {
        fun toDomain(data: AttributeDto): Attribute = Attribute(
            label = data.text,
            value = data.value
        )
    }
}
