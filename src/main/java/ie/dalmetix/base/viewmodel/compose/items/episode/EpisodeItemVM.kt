/*
 * Prepares one podcast episode for display. Init copies the episode's fields into LiveData and
 * hands the episode and its playlist's podcasts to a PodcastPlayableItemVM. It then reuses that
 * VM's progress LiveData. A click runs a caller-supplied action or, failing that, navigates to the
 * episode. Clearing this VM also clears the playable VM.
 */
package ie.dalmetix.base.viewmodel.compose.items.episode

import viewmodel.BaseVM
import viewmodel.PodcastPlayableItemVM
import playable.PlayableItemVM
import androidx.lifecycle.MutableLiveData
import com.thisisaim.framework.player.Player
import ie.dalmetix.base.model.navigator.Navigator
import ie.dalmetix.core.model.playlist.PlaylistItem
import ie.dalmetix.core.model.podcasts.PodcastItem

class EpisodeItemVM : BaseVM() {
    lateinit var navigator: Navigator
    var podcast: PodcastItem? = null
        private set

    var playlist: PlaylistItem? = null
        private set
    private var onClickAction: (() -> Unit)? = null

    var imageUrl = MutableLiveData<String?>()
    var title = MutableLiveData<String?>()
    var description = MutableLiveData<String?>()
    var series = MutableLiveData<String?>()
    var showPlay = MutableLiveData<Boolean?>()
    var created = MutableLiveData<Boolean?>()
    var explicit = MutableLiveData<Boolean?>()
    var progress = MutableLiveData<PlayableItemVM.ItemPlayProgress?>()
    var date = MutableLiveData<String?>()

    var playableItemVM = PodcastPlayableItemVM()

    /**
     * A null podcast is accepted and leaves every podcast-derived field null; showPlay defaults to
     * true.
     */
    fun init(
        podcast: PodcastItem?,
        player: Player,
        showPlay: Boolean = true,
        playlist: PlaylistItem? = null,
        onClickAction: (() -> Unit)? = null
    ) {
        this.podcast = podcast

        this.imageUrl.value = podcast?.imageUrl
        this.title.value = podcast?.theTitle
        this.description.value = podcast?.contentDescription
        this.series.value = podcast?.seriesName
        this.showPlay.value = showPlay
        this.explicit.value = podcast?.isExplicit
        this.date.value = podcast?.date

        this.playlist = playlist
        this.onClickAction = onClickAction

        this.playableItemVM.init(podcast, playlist?.podcasts, player)

        // This replaces the progress object, so anything observing it before init keeps the old
        // LiveData; observe only after init.
        this.progress = this.playableItemVM.progress
    }

    override fun onCleared() {
        this.playableItemVM.onCleared()
    }

    fun onClick() {
        // A supplied action takes priority, and navigation is the fallback.
        when (val oca = onClickAction) {
            null -> {
                navigator.navigateTo(podcast)
            }
            else -> {
                oca.invoke()
            }
        }
    }
}
