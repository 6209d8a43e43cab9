// Stand-in for the app framework's base view model, which no registry serves.
package viewmodel

import androidx.lifecycle.ViewModel

open class BaseVM : ViewModel() {
    public override fun onCleared() = super.onCleared()
}
