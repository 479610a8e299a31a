/*
 * Fills a BluetoothListActivity's paired-device RecyclerView field by id, searching the window's
 * decor view when no source view is given; unbind clears that field and throws if called a second
 * time.
 */
package com.calvebex.yilaiqueck.bluetooth;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class BluetoothListActivity_ViewBinding implements Unbinder {
  private BluetoothListActivity target;

  public BluetoothListActivity_ViewBinding(BluetoothListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BluetoothListActivity_ViewBinding(BluetoothListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view found is not a
    // RecyclerView.
    target.lvPairedDevice = Utils.findRequiredViewAsType(source, R.id.lvPairedDevices, "field 'lvPairedDevice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BluetoothListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPairedDevice = null;
  }
}
