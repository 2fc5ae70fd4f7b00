// Stand-in for the Fuiou pay SDK's HTTP client (minified name a; not served).
package com.fuiou.pay.lib.httplibrary.okhttp;

public class a {
}
