/*
 * Receives each MessageEvent that the event base classes take from RxBus.
 */
package com.calvebex.yilaiqueck.base;

import com.calvebex.yilaiqueck.bus.MessageEvent;

public interface IActivity {

    void  initEvent(MessageEvent event);


}
