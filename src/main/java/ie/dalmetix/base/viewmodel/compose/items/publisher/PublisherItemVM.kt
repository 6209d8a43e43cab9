/*
 * Turns one publisher into title, image and brand-colour LiveData, and stores the publisher so
 * that a click navigates to it.
 */
package ie.dalmetix.base.viewmodel.compose.items.publisher

import androidx.compose.ui.graphics.Color
import color.ColorUtils
import androidx.lifecycle.MutableLiveData
import ie.dalmetix.base.model.navigator.Navigator
import ie.dalmetix.core.model.publishers.PublisherItem
import viewmodel.BaseVM

class PublisherItemVM : BaseVM() {
    lateinit var navigator: Navigator

    var title = MutableLiveData<String?>()
    var imageUrl = MutableLiveData<String?>()
    var backgroundColor = MutableLiveData<Color?>()

    private var publisher: PublisherItem? = null

    fun init(publisher: PublisherItem) {
        title.value = publisher.title
        imageUrl.value = publisher.imageUrl
        // Unlike the category item, the brand accent goes straight to ColorUtils with no null
        // branch, so a Color is always stored.
        backgroundColor.value = Color(ColorUtils.getColor(publisher.brandAccent))
        this.publisher = publisher
    }

    fun onClick() = navigator.navigateTo(publisher)
}
