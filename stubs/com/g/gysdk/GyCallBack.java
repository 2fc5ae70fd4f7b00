// Stand-in for Getui one-click login SDK's GyCallBack (not served): the result callback of each request.
package com.g.gysdk;

public interface GyCallBack {
    void onSuccess(GYResponse response);

    void onFailed(GYResponse response);
}
