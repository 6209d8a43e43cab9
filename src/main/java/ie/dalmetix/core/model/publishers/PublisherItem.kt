/*
 * Publisher tile data; its brand accent is an unparsed colour string.
 */
package ie.dalmetix.core.model.publishers

data class PublisherItem(
    val title: String? = null,
    val imageUrl: String? = null,
    val brandAccent: String? = null
)
