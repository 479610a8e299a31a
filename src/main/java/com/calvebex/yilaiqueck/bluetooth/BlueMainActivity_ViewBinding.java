/*
 * Wires a BlueMainActivity to its views: the constructor looks up the paired-device RecyclerView
 * and the QR ImageView by id into the activity's fields, and attaches a debounced click listener
 * to the return view that forwards to target.onClick. unbind undoes this once, clearing those
 * fields and detaching the listener.
 */
package com.calvebex.yilaiqueck.bluetooth;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class BlueMainActivity_ViewBinding implements Unbinder {
  private BlueMainActivity target;

  private View imgDefaultReturnView;

  public BlueMainActivity_ViewBinding(BlueMainActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BlueMainActivity_ViewBinding(final BlueMainActivity target, View source) {
    this.target = target;

    View view;
    target.lvPairedDevice = Utils.findRequiredViewAsType(source, R.id.lvPairedDevices, "field 'lvPairedDevice'", RecyclerView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'ivQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    imgDefaultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BlueMainActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPairedDevice = null;
    target.ivQrCode = null;

    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
  }
}
