/*
 * Backs the free-listen view: init copies the listen count, enabled flag, offer and entitlement
 * from the repository, and onClick either raises an already-subscribed alert or opens the
 * subscribe screen with them. Set navigator and call init before onClick.
 */
package ie.dalmetix.base.viewmodel.view

import viewmodel.BaseVM
import androidx.lifecycle.MutableLiveData
import ie.dalmetix.base.model.navigator.Navigator
import ie.dalmetix.core.model.freelisten.FreeListenRepo
import ie.dalmetix.core.model.revenuecat.RevenueCatManager

class FreeListenVM : BaseVM() {
    lateinit var navigator : Navigator

    var listens = MutableLiveData<Int>()
    var enabled = MutableLiveData(false)
    var showAlreadySubscribedAlert: MutableLiveData<Boolean> = MutableLiveData(false)

    private var rootOffer: String? = null
    private var rootEntitlement: String? = null

    fun init(repo: FreeListenRepo) {
        listens = repo.listens
        // Read once here, unlike listens, which shares the repository's LiveData.
        enabled.value = repo.enabled
        rootOffer = repo.rootOffer
        rootEntitlement = repo.rootEntitlement
    }

    fun onClick() {
        if (RevenueCatManager.isPurchased(rootEntitlement)) {
            // This class never sets the flag back to false.
            showAlreadySubscribedAlert.postValue(true)
        } else {
            navigator.showSubscribe(rootOffer, rootEntitlement)
        }
    }
}
