// Stand-in for Tencent map tools' HttpResponseListener (not served): the answer of a web-service request.
package com.tencent.map.tools.net.http;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
