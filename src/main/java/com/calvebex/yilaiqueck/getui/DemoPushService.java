/*
 * Subclasses the push SDK's PushService without adding or overriding anything.
 */
package com.calvebex.yilaiqueck.getui;

import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {
}
