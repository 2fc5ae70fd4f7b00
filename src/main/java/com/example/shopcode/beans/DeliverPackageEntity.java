/*
 * Holds the logistics answer of an order as a list with one entry per parcel, each carrying the
 * courier and the tracking number.
 */
package com.example.shopcode.beans;

import java.io.Serializable;
import java.util.List;

/** Answer of Order/logistics: the parcels of an order. */
public class DeliverPackageEntity extends BaseBean {
    /**
     * An order shipped in several parcels gives several entries here.
     */
    private List<DeliverPackage> data;

    public List<DeliverPackage> getData() {
        return data;
    }

    public void setData(List<DeliverPackage> data) {
        this.data = data;
    }

    /** Courier name and tracking number. */
    public static class DeliverPackage implements Serializable {
        /**
         * This is the courier's name; number is that courier's tracking number.
         */
        private String name;
        private String number;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
