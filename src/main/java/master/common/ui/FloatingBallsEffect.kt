/*
 * Spawns a staggered burst of five floating ball particles per trigger; each is animated from 0 to
 * 1 and then removed from the shared list.
 */
package master.common.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import master.common.models.BallParticle
import kotlin.random.Random

suspend fun spawnBalls(trigger: Int, particles: SnapshotStateList<BallParticle>, scope: CoroutineScope) {
    // A trigger of 0 spawns nothing.
    if (trigger == 0) return
    repeat(5) { index ->
        delay(120L)
        // Ids of trigger*5+index keep bursts apart: trigger 3 gives 15 to 19.
        val particle = BallParticle(
            id = trigger * 5 + index,
            xOffset = Random.nextFloat() * 60f - 30f,
            size = 18f + Random.nextFloat() * 4f,
            targetY = -(180f + Random.nextFloat() * 120f),
            maxScale = 1.6f + Random.nextFloat() * 0.4f,
            animProgress = Animatable(0f)
        )
        particles.add(particle)
        // Launched separately so the loop keeps its 120 ms stagger instead of waiting out each 800
        // ms animation.
        scope.launch {
            particle.animProgress.animateTo(
                1f,
                animationSpec = tween(durationMillis = 800, delayMillis = 0, easing = FastOutSlowInEasing)
            )
            particles.remove(particle)
        }
    }
}
