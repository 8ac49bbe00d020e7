/*
 * Six icon sizes, declared in the order Xxs to Xl.
 */
package com.raltefen.kds.ui.models

enum class KdsIconSize { Xxs, Xs, Sm, Md, Lg, Xl }
