/*
 * Maps the tick count of a one-second interval to the seconds left in a 60-second countdown: tick
 * 0 gives 60 and tick 59 gives 1.
 */
package com.example.shopcode.activity.login;

import unnamed.ValueMapper;

public class CountdownMapper implements ValueMapper {
    public CountdownMapper(LoginActivity aThis) {
    }

    @Override
    public Object apply(Object t) throws Exception {
        //剩余秒数
        return 60L - (long) t;
    }
}
