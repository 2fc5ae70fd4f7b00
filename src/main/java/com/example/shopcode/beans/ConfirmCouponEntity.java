/*
 * Wraps a coupon summary under data: two counts and a coupon list, with plain accessors and no
 * checks.
 */
package com.example.shopcode.beans;

import java.util.List;

/**
 * 统计可用优惠券的数量。
 */

public class ConfirmCouponEntity extends BaseBean{

    private ConfirmCoupon data;

    public ConfirmCoupon getData() {
        return data;
    }

    public void setData(ConfirmCoupon data) {
        this.data = data;
    }

    /**
     * Static nested, so a ConfirmCoupon can be created without an enclosing entity.
     */
    public static class ConfirmCoupon {

        /**
         * The two counts are stored independently of the coupon list: nothing here makes them
         * match its size, and both are 0 when unset.
         */
        private int available;
        private int unavailable;
        private List<MyCouponEntity.MyCoupon> coupon;

        public int getAvailable() {
            return available;
        }

        public void setAvailable(int available) {
            this.available = available;
        }

        public int getUnavailable() {
            return unavailable;
        }

        public void setUnavailable(int unavailable) {
            this.unavailable = unavailable;
        }

        public List<MyCouponEntity.MyCoupon> getCoupon() {
            return coupon;
        }

        public void setCoupon(List<MyCouponEntity.MyCoupon> coupon) {
            this.coupon = coupon;
        }
    }
}
