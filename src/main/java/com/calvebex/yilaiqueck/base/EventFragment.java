/*
 * Fragment base that subscribes to MessageEvent objects from the shared RxBus in onCreate and
 * forwards each one to the subclass's initEvent. The subscription is registered with
 * RxSubscriptions and removed in onDestroy, so events arrive from creation until destruction.
 */
package com.calvebex.yilaiqueck.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

public abstract class EventFragment extends BaseFragment implements IActivity{
    private Disposable mSubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerRxBus();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void registerRxBus() {
        mSubscription = RxBus.getDefault()
                .toObservable(MessageEvent.class)
                .subscribe(s -> initEvent(s));
        // Registering it lets removeRxBus hand the same Disposable back in onDestroy.
        RxSubscriptions.add(mSubscription);
    }

    public void removeRxBus() {
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeRxBus();
    }
}
