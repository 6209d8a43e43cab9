/*
 * Category tile data, with its colour kept as an unparsed string.
 */
package ie.dalmetix.core.model.categories

data class CategoryItem(
    val title: String? = null,
    val imageUrl: String? = null,
    val buttonBackgroundColour: String? = null
)
