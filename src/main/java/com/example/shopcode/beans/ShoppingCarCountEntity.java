package com.example.shopcode.beans;

/**
 * 购物车数量 (Shopping/shoppingCount): the number of goods in the cart, for the cart badges.
 */
public class ShoppingCarCountEntity extends BaseBean {

    private CarCount data;

    public CarCount getData() {
        return data;
    }

    public void setData(CarCount data) {
        this.data = data;
    }

    public static class CarCount {
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
