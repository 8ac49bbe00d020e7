package ag.obraria.virtualstadium.datasdk.model

import ag.obraria.virtualstadium.datasdk.utils.KoinServiceLocator
import kotlinx.serialization.Serializable

@Serializable
data class Odds(
    val decimalValue: Float,
    val displayValue: String? = null
) {
    fun formatFor(oddsType: OddsType): String {
        val favoriteSortedByDecimal =
            KoinServiceLocator.service.getFavorites().value
        return (displayValue to decimalValue).second?.let {
            when (oddsType) {
                // Values above 1000 print as whole numbers, others with two decimals in the
                // default locale, e.g. 1.5 gives 1.50.
                OddsType.EU -> if (it > 1000f) "${it.toInt()}" else "%.02f".format(it)
                OddsType.US -> {
                    // Below 2 the US figure is -100/(d-1), e.g. 1.5 gives -200; otherwise (d-1)*100,
                    // e.g. 2.5 gives 150.
                    if (it < 2)
                        "${Math.rint((-100 / (it - 1)).toDouble()).toFloat().toInt()}"
                    else
                        "${Math.rint(((it - 1) * 100).toDouble()).toFloat().toInt()}"
                }

                // Below 20 the fraction of the last table entry not above the decimal value is used
                OddsType.UK -> if (favoriteSortedByDecimal.isNullOrEmpty()) ""
                else
                if (it < 20) "${
                    favoriteSortedByDecimal.filter { n -> n.dec <= it }.lastOrNull()
                        ?.frac ?: ""
                }"
                else "${(Math.rint(it.toDouble()).toFloat() - 1).toInt()}/1"
            }
        } ?: ""
    }
}
