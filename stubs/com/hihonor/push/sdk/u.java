// Stand-in for the Honor push SDK's internal response listener (minified name u; not served).
package com.hihonor.push.sdk;

public interface u {
    void a(j0 response);
}
