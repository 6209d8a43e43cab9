/*
 * Exposes the repository's followed series as LiveData; the navigator is assigned by the caller.
 */
package ie.dalmetix.base.viewmodel.fragment.home.library.following

import viewmodel.BaseVM
import androidx.lifecycle.MutableLiveData
import ie.dalmetix.base.model.navigator.Navigator
import ie.dalmetix.core.model.series.SeriesItem
import ie.dalmetix.core.model.series.SeriesRepo

class LibraryFollowingVM : BaseVM() {
    lateinit var navigator : Navigator
    var series = MutableLiveData<List<SeriesItem>>()

    fun init(seriesRepo: SeriesRepo) {
        // Rebinds to the repository's LiveData, so observe series only after init.
        series = seriesRepo.following
    }
}
