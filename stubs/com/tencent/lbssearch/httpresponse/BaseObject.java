// Stand-in for Tencent LBS search's BaseObject (not served): the base of every web-service answer.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
