/*
 * Error callback for the group-buy rules screen that takes the throwable and drops it, showing
 * nothing to the user.
 */
package com.example.shopcode.activity.order;

import unnamed.ThrowingConsumer;

public class GroupBuyRuleIgnoreErrorConsumer implements ThrowingConsumer {
    public GroupBuyRuleIgnoreErrorConsumer(GroupBuyRuleActivity activity) {
    }

    @Override
    public void accept(Object value) throws Exception {
        Throwable throwable = (Throwable) value;
    }
}
