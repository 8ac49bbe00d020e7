/*
 * Wraps the single error's link or message in a list.
 */
@file:JvmName("GeoLocationErrorHelperDTOKt")

package common.models.geo

val GeoLocationErrorHelperDTO.errorLinks: List<String>
    get() = listOf(error?.helperLink ?: "")

val GeoLocationErrorHelperDTO.errorList: List<String>
    get() = listOf(error?.message ?: "")
