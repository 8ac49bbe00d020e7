/*
 * Identifies a scene by its runtime class together with its key, so scenes of different classes
 * that share a key stay distinct. Both values are read once from the scene in init.
 */
package androidx.navigation3.ui

import kotlin.reflect.KClass

internal class AnimatedSceneKey(scene: androidx.navigation3.scene.e<*>) {

    internal final val key: Any

    internal final val sceneClass: KClass<*>

    override fun toString(): String {
        return "AnimatedSceneKey(clazz=" + this.sceneClass + ", key=" + this.key + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AnimatedSceneKey) {
            return false
        }
        if (!(this.sceneClass == other.sceneClass)) {
            return false
        }
        return if (this.key == other.key) true else false
    }

    override fun hashCode(): Int {
        // For example, a class hash of 7 and a key hash of 3 give 7*31+3 = 220.
        return this.sceneClass.hashCode() * 31 + this.key.hashCode()
    }

    init {
        val sceneKClass: KClass<*> = scene::class
        val sceneKey: Any = scene.key
        this.sceneClass = sceneKClass
        this.key = sceneKey
    }
}
