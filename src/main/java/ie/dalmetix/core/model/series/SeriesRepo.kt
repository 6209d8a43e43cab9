/*
 * Holds the followed series as LiveData for the library following screen.
 */
package ie.dalmetix.core.model.series

import androidx.lifecycle.MutableLiveData

class SeriesRepo {
    val following = MutableLiveData<List<SeriesItem>>()
}
