/*
 * Turns troubleshooter entries into parallel lists of help links and messages.
 */
@file:JvmName("GeoLocationDecryptedResponseDtoKt")

package common.models.geo

val GeoLocationDecryptedResponseDto.errorLinkList: List<String>
    get() = troubleshooter?.map { it.helpLink ?: "" } ?: emptyList()

val GeoLocationDecryptedResponseDto.errorList: List<String>
    get() = troubleshooter?.map { it.message ?: "" } ?: emptyList()
