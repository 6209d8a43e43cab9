/*
 * Plain banner holding only the three thumbnail fields; unlike PodcastItem, it is not Playable.
 */
package ie.dalmetix.core.model.banners

import ie.dalmetix.core.model.base.ui.stacks.ThumbnailStackType

data class BannerItem(
    override val thumbnailImageUrl: String? = null,
    override val thumbnailTitle: String? = null,
    override val thumbnailSubTitle: String? = null
) : ThumbnailStackType
