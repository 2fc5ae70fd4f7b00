/*
 * Subclasses the Getui SDK's PushService without changing any behavior.
 */
package com.example.shopcode.push;

import com.igexin.sdk.PushService;

public class GeTuiPushService extends PushService {
}
