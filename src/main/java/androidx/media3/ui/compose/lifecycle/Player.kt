package androidx.media3.ui.compose.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.PlayerPool
import androidx.media3.common.util.UnstableApi

import kotlinx.coroutines.launch

/**
 * Acquires a [Player] from a [PlayerPool] and applies [playerSetup] to the acquired [Player].
 *
 * @param PlayerType The type of player being acquired from the pool.
 * @param mediaItem The [MediaItem] to be set up on the player.
 * @param playerPool The [PlayerPool] which provides the player instance.
 * @param playerSetup A lambda to configure the player with the [MediaItem] and any other necessary
 *   settings.
 * @param playerTeardown Optional. A lambda to clean up any settings of the player when it is
 *   released back to the pool.
 * @return The acquired [PlayerType] instance, or null if the acquisition is in progress.
 */
@Composable
@UnstableApi
fun <PlayerType : Player> rememberPooledPlayer(
    mediaItem: MediaItem,
    playerPool: PlayerPool<PlayerType>,
    playerSetup: (PlayerType) -> Unit,
    playerTeardown: ((PlayerType) -> Unit)? = null,
): PlayerType? {
  var player by remember { mutableStateOf<PlayerType?>(null) }
  val scope = rememberCoroutineScope()

  // Read through updated state so the coroutine and onDispose call the latest lambdas without
  // restarting the effect when new ones are passed.
  val currentSetup by rememberUpdatedState(playerSetup)
  val currentTeardown by rememberUpdatedState(playerTeardown)

  // A new mediaItem or playerPool disposes this run, yielding its player before another is
  // acquired.
  DisposableEffect(mediaItem, playerPool) {
    // Local to each run, so dispose yields this run's player even if a later run has since set
    // player.
    var acquiredPlayer: PlayerType? = null
    val job =
        scope.launch {
          val pooledPlayer = playerPool.acquire()
          acquiredPlayer = pooledPlayer
          player = pooledPlayer
          currentSetup(pooledPlayer)
        }
    onDispose {
      job.cancel()
      // Only a player that was actually acquired is torn down and handed back to the pool.
      acquiredPlayer?.let { released ->
        currentTeardown?.invoke(released)
        playerPool.yield(released)
      }
      // Callers get null until the next acquisition completes.
      player = null
    }
  }
  return player
}
