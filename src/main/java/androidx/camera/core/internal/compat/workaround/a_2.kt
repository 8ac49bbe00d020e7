package androidx.camera.core.internal.compat.workaround

/**
 * R8's one-value holder under a library package name: the Magnes config's context (the account
 * screen's login sets it, `ConfigFetchTask` reads it) and the story activity that the story pages
 * reach through `StoryPagerAdapter`.
 */
class a_2(@JvmField var a: Any? = null)
