package renlaFen.presentation.components.main
