/*
 * Prepares one thumbnail-stack entry for display. Init fills LiveData with the image, the decoded
 * title and subtitle, and the play-button and hide-title flags, and keeps the entry for navigation
 * on click. Entries that are also Playable are wired to a PlayableItemVM with the given player.
 * Clearing this VM clears that one.
 */
package ie.dalmetix.base.viewmodel.compose.items.thumbnail

import playable.PlayableItemVM
import androidx.lifecycle.MutableLiveData
import com.thisisaim.framework.player.Player
import ie.dalmetix.base.model.navigator.Navigator
import ie.dalmetix.core.model.banners.BannerItem
import ie.dalmetix.core.model.base.ui.stacks.ThumbnailStackType
import java.net.URLDecoder
import media.Playable
import viewmodel.BaseVM

class ThumbnailStackItemVM : BaseVM() {
    private var stackItem: ThumbnailStackType? = null
    lateinit var navigator: Navigator

    var imageUrl = MutableLiveData<String?>()
    var title = MutableLiveData<String?>()
    var subTitle = MutableLiveData<String?>()
    var showPlayButton = MutableLiveData<Boolean?>()
    var hideTitles = MutableLiveData<Boolean?>()

    var playableItemVM = PlayableItemVM()

    fun init(
        stackItem: ThumbnailStackType,
        player: Player,
        showPlayButton: Boolean = false,
        hideTitles: Boolean = false
    ) {
        this.imageUrl.value = stackItem.thumbnailImageUrl
        this.title.value =
            try {
                // Titles are URL-decoded; on failure an empty string is shown
                URLDecoder.decode(
                    stackItem.thumbnailTitle ?: "",
                    "UTF-8"
                )
            } catch (e: Exception) {
                e.printStackTrace(); ""
            }
        this.subTitle.value =
            try {
                // Decoded the same way as the title; a null subtitle becomes an empty string
                // first, and "a%20b" or "a+b" shows as "a b".
                URLDecoder.decode(
                    stackItem.thumbnailSubTitle ?: "",
                    "UTF-8"
                )
            } catch (e: Exception) {
                e.printStackTrace(); ""
            }
        this.showPlayButton.value =
            if (stackItem is BannerItem) false else showPlayButton
        this.hideTitles.value = hideTitles
        this.stackItem = stackItem

        // Only Playable entries initialise playableItemVM, and no playlist is passed; other
        // entries leave it untouched.
        if (stackItem is Playable)
            playableItemVM.init(stackItem, null, player)
    }

    override fun onCleared() = playableItemVM.onCleared()

    fun onClick() = navigator.navigateTo(stackItem)
}
