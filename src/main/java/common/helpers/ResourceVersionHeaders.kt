/*
 * Holds an insertion-ordered map of request headers keyed by header name, seeded with the one
 * header given to the constructor. Alongside it sits a catalogue of ready-made X-ResourceVersion
 * headers to seed it with. Every constant uses the same header name. Putting a second one into
 * headers therefore replaces the first rather than adding another entry, so a map holds at most
 * one resource version.
 */
package common.helpers

class ResourceVersionHeaders(extraHeader: ExtraHeader) {
    @JvmField
    val headers = LinkedHashMap<String, ExtraHeader>()

    init {
        // Keyed by name, so a later put with the same name overwrites this value but keeps the
        // entry's original position.
        headers[extraHeader.name] = extraHeader
    }

    companion object {
        @JvmField
        val RESOURCE_VERSION_0 = ExtraHeader("X-ResourceVersion", "0")
        @JvmField
        val RESOURCE_VERSION_1 = ExtraHeader("X-ResourceVersion", "1")
        /**
         * Values are plain strings that are never parsed or compared here, so "1.1" and "1.1.0"
         * are distinct headers even though they read alike.
         */
        @JvmField
        val RESOURCE_VERSION_1_1 = ExtraHeader("X-ResourceVersion", "1.1")
        @JvmField
        val RESOURCE_VERSION_2 = ExtraHeader("X-ResourceVersion", "2")
        @JvmField
        val RESOURCE_VERSION_3 = ExtraHeader("X-ResourceVersion", "3")
        @JvmField
        val RESOURCE_VERSION_4 = ExtraHeader("X-ResourceVersion", "4")
        @JvmField
        val RESOURCE_VERSION_5 = ExtraHeader("X-ResourceVersion", "5")
        @JvmField
        val RESOURCE_VERSION_6 = ExtraHeader("X-ResourceVersion", "6")
        private val RESOURCE_VERSION_7 = ExtraHeader("X-ResourceVersion", "7")
        private val RESOURCE_VERSION_8 = ExtraHeader("X-ResourceVersion", "8")
        @JvmField
        val RESOURCE_VERSION_9 = ExtraHeader("X-ResourceVersion", "9")
        private val RESOURCE_VERSION_10 = ExtraHeader("X-ResourceVersion", "10")
        private val RESOURCE_VERSION_1_1_0 = ExtraHeader("X-ResourceVersion", "1.1.0")
        private val RESOURCE_VERSION_11 = ExtraHeader("X-ResourceVersion", "11")
        private val RESOURCE_VERSION_12 = ExtraHeader("X-ResourceVersion", "12")
        @JvmField
        val RESOURCE_VERSION_13 = ExtraHeader("X-ResourceVersion", "13")
        private val RESOURCE_VERSION_14 = ExtraHeader("X-ResourceVersion", "14")
        private val RESOURCE_VERSION_15 = ExtraHeader("X-ResourceVersion", "15")
        private val RESOURCE_VERSION_16 = ExtraHeader("X-ResourceVersion", "16")
        @JvmField
        val RESOURCE_VERSION_17 = ExtraHeader("X-ResourceVersion", "17")
        @JvmField
        val RESOURCE_VERSION_18 = ExtraHeader("X-ResourceVersion", "18")
        private val RESOURCE_VERSION_19 = ExtraHeader("X-ResourceVersion", "19")
        private val RESOURCE_VERSION_20 = ExtraHeader("X-ResourceVersion", "20")
        private val RESOURCE_VERSION_21 = ExtraHeader("X-ResourceVersion", "21")
        private val RESOURCE_VERSION_22 = ExtraHeader("X-ResourceVersion", "22")
        private val RESOURCE_VERSION_23 = ExtraHeader("X-ResourceVersion", "23")
        @JvmField
        val RESOURCE_VERSION_24 = ExtraHeader("X-ResourceVersion", "24")
        /**
         * Dotted values such as "3.1.0" sit alongside plain integers, and each is sent exactly as
         * written.
         */
        private val RESOURCE_VERSION_3_1_0 = ExtraHeader("X-ResourceVersion", "3.1.0")
        private val RESOURCE_VERSION_3_2_0 = ExtraHeader("X-ResourceVersion", "3.2.0")
        private val RESOURCE_VERSION_3_3_0 = ExtraHeader("X-ResourceVersion", "3.3.0")
        private val RESOURCE_VERSION_3_4_0 = ExtraHeader("X-ResourceVersion", "3.4.0")
        private val RESOURCE_VERSION_3_5_0 = ExtraHeader("X-ResourceVersion", "3.5.0")
        private val RESOURCE_VERSION_3_6_0 = ExtraHeader("X-ResourceVersion", "3.6.0")
        /**
         * The order of these declarations has no effect on any map; only the constant passed to
         * the constructor matters.
         */
        private val RESOURCE_VERSION_3_0_5 = ExtraHeader("X-ResourceVersion", "3.0.5")
        private val RESOURCE_VERSION_3_0_6 = ExtraHeader("X-ResourceVersion", "3.0.6")
        private val RESOURCE_VERSION_3_0_7 = ExtraHeader("X-ResourceVersion", "3.0.7")
        private val RESOURCE_VERSION_3_0_8 = ExtraHeader("X-ResourceVersion", "3.0.8")
        private val RESOURCE_VERSION_3_0_9 = ExtraHeader("X-ResourceVersion", "3.0.9")
        private val RESOURCE_VERSION_3_0_10 = ExtraHeader("X-ResourceVersion", "3.0.10")
        private val RESOURCE_VERSION_3_0_11 = ExtraHeader("X-ResourceVersion", "3.0.11")
        @JvmField
        val RESOURCE_VERSION_3_0_12 = ExtraHeader("X-ResourceVersion", "3.0.12")
        @JvmField
        val RESOURCE_VERSION_4_0_0 = ExtraHeader("X-ResourceVersion", "4.0.0")
        private val RESOURCE_VERSION_4_0_1 = ExtraHeader("X-ResourceVersion", "4.0.1")
        private val RESOURCE_VERSION_5_0_0 = ExtraHeader("X-ResourceVersion", "5.0.0")
    }
}
