/*
 * Wraps the bundle UI models in one typed value. An empty list is allowed.
 */
package cyroVan.available.ui.models

import cyroVan.common.ui.models.CyroVanBundleUiModel

data class CyroVanBundles(val bundles: List<CyroVanBundleUiModel>)
