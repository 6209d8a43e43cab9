/*
 * Holds whether the library layout shows downloads; false until init sets it.
 */
package ie.dalmetix.base.viewmodel.fragment.home.library

import viewmodel.BaseVM
import androidx.lifecycle.MutableLiveData
import ie.dalmetix.base.model.navigator.Navigator

class LibraryLayoutVM : BaseVM() {
    lateinit var navigator : Navigator

    var showDownloads = MutableLiveData(false)

    fun init(showDownloads: Boolean) {
        // setValue notifies existing observers and must run on the main thread.
        this.showDownloads.value = showDownloads
    }
}
