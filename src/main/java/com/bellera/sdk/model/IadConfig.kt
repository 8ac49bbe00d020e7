package com.bellera.sdk.model

/**
 *
 * Classe de configuration spécifique à la couche IAD
 *
 * @property data une variable générique permettant de passer des informations du SDK vers l'IAD
 */
data class IadConfig(
    val data:String? = null
)
