/*
 * Playlist as a nullable list of episodes; equality compares the episodes.
 */
package ie.dalmetix.core.model.playlist

import ie.dalmetix.core.model.podcasts.PodcastItem

data class PlaylistItem(val podcasts: List<PodcastItem>? = null)
