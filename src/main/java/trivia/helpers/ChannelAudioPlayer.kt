package trivia.helpers

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implementación de [AudioPlayer] multicanal usando Media3 ExoPlayer.
 *
 * Características:
 * - Soporta múltiples canales simultáneos
 * - StateFlow[isPlaying] individual por canal
 * - Volumen independiente por canal con soporte de mute global
 * - Pause/resume preservando estado
 *
 * Ciclo de vida:
 * ```
 * ChannelAudioPlayer(ctx) → play() → getOrCreatePlayer() → ExoPlayer.addListener()
 *   → [playing] → stop() → ExoPlayer.stop() + clearMediaItems()
 * ```
 *
 * @param context Contexto de aplicación para crear instancias ExoPlayer.
 */
internal class ChannelAudioPlayer(
    private val context: Context,
    dispatcherProvider: DispatcherProvider
) : AudioPlayer {

    /**
     * SupervisorJob keeps one failing child from cancelling the rest; the handler only logs.
     */
    private val scope = CoroutineScope(
        DispatcherProvider.mainImmediate + SupervisorJob() + CoroutineErrorLogger(
            CoroutineExceptionHandler
        )
    )

    /**
     * All maps are keyed by channel.key, so channels sharing a key share one player.
     */
    private val players: MutableMap<String, ExoPlayer> = mutableMapOf()
    private val playerStates: MutableMap<String, MutableStateFlow<Boolean>> = mutableMapOf()
    private val volumes: MutableMap<String, Float> = mutableMapOf()
    /**
     * Global mute; stored volumes survive it and are restored on unmute.
     */
    private var muted = false
    /**
     * Global pause flag set by setLooping; new playback started while true is held back.
     */
    private var paused = false
    /**
     * Channels paused by setLooping(true), resumed only by setLooping(false).
     */
    private val pausedChannels: MutableSet<String> = mutableSetOf()

    /**
     * Reproduce audio desde una URL remota.
     *
     * Si la pista ya está cargada en [channel], se reinicia desde el principio.
     *
     * @param url URL completa del recurso de audio.
     * @param channel Canal de destino.
     *
     * @see play
     */
    override fun play(url: String, channel: AudioTrack2) {
        val mediaItem = MediaItem.fromUri(url)
        loadAndPlay(channel = channel, mediaItem = mediaItem)
    }

    /**
     * Reproduce audio desde un recurso raw local (`R.raw.xxx`).
     *
     * Si la pista ya está cargada en [channel], se reinicia desde el principio.
     *
     * @param resourceId ID del recurso raw.
     * @param channel Canal de destino.
     *
     * @see play
     */
    override fun playResource(resourceId: Int, channel: AudioTrack2) {
        val resourceUri = RawResourceDataSource.buildRawResourceUri(resourceId)
        val mediaItem =
            MediaItem.fromUri(resourceUri)
        loadAndPlay(channel = channel, mediaItem = mediaItem)
    }

    /**
     * Ajusta el volumen del canal entre 0f (silencio) y 1f (volumen completo).
     *
     * Si el audio está mutado globalmente ([setMuted]), el volumen se almacena
     * pero el reproductor queda en silencio hasta que el mute se desactive.
     *
     * @param volume Volumen en rango [0f..1f].
     * @param channel Canal objetivo.
     *
     * @see setMuted
     */
    override fun setVolume(volume: Float, channel: AudioTrack2) {
        // Out-of-range input is clamped, e.g. 1.5f becomes 1f and -0.2f becomes 0f.
        val normalizedVolume = volume.coerceIn(0f..1f)
        volumes[channel.key] = normalizedVolume
        // Creates the player if needed so the volume applies before the first play.
        val player = getOrCreatePlayer(channel)
        // The stored volume is kept even while muted, so unmuting restores it.
        player.volume = if (muted) 0f else normalizedVolume
    }

    /**
     * Establece el mute global.
     *
     * Aplica volumen 0 a todos los reproductores existentes cuando `true`,
     * o restaura sus volúmenes guardados cuando `false`.
     *
     * @param mute Si `true`, silencia todos los canales.
     */
    override fun setMuted(mute: Boolean) {
        muted = mute
        players.forEach { (key, player) ->
            player.volume = if (mute) 0f else volumes[key] ?: 1f
        }
    }

    /**
     * Con `true` pausa los canales que están reproduciendo y los recuerda;
     * con `false` reanuda los canales pausados de esa forma.
     */
    override fun setLooping(looping: Boolean) {
        // Repeated calls with the same value are ignored, so pausedChannels is not rebuilt twice.
        if (paused != looping) {
            paused = looping
            if (!looping) {
                pausedChannels.forEach {
                    // A channel stopped or released meanwhile is simply skipped.
                    players[it]?.play()
                }
                pausedChannels.clear()
            } else {
                players.forEach { (key, player) ->
                    if (player.isPlaying && player.playbackState != Player.STATE_ENDED && player.playbackState != Player.STATE_IDLE) {
                        player.pause()
                        pausedChannels.add(key)
                    }
                }
            }
        }
    }

    /**
     * Proporciona un [MutableStateFlow] reactivo que indica si el canal está reproduciendo.
     *
     * Crea el flag interno si no existe; el listener ([ChannelPlayerListener])
     * registrado en [getOrCreatePlayer] lo mantiene sincronizado.
     *
     * @param channel Canal cuyo estado se observa.
     * @return StateFlow que emite `true` mientras el canal reproduce.
     *
     * @see ChannelPlayerListener
     */
    override fun observeState(channel: AudioTrack2): MutableStateFlow<Boolean> {
        val isPlayingFlag =
            playerStates.getOrPut(channel.key) { MutableStateFlow(false) }
        return isPlayingFlag
    }

    /**
     * Detiene la reproducción en [channel].
     *
     * Invoca [ExoPlayer.stop] y [ExoPlayer.clearMediaItems].
     *
     * @param channel Canal a detener.
     */
    override fun stop(channel: AudioTrack2) {
        // Stopping an unknown channel creates its player as a side effect.
        val player = getOrCreatePlayer(channel)
        player.stop()
        player.clearMediaItems()
        // Keeps a stopped channel from being resumed by setLooping(false).
        pausedChannels.remove(channel.key)
    }

    /**
     * Libera todos los recursos del reproductor multicanal.
     *
     * Itera todos los canales y llama a [ExoPlayer.release] para cada uno.
     * Limpia los mapas internos de reproductores, estados y volúmenes
     * y cancela el scope.
     *
     * Debe invocarse cuando el reproductor ya no se necesite.
     */
    override fun release() {
        players.values.forEach { it.release() }
        players.clear()
        playerStates.clear()
        volumes.clear()
        pausedChannels.clear()
        // Any further use after this creates fresh players but the scope stays cancelled.
        scope.cancel()
    }

    /**
     * Gestiona la lógica centralizada de creación y carga de medios.
     *
     * Proceso:
     * 1. Obtiene o crea el [ExoPlayer] para [channel] (con listener incluido).
     * 2. Compara el [MediaItem] actual con el solicitado.
     * 3. **Mismo item**: reinicia con [ExoPlayer.seekTo] y `playWhenReady`.
     * 4. **Item diferente**: detiene, vacía y reconfigura el reproductor completo,
     *    aplicando el `repeatMode` del canal.
     *
     * @param channel Canal destino.
     * @param mediaItem Recurso a cargar y reproducir.
     *
     * @see getOrCreatePlayer
     */
    private fun loadAndPlay(
        channel: AudioTrack2,
        mediaItem: MediaItem,
    ) {
        val player =
            getOrCreatePlayer(channel)
        // MediaItem equality decides reuse: same URI restarts from 0 without re-preparing.
        val isSameItem = player.currentMediaItem == mediaItem
        if (isSameItem) {
            player.seekTo(0L)
            // While globally paused the item is loaded but held, and remembered for resume.
            player.playWhenReady = !paused
            if (paused) {
                pausedChannels.add(channel.key)
            }
        } else {
            // Stop and clear before setting the new item so no old playback or queue remains.
            player.stop()
            player.clearMediaItems()
            player.setMediaItem(mediaItem)
            // Repeat mode is only applied when a new item is loaded.
            player.repeatMode = channel.repeatMode
            player.prepare()
            player.playWhenReady = !paused
            if (paused) {
                pausedChannels.add(channel.key)
            }
        }
    }

    /**
     * Inicializa un reproductor por canal si aún no existe.
     *
     * Retorna el reproductor existente o crea uno nuevo,
     * registrando la asociación channel → (Player, MutableStateFlow).
     *
     * @param channel Canal destino.
     * @return El [ExoPlayer] correspondiente al canal.
     */
    private fun getOrCreatePlayer(channel: AudioTrack2): ExoPlayer {
        return players.getOrPut(channel.key) {
            val player = ExoPlayer.Builder(context).build()
            // getOrPut on the state map keeps any flow already handed out by observeState.
            val isPlayingFlag = playerStates.getOrPut(channel.key) { MutableStateFlow(false) }
            val listener = ChannelPlayerListener(
                channel = channel,
                isPlaying = isPlayingFlag,
                player = player
            )
            player.addListener(listener)
            player
        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key so the scope uses it as its handler.
     */
    private class CoroutineErrorLogger(key: CoroutineContext.Key<CoroutineExceptionHandler>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logDebug(
                "AudioController", "Exception caught: $exception", LoggerType.CONSOLE
            )
        }
    }

}
