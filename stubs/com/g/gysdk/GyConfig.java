// Stand-in for Getui one-click login SDK's GyConfig (not served): start-up settings, here only the callback.
package com.g.gysdk;

import android.content.Context;

public class GyConfig {
    final Context context;
    final GyCallBack callBack;

    GyConfig(Builder builder) {
        this.context = builder.context;
        this.callBack = builder.callBack;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        final Context context;
        GyCallBack callBack;

        Builder(Context context) {
            this.context = context;
        }

        public Builder callBack(GyCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public GyConfig build() {
            return new GyConfig(this);
        }
    }
}
