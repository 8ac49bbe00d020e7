package casino.di.gameplay.regulatory

import casino.helpers.CasinoGamePageLegalHelper
import com.selrinix.casino.gameplay.regulatory.port.RegulatoryPort
import common.helpers.ThemeDataStoreHelper

/**
 * [RegulatoryPort] implementation holding the legal helper factory and the theme data store.
 */
internal class RegulatoryStack(
    val legalHelperFactory: CasinoGamePageLegalHelper.CasinoGamePageLegalHelperFactory,
    val themeDataStoreHelper: ThemeDataStoreHelper,
) : RegulatoryPort
