/*
 * Holds a TerritoryManager, exposed as localConfiguration, for eligibility-notice code.
 */
package common.services.responsible_gaming.eligibility_notice

import common.helpers.TerritoryManager

class EligibilityNoticeConfig(val localConfiguration: TerritoryManager)
