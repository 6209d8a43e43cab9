/*
 * Exposes the repository's playlists as LiveData; the navigator is assigned by the caller.
 */
package ie.dalmetix.base.viewmodel.fragment.home.library.playlists

import viewmodel.BaseVM
import androidx.lifecycle.MutableLiveData
import ie.dalmetix.base.model.navigator.Navigator
import ie.dalmetix.core.model.playlist.PlaylistItem
import ie.dalmetix.core.model.playlist.PlaylistRepo

class LibraryPlaylistsVM : BaseVM() {
    lateinit var navigator : Navigator
    var playlists = MutableLiveData<List<PlaylistItem>>()

    fun init(playlistRepo: PlaylistRepo) {
        // Swaps in the repository's LiveData object; observers attached earlier stay on the old
        // one, which nothing here feeds.
        playlists = playlistRepo.playlists
    }
}
