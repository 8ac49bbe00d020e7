/*
 * Pairs a two-factor preference type with its Int title and icon values and a contact string, as
 * one immutable value.
 */
package common.multiplefactorauth.twofactorauth.uimodels

import common.mappers.login.TwoFactorAuthPreference

data class TwoFactorAuthOptionData(
    val title: Int,
    val icon: Int,
    val contactInfo: String,
    val type: TwoFactorAuthPreference
)
