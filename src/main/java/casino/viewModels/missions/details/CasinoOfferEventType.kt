/*
 * Distinguishes whether an offer event concerns a game, provider or category.
 */
package casino.viewModels.missions.details

enum class CasinoOfferEventType { GAME, PROVIDER, CATEGORY }
