package tournaments.casino.presentation.screens.home
