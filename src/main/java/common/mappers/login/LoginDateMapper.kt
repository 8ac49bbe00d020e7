/*
 * Holds a relative date formatter; it defines no mapping methods.
 */
package common.mappers.login

import com.selrinix.android_utils.chronos.RelativeDateFormatter

class LoginDateMapper(
    val dateFormatHelper: RelativeDateFormatter
)
