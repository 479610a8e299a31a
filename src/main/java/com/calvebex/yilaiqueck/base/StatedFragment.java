package com.calvebex.yilaiqueck.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An EventFragment that keeps its own state across recreation: what onSaveState writes into the
 * bundle comes back through onRestoreState once the views exist.
 */
public abstract class StatedFragment extends EventFragment implements IFragment {
    private static final String STATE_KEY = "stated_fragment_state";

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getBundle(STATE_KEY) != null) {
            onRestoreState(savedInstanceState.getBundle(STATE_KEY));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle state = new Bundle();
        onSaveState(state);
        outState.putBundle(STATE_KEY, state);
    }

    @Override
    public void onSaveState(Bundle outState) {
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
    }
}
