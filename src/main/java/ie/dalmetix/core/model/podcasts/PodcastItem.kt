/*
 * Podcast episode that the player can play and a thumbnail tile can show.
 */
package ie.dalmetix.core.model.podcasts

import ie.dalmetix.core.model.base.ui.stacks.ThumbnailStackType
import media.Playable

data class PodcastItem(
    val imageUrl: String? = null,
    val theTitle: String? = null,
    val contentDescription: String? = null,
    val seriesName: String? = null,
    val date: String? = null,
    val isExplicit: Boolean? = null
) : Playable, ThumbnailStackType {
    /**
     * The thumbnail subtitle is the series name; structural equality lets a copy match the playing
     * episode.
     */
    override val thumbnailImageUrl get() = imageUrl
    override val thumbnailTitle get() = theTitle
    override val thumbnailSubTitle get() = seriesName
}
