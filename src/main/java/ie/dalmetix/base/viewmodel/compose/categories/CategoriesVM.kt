/*
 * Exposes a repository's category list and holds a navigator for callers to assign.
 */
package ie.dalmetix.base.viewmodel.compose.categories

import androidx.lifecycle.MutableLiveData
import ie.dalmetix.base.model.navigator.Navigator
import ie.dalmetix.core.model.categories.CategoryItem
import ie.dalmetix.core.model.categories.CategoryRepo
import viewmodel.BaseVM

class CategoriesVM : BaseVM() {
    var categories = MutableLiveData<List<CategoryItem>?>()
    lateinit var navigator: Navigator

    fun init(categoryRepo: CategoryRepo) {
        // Swaps in the repository's own LiveData object, so observers attached to the earlier one
        // see no updates.
        categories = categoryRepo.categoryItems
    }
}
