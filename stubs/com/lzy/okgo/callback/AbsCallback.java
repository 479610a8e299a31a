// Stand-in for OkGo's base callback that the app's Json callbacks extend.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onError(Response<T> response) {
        Logger.getLogger("OkGo").log(Level.FINE, "request failed", response.getException());
    }
}
