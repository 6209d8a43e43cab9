/*
 * Only carries a navigator, which callers must assign before reading it.
 */
package ie.dalmetix.base.viewmodel.compose.fragment

import ie.dalmetix.base.model.navigator.Navigator
import viewmodel.BaseVM

class AndroidFragmentVM : BaseVM() {
    lateinit var navigator: Navigator
}
