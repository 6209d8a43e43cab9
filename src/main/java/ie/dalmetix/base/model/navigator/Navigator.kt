/*
 * Lets view models request navigation to an item or the subscription screen.
 */
package ie.dalmetix.base.model.navigator

interface Navigator {
    fun navigateTo(item: Any?)
    fun showSubscribe(offer: String?, entitlement: String?)
}
