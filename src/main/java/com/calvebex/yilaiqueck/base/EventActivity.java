package com.calvebex.yilaiqueck.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

/**
 * Subscribes to MessageEvent on the RxBus for the activity's whole life and hands each event to
 * initEvent.
 */
public abstract class EventActivity extends BaseActivity implements IActivity {
    private Disposable mSubscription;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate, so initView has already run when the first event
        // arrives.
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
        //The returned Disposable instances should be disposed accordingly to avoid memory leaks. Typically, if you subscribe in the onStart() method, you should dispose in onStop()
        RxSubscriptions.add(mSubscription);
    }

    public void removeRxBus() {
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * 在activity onDestroy的时候调用
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription so events stop reaching this destroyed activity.
        removeRxBus();
    }
}
