/*
 * Holds the nullable category list as LiveData, which CategoriesVM exposes directly.
 */
package ie.dalmetix.core.model.categories

import androidx.lifecycle.MutableLiveData

class CategoryRepo {
    val categoryItems = MutableLiveData<List<CategoryItem>?>()
}
