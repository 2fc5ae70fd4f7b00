// Stand-in for the Honor push SDK's internal response class (minified name j0; not served).
package com.hihonor.push.sdk;

public class j0 {
}
