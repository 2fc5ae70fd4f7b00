// Stand-in for the Honor push SDK's HonorMessageService (not served): the service that would receive Honor push messages; nothing sends it any here.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Hands a push response to the service (minified name); the stand-in receives none, so there is nothing to deliver. */
    public static void a(HonorMessageService service, j0 response) {
    }
}
