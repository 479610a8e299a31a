/*
 * Wires EditGoodsActivity's goods-editing layout to the activity. The constructor finds each
 * required view by id and casts it into the matching activity field. For clickable views it also
 * adds a listener that forwards to the activity's single onClick, and keeps the clicked view in a
 * private field. unbind then nulls every activity field, detaches each listener and drops the
 * stored views. It must run at most once after construction.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/** Hand-written ButterKnife binding for EditGoodsActivity (the annotation processor does not run). */
public class EditGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first in unbind; a null value marks the binding as already
     * cleared.
     */
    private EditGoodsActivity target;

    /**
     * These nineteen fields keep each view that got a click listener, so unbind can detach it. The
     * first seven also back an activity field; the rest exist only for the listener.
     */
    private View viewTvKeep;
    private View viewTvAdd;
    private View viewIvUnlimited;
    private View viewIvReduce;
    private View viewIvRecommend;
    private View viewIvWarn;
    private View viewIvAddVideo;
    private View viewImgDefaultReturn;
    private View viewLlClassify;
    private View viewLlColorSize;
    private View viewLlSize;
    private View viewLlInventory;
    private View viewLlWarehouse;
    private View viewLlClass;
    private View viewLlReferSize;
    private View viewIvAdd;
    private View viewIvClose;
    private View viewLlAttr;
    private View viewLlTagIds;

    /**
     * Binds against the window's decor view, so the content view must already be set. Any id not
     * found under it makes Utils.findRequiredView throw an IllegalStateException that names the
     * field or method from the description string.
     */
    @UiThread
    public EditGoodsActivity_ViewBinding(EditGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the main thread. Lookups go through source in the order written. The first
     * missing or wrongly typed view stops the constructor with an exception, and the fields of
     * target assigned before it stay assigned.
     */
    @UiThread
    public EditGoodsActivity_ViewBinding(final EditGoodsActivity target, View source) {
        this.target = target;

        // Reused for every view that needs both a field and a listener, or only a listener. After
        // each block it is copied into the matching private field before the next lookup
        // overwrites it.
        View view;
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        // Views with both a field and a click take two steps. findRequiredView fetches an untyped
        // View, then castView checks that it is a TextView and throws if the layout put another
        // type under tv_keep.
        view = Utils.findRequiredView(source, R.id.tv_keep, "field 'tvKeep' and method 'onClick'");
        target.tvKeep = Utils.castView(view, R.id.tv_keep, "field 'tvKeep'", TextView.class);
        viewTvKeep = view;
        // Each clickable view gets its own anonymous listener that captures target, so the view
        // keeps a reference to the activity until unbind sets the listener to null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        viewTvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are fetched and type-checked in one call by
        // findRequiredViewAsType.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_Name, "field 'etName'", EditText.class);
        target.tvLabelId = Utils.findRequiredViewAsType(source, R.id.tv_labelId, "field 'tvLabelId'", TextView.class);
        target.tvViewSize = Utils.findRequiredViewAsType(source, R.id.tv_ViewSize, "field 'tvViewSize'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_Size, "field 'tvSize'", TextView.class);
        // The layout id here is textTotalInventory rather than the tv_ form its neighbours use, so
        // a layout rename must keep that exact name.
        target.tvTotalInventory = Utils.findRequiredViewAsType(source, R.id.textTotalInventory, "field 'tvTotalInventory'", TextView.class);
        target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_Inventory, "field 'tvInventory'", TextView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_Price, "field 'etPrice'", EditText.class);
        target.etOldPrice = Utils.findRequiredViewAsType(source, R.id.et_OldPrice, "field 'etOldPrice'", EditText.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        // ivUnlimited, ivReduce, ivRecommend, ivWarn and ivAddVideo follow the same steps as
        // tvKeep: find, cast to ImageView, store, then add the listener.
        view = Utils.findRequiredView(source, R.id.iv_unlimited, "field 'ivUnlimited' and method 'onClick'");
        target.ivUnlimited = Utils.castView(view, R.id.iv_unlimited, "field 'ivUnlimited'", ImageView.class);
        viewIvUnlimited = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rv is only bound here; this class sets neither its adapter nor its layout manager.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvStorehouseId = Utils.findRequiredViewAsType(source, R.id.tv_storehouseId, "field 'tvStorehouseId'", TextView.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_Weight, "field 'etWeight'", EditText.class);
        target.tvReferSize = Utils.findRequiredViewAsType(source, R.id.tv_ReferSize, "field 'tvReferSize'", TextView.class);
        target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_Attr, "field 'tvAttr'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_Tag, "field 'tvTag'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onClick'");
        target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
        viewIvReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_recommend, "field 'ivRecommend' and method 'onClick'");
        target.ivRecommend = Utils.castView(view, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
        viewIvRecommend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Resource ids are case-sensitive, so this lookup depends on the exact spelling iv_Warn
        // with a capital W.
        view = Utils.findRequiredView(source, R.id.iv_Warn, "field 'ivWarn' and method 'onClick'");
        target.ivWarn = Utils.castView(view, R.id.iv_Warn, "field 'ivWarn'", ImageView.class);
        viewIvWarn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_video, "field 'ivAddVideo' and method 'onClick'");
        target.ivAddVideo = Utils.castView(view, R.id.iv_add_video, "field 'ivAddVideo'", ImageView.class);
        viewIvAddVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rlVideo and ivVideo are plain fields with no listener; among the video views only
        // ivAddVideo forwards clicks.
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        // From here on the views have a click handler but no activity field, so only the private
        // view field holds them. The description string names only method 'onClick', and that is
        // what an exception message would show.
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        viewImgDefaultReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // All twelve listener-only views, from img_default_return to ll_TagIds, call the same
        // onClick with the clicked view, so the handler can tell them apart by its id.
        view = Utils.findRequiredView(source, R.id.ll_Classify, "method 'onClick'");
        viewLlClassify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ColorSize, "method 'onClick'");
        viewLlColorSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_Size, "method 'onClick'");
        viewLlSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_Inventory, "method 'onClick'");
        viewLlInventory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_Warehouse, "method 'onClick'");
        viewLlWarehouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_class, "method 'onClick'");
        viewLlClass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ReferSize, "method 'onClick'");
        viewLlReferSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_add and iv_close, like the other listener-only views, get no activity field, so the
        // activity cannot reach them through this binding.
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
        viewIvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_Attr, "method 'onClick'");
        viewLlAttr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This is the last lookup. If ll_TagIds is missing, the constructor throws, yet every
        // earlier view already has its listener attached.
        view = Utils.findRequiredView(source, R.id.ll_TagIds, "method 'onClick'");
        viewLlTagIds = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Annotated CallSuper, so an overriding subclass has to call it. It clears the activity's
     * twenty-six view fields and then detaches the nineteen listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        EditGoodsActivity target = this.target;
        // Guards against a double unbind: the second call sees target already null and throws
        // instead of touching the cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding counts as released even if a later step
        // fails.
        this.target = null;

        // Uses the local copy of target because the field was just nulled. After this the activity
        // must not touch these views.
        target.txtDefaultTitle = null;
        target.tvKeep = null;
        target.tvAdd = null;
        target.etName = null;
        target.tvLabelId = null;
        target.tvViewSize = null;
        target.tvSize = null;
        target.tvTotalInventory = null;
        target.tvInventory = null;
        target.etPrice = null;
        target.etOldPrice = null;
        target.tvClass = null;
        target.ivUnlimited = null;
        target.rv = null;
        target.tvStorehouseId = null;
        target.etWeight = null;
        target.tvReferSize = null;
        target.tvAttr = null;
        target.tvTag = null;
        target.etContent = null;
        target.ivReduce = null;
        target.ivRecommend = null;
        target.ivWarn = null;
        target.ivAddVideo = null;
        target.rlVideo = null;
        target.ivVideo = null;

        // Removing each listener drops the anonymous instance that captured the activity, and then
        // the stored view itself is released. The constructor set all these fields, so none is
        // null on the first unbind.
        viewTvKeep.setOnClickListener(null);
        viewTvKeep = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
        viewIvUnlimited.setOnClickListener(null);
        viewIvUnlimited = null;
        viewIvReduce.setOnClickListener(null);
        viewIvReduce = null;
        viewIvRecommend.setOnClickListener(null);
        viewIvRecommend = null;
        viewIvWarn.setOnClickListener(null);
        viewIvWarn = null;
        viewIvAddVideo.setOnClickListener(null);
        viewIvAddVideo = null;
        viewImgDefaultReturn.setOnClickListener(null);
        viewImgDefaultReturn = null;
        viewLlClassify.setOnClickListener(null);
        viewLlClassify = null;
        viewLlColorSize.setOnClickListener(null);
        viewLlColorSize = null;
        viewLlSize.setOnClickListener(null);
        viewLlSize = null;
        viewLlInventory.setOnClickListener(null);
        viewLlInventory = null;
        viewLlWarehouse.setOnClickListener(null);
        viewLlWarehouse = null;
        viewLlClass.setOnClickListener(null);
        viewLlClass = null;
        viewLlReferSize.setOnClickListener(null);
        viewLlReferSize = null;
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewLlAttr.setOnClickListener(null);
        viewLlAttr = null;
        viewLlTagIds.setOnClickListener(null);
        viewLlTagIds = null;
    }
}
