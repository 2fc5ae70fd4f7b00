package com.example.shopcode.beans;

/**
 * Answer of /Seckill/partSeckill: the participation code given to the user for a zero-buy item.
 */
public class PartZeroBuyEntity extends BaseBean {
    private PartZeroBuy data;

    public PartZeroBuy getData() {
        return data;
    }

    public static class PartZeroBuy {
        private String cdk;

        public String getCdk() {
            return cdk;
        }
    }
}
