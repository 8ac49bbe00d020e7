package gr.valdelor.sportsbook.helpers

// Intentionally does nothing.
internal suspend fun AssetsImageUtils.homeTeamAssetsLoader() {}

// Intentionally does nothing.
internal suspend fun AssetsImageUtils.awayTeamAssetsLoader() {}
