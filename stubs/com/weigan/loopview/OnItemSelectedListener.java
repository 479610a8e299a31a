package com.weigan.loopview;

// Stand-in for the LoopView library's selection callback.
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
