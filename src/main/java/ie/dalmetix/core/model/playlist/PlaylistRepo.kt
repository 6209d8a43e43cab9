/*
 * Holds the playlists as LiveData for the library playlists screen.
 */
package ie.dalmetix.core.model.playlist

import androidx.lifecycle.MutableLiveData

class PlaylistRepo {
    val playlists = MutableLiveData<List<PlaylistItem>>()
}
