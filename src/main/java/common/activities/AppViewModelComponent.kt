package common.activities

import dagger.hilt.android.components.ViewModelComponent

/**
 * The view-model component's base (Hilt's generated one, which no file declares): what
 * [ViewModelCBuilder] builds.
 */
abstract class AppViewModelComponent : ViewModelComponent
