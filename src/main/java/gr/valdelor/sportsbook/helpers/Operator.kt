package gr.valdelor.sportsbook.helpers

/**
 * The markets whose login rules differ; countryCode is the territory's country as
 * Territory.country gives it (ISO 3166-1 alpha-2).
 */
enum class Operator(val countryCode: String) {
    PERU("PE"),
}
