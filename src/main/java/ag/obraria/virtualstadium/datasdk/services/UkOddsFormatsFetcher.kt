/*
 * Fetches the widget configuration through the provider's odds API and folds the response into two
 * dispatch lambdas.
 */
package ag.obraria.virtualstadium.datasdk.services

suspend fun fetchUkOddsFormats(impl: OddsFormatProviderImpl) {
    val response = impl.oddsApi.fetchWidgetConfig()
    response.fold(ProviderDispatchLambda(impl, 1), StaticDispatchLambda(0))
}
