/*
 * Holds the repository's publisher list as LiveData for a screen; the navigator is assigned by the
 * caller.
 */
package ie.dalmetix.base.viewmodel.compose.publishers

import viewmodel.BaseVM
import androidx.lifecycle.MutableLiveData
import ie.dalmetix.base.model.navigator.Navigator
import ie.dalmetix.core.model.publishers.PublisherItem
import ie.dalmetix.core.model.publishers.PublisherRepo

class PublishersVM : BaseVM() {
    lateinit var navigator : Navigator
    var publishers = MutableLiveData<List<PublisherItem>>()

    fun init(publisherRepo: PublisherRepo) {
        // Swaps in the repository's own LiveData object, so observe publishers only after init.
        publishers = publisherRepo.publisherItems
    }
}
