package com.selrinix.otatranslations.data.mapper

import com.google.gson.Gson
import com.selrinix.otatranslations.data.model.TranslationDto
import org.junit.Assert.assertEquals
import org.junit.Test

class OtaTranslationMapperTest {

    @Test
    fun servedTranslationsLoseTheirCdataAndEscapesAndTheLaterKeyWins() {
        val items = Gson().fromJson(
            """[{"key":"a","value":"old"},{"key":"b","value":"<![CDATA[Tom &amp; Jerry\\n&lt;3]]>"},{"key":"a","value":"new"},
               {"key":"bets","value":"","variations":{"one":"1 bet","other":"&quot;%d&quot; bets"}}]""",
            Array<TranslationDto>::class.java,
        ).toList()

        val translations = OtaTranslationMapper.toDomain(items)

        assertEquals(listOf("a", "b", "bets"), translations.singular.keys.toList())
        assertEquals("new", translations.singular["a"])
        assertEquals("Tom & Jerry\n<3", translations.singular["b"])
        assertEquals(mapOf("bets" to mapOf("one" to "1 bet", "other" to "\"%d\" bets")), translations.plural)
    }

    @Test
    fun anEscapedEntityIsDecodedOnlyOnce() {
        val items = Gson().fromJson("""[{"key":"less","value":"a &amp;lt; b"}]""", Array<TranslationDto>::class.java).toList()

        assertEquals("a &lt; b", OtaTranslationMapper.toDomain(items).singular["less"])
    }
}
