/*
 * Four sport constants with no attached data or behaviour.
 */
package com.selrinix.sportsbook.betofday.presentation.models

enum class SportIndicatorSport { Tennis, Baseball, Volleyball, BeachVolleyball }
