package common.views.bottom_nav_bar

/**
 * The sportsbook's bottom navigation bar under the name the deep-link handlers give it: the
 * activity builds it as a CustomBottomNavBar.
 */
typealias BottomNavBar = CustomBottomNavBar
