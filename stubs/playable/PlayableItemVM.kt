// Stand-in for the app framework's view model of a playable item: its progress follows the player
// while the player plays this item, and is null otherwise.
package playable

import androidx.lifecycle.MutableLiveData
import com.thisisaim.framework.player.Player
import media.Playable
import viewmodel.BaseVM

open class PlayableItemVM : BaseVM() {
    data class ItemPlayProgress(val position: Long, val duration: Long)

    val progress = MutableLiveData<ItemPlayProgress?>()

    private var playable: Playable? = null
    private var player: Player? = null
    private val listener = { update() }

    fun init(playable: Playable?, playlist: List<Playable>?, player: Player) {
        this.playable = playable
        this.player = player
        player.addListener(listener)
        update()
    }

    private fun update() {
        progress.value = player?.takeIf { playable != null && it.playing == playable }
            ?.let { ItemPlayProgress(it.position, it.duration) }
    }

    override fun onCleared() {
        player?.removeListener(listener)
    }
}
