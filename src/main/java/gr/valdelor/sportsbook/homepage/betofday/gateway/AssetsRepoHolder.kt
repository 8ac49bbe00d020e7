/*
 * Wraps an AssetsRepo so it can be passed around as one read-only property.
 */
package gr.valdelor.sportsbook.homepage.betofday.gateway

import common.helpers.assets.AssetsRepo

class AssetsRepoHolder(val assetsRepo: AssetsRepo)
