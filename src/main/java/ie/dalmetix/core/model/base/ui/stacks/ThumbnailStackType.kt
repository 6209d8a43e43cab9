/*
 * Image, title and subtitle that thumbnail tiles read from any item.
 */
package ie.dalmetix.core.model.base.ui.stacks

interface ThumbnailStackType {
    val thumbnailImageUrl: String?
    val thumbnailTitle: String?
    val thumbnailSubTitle: String?
}
