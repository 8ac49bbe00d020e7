package common.helpers.odds

import com.selrinix.utils.format.odds.OddsFormatConfig
import com.selrinix.utils.format.odds.OddsFormatHolder
import common.helpers.LocalConfiguration
import common.helpers.UserPreferences
import kotlin.jvm.Volatile

class OddsFormatProvider(
    private val localConfiguration: LocalConfiguration,
    private val userPreferences: UserPreferences
) : OddsFormatHolder {
  
  /**
   * Written by setFormat and read by current() from different threads, so it is volatile; the
   * read in current() copies it once to avoid a second racy read.
   */
  @Volatile
  private var cachedOddsFormat: String? = null
  
  override fun setFormat(format: String) {
    cachedOddsFormat = format
  }
  
  override fun current(): OddsFormatConfig {
    val configuration = localConfiguration.getCachedConfiguration()
    val config = configuration?.oddsFormatConfig
    // The stored format is read once and then cached; a missing value becomes an empty string,
    // which is cached too, so later calls never hit the store until setFormat runs.
    val currentSetOddFormat = cachedOddsFormat
      ?: (userPreferences.dataStoreHelper.getString(
        key = "Locale.Helper.Selected.Odds.Format",
        defaultValue = ""
      ) ?: "").also {
        cachedOddsFormat = it
      }
    
    // availableOddFormats is true only when a cached configuration with odds settings exists.
    return OddsFormatConfig(
      userPreference = currentSetOddFormat,
      hasServerOddsConfig = config != null,
      serverDefaultFormat = config?.defaultType,
      roundDownDecimals = configuration
        ?.oddsRoundingStrategy
        ?.decimalOddsRoundDownEnabled == true
    )
  }
}
