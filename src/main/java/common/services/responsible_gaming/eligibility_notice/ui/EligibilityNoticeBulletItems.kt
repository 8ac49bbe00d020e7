/*
 * Value holder for an ordered list of bullet-point text strings.
 */
package common.services.responsible_gaming.eligibility_notice.ui

data class EligibilityNoticeBulletItems(val items: List<String>)
