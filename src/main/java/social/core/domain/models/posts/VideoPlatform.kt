/*
 * Video platforms with int types, UNKNOWN at -1, and a companion built by EnumValueLookup from
 * entries and type.
 */
package social.core.domain.models.posts

import com.selrinix.utils.enums.EnumValueLookup

enum class VideoPlatform(val type: Int) {
    UNKNOWN(-1),
    YOUTUBE(1),
    TWITCH(2);

    companion object : EnumValueLookup<Int, VideoPlatform>(entries, VideoPlatform::type)
}
