/*
 * Turns the coupon value "COUPON" into "PROMOTION"; any other value, or null, passes through
 * unchanged.
 */
package promotion

internal fun mapCoupon(coupon: String?): String? {
  if (coupon == "COUPON") return "PROMOTION"
  return coupon
}
