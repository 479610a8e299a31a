/*
 * Checks that RxBus passes a post to a typed observable only when it is of that type, and that
 * removing the subscription through RxSubscriptions stops delivery. The string post and the event
 * posted after removal must both be dropped, which leaves exactly one code, 100037.
 */
package com.calvebex.yilaiqueck.bus;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;

/** Screens wait for each other's events by type; one that has gone stops hearing them. */
public class RxBusTest {

    @Test
    public void deliversByTypeUntilRemoved() {
        List<Integer> codes = new ArrayList<>();
        Disposable d = RxBus.getDefault().toObservable(MessageEvent.class).subscribe(e -> codes.add(e.getEventCode()));
        RxSubscriptions.add(d);
        RxBus.getDefault().post("not an event");
        RxBus.getDefault().post(new MessageEvent<>(100037));
        RxSubscriptions.remove(d);
        RxBus.getDefault().post(new MessageEvent<>(11));
        assertEquals(1, codes.size());
        assertEquals(100037, (int) codes.get(0));
    }
}
