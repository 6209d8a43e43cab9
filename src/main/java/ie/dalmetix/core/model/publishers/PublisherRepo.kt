/*
 * Holds the publisher list as LiveData, which PublishersVM exposes as it is.
 */
package ie.dalmetix.core.model.publishers

import androidx.lifecycle.MutableLiveData

class PublisherRepo {
    val publisherItems = MutableLiveData<List<PublisherItem>>()
}
