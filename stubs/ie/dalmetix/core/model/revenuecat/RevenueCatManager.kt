// Stand-in for the RevenueCat billing service, which is not rebuilt: every entitlement is unpaid
// unless a test's own call marks it bought.
package ie.dalmetix.core.model.revenuecat

object RevenueCatManager {
    private val bought = mutableSetOf<String>()

    fun isPurchased(entitlement: String?) = entitlement in bought

    fun markBoughtForTest(entitlement: String) { bought += entitlement }
}
