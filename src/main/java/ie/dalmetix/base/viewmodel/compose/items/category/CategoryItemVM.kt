/*
 * Turns one category item into title, image and background-colour LiveData for display, and keeps
 * the item so that a click can navigate to it.
 */
package ie.dalmetix.base.viewmodel.compose.items.category

import androidx.compose.ui.graphics.Color
import color.ColorUtils
import androidx.lifecycle.MutableLiveData
import ie.dalmetix.base.model.navigator.Navigator
import ie.dalmetix.core.model.categories.CategoryItem
import viewmodel.BaseVM

class CategoryItemVM : BaseVM() {
    lateinit var navigator: Navigator
    private var currentItem: CategoryItem? = null

    var title = MutableLiveData<String?>()
    var imageUrl = MutableLiveData<String?>()
    var backgroundColor = MutableLiveData<Color?>()

    fun init(categoryItem: CategoryItem) {
        title.value = categoryItem.title
        imageUrl.value = categoryItem.imageUrl
        // The colour stays null when the item has none; otherwise the value from ColorUtils is
        // wrapped in a Compose Color.
        backgroundColor.value = categoryItem.buttonBackgroundColour?.let {
            Color(ColorUtils.getColor(it))
        }
        currentItem = categoryItem
    }

    fun onClick() = navigator.navigateTo(currentItem)
}
