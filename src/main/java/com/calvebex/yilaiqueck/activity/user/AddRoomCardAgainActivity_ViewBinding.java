/*
 * Binds the activity's views by id and routes its five clickable views to the activity's single
 * onClick. The one-argument constructor searches from the window's decor view; each required
 * lookup throws if its id is missing or has the wrong type. unbind clears the view fields and
 * removes the listeners, and may be called only once.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class AddRoomCardAgainActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private AddRoomCardAgainActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners; the return and add buttons
   * have no field in the activity, so these are their only references.
   */
  private View tvAreaView;

  private View tvCityView;

  private View tvStreetView;

  private View imgDefaultReturnView;

  private View tvAddView;

  public AddRoomCardAgainActivity_ViewBinding(AddRoomCardAgainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRoomCardAgainActivity_ViewBinding(final AddRoomCardAgainActivity target, View source) {
    this.target = target;

    View view;
    target.rvZJ = Utils.findRequiredViewAsType(source, R.id.rv_zj, "field 'rvZJ'", RecyclerView.class);
    target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    // The debouncing listener drops clicks that follow too closely, on top of the AntiShake check
    // inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_street, "field 'tvStreet' and method 'onClick'");
    target.tvStreet = Utils.castView(view, R.id.tv_street, "field 'tvStreet'", TextView.class);
    tvStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The address field has no click handler, so it is only looked up and cast.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    imgDefaultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddRoomCardAgainActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvZJ = null;
    target.rvMoney = null;
    target.tvArea = null;
    target.tvCity = null;
    target.tvStreet = null;
    target.etAddress = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity after unbind.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvStreetView.setOnClickListener(null);
    tvStreetView = null;
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
