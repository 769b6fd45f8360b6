/*
 * Groups billing product ids by purchase type and tells whether owned products grant premium.
 */
package ji.purchase

object IAPConst {

    const val IAP_LICENSE_KEY =
        "YOUR_IAP_LICENSE_KEY"

    const val IAP_PREMIUM = "com.fivestars.womenworkout_monthly"
    const val IAP_MONTH = "com.fivestars.womenworkout_monthly"
    const val IAP_YEAR = "com.fivestars.womenworkout_yearly30"

    val NON_CONSUME_PRD = listOf<String>(
        IAP_PREMIUM
    )

    val CONSUME_PRD = listOf<String>(

    )

    val SUBS_PRD = listOf<String>(
        IAP_MONTH,
        IAP_YEAR
    )

    /**
     * True when any id is non-consumable or a subscription; an empty list gives false, and
     * consumables are ignored.
     */
    fun isPremiumPurchase(productIds: List<String>): Boolean {
        return productIds.any {
            NON_CONSUME_PRD.contains(it)
                    || SUBS_PRD.contains(it)
        }
    }
}
