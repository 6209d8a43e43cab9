/*
 * Free-listen switch, subscribe offer and entitlement, plus a LiveData count of listens.
 */
package ie.dalmetix.core.model.freelisten

import androidx.lifecycle.MutableLiveData

class FreeListenRepo(
    var enabled: Boolean = false,
    var rootOffer: String? = null,
    var rootEntitlement: String? = null
) {
    val listens = MutableLiveData<Int>()
}
