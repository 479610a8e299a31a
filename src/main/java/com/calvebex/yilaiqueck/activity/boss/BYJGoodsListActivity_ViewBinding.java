/*
 * Binds BYJGoodsListActivity's screen. The constructor fills the activity's fields with the list
 * and its refresh and empty views, four tab icons, five class texts, the filter texts, two tag
 * lists and the stock, price and name inputs. It routes taps on twenty views to the activity's
 * onClick. A view that is both a field and a click target is looked up once and cast; click-only
 * views are just found. Every clicked view is also kept in a private field because unbind must
 * detach each listener. All lookups are required, so the layout must contain every id or
 * construction throws, and unbind may be called only once.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/** Hand-written ButterKnife binding for BYJGoodsListActivity (the annotation processor does not run). */
public class BYJGoodsListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private BYJGoodsListActivity target;

    /**
     * Twenty saved click targets, each kept only so unbind can clear its listener; they pair
     * one-to-one with the setOnClickListener(null) calls there.
     */
    private View viewTxtDefaultImg;
    private View viewTvIsClass0;
    private View viewTvIsClass1;
    private View viewTvIsClass2;
    private View viewTvIsClass3;
    private View viewTvIsClass4;
    private View viewTvBegin;
    private View viewTvEnd;
    private View viewTvState;
    private View viewImgDefaultReturn;
    private View viewLlCk;
    private View viewLlFl;
    private View viewLlLx;
    private View viewView;
    private View viewTvClean;
    private View viewTvSure;
    private View viewLlTab1;
    private View viewLlTab2;
    private View viewLlTab3;
    private View viewLlTab4;

    @UiThread
    public BYJGoodsListActivity_ViewBinding(BYJGoodsListActivity target) {
        // The one-argument form searches the activity's decor view, so it must run after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BYJGoodsListActivity_ViewBinding(final BYJGoodsListActivity target, View source) {
        this.target = target;

        // view is scratch: it holds the click target just found while that view is cast, saved and
        // given a listener.
        View view;
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        // txt_default_img is cast to ImageView even though its field and id start with txt;
        // castView throws if the layout's view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.txt_default_img, "field 'txtDefaultImg' and method 'onClick'");
        target.txtDefaultImg = Utils.castView(view, R.id.txt_default_img, "field 'txtDefaultImg'", ImageView.class);
        viewTxtDefaultImg = view;
        // Every click target in this class gets a separate DebouncingOnClickListener that forwards
        // to onClick. The debounce state is static in ButterKnife, so after any bound tap the next
        // one is ignored until a re-enable posted to the main thread runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This binding attaches no listener to the list or the SwipeRefreshLayout; only the fields
        // are set.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.ll_noDataView, "field 'noDataView'", LinearLayout.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        // The four tab icons are fields only; taps on the tabs come through ll_tab1 to ll_tab4,
        // which are bound near the end.
        target.ivTab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'ivTab1'", ImageView.class);
        target.ivTab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'ivTab2'", ImageView.class);
        target.ivTab3 = Utils.findRequiredViewAsType(source, R.id.iv_tab3, "field 'ivTab3'", ImageView.class);
        target.ivTab4 = Utils.findRequiredViewAsType(source, R.id.iv_tab4, "field 'ivTab4'", ImageView.class);
        // tv_isClass0 to tv_isClass4 are each a field and a click target, so all five share
        // onClick and must be told apart by view id there.
        view = Utils.findRequiredView(source, R.id.tv_isClass0, "field 'tvIsClass0' and method 'onClick'");
        target.tvIsClass0 = Utils.castView(view, R.id.tv_isClass0, "field 'tvIsClass0'", TextView.class);
        viewTvIsClass0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_isClass1, "field 'tvIsClass1' and method 'onClick'");
        target.tvIsClass1 = Utils.castView(view, R.id.tv_isClass1, "field 'tvIsClass1'", TextView.class);
        viewTvIsClass1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_isClass2, "field 'tvIsClass2' and method 'onClick'");
        target.tvIsClass2 = Utils.castView(view, R.id.tv_isClass2, "field 'tvIsClass2'", TextView.class);
        viewTvIsClass2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_isClass3, "field 'tvIsClass3' and method 'onClick'");
        target.tvIsClass3 = Utils.castView(view, R.id.tv_isClass3, "field 'tvIsClass3'", TextView.class);
        viewTvIsClass3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_isClass4, "field 'tvIsClass4' and method 'onClick'");
        target.tvIsClass4 = Utils.castView(view, R.id.tv_isClass4, "field 'tvIsClass4'", TextView.class);
        viewTvIsClass4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_class, tv_storehouse and tv_lx get no listener of their own; only their fields are
        // set.
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.tvStorehouse = Utils.findRequiredViewAsType(source, R.id.tv_storehouse, "field 'tvStorehouse'", TextView.class);
        target.tvLx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'tvLx'", TextView.class);
        // tv_begin, tv_end and tv_state follow the same find, cast, save and listen pattern as the
        // class texts above.
        view = Utils.findRequiredView(source, R.id.tv_begin, "field 'tvBegin' and method 'onClick'");
        target.tvBegin = Utils.castView(view, R.id.tv_begin, "field 'tvBegin'", TextView.class);
        viewTvBegin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onClick'");
        target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
        viewTvEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onClick'");
        target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
        viewTvState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_show is bound only as a field; nothing in this class changes it.
        target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
        // The layout ids rv_tag and rv_tag_two fill fields named rvTab and rvTwoTab, so search by
        // id, not by field name, when changing the layout.
        target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTab'", RecyclerView.class);
        target.rvTwoTab = Utils.findRequiredViewAsType(source, R.id.rv_tag_two, "field 'rvTwoTab'", RecyclerView.class);
        target.etStock1 = Utils.findRequiredViewAsType(source, R.id.et_stock1, "field 'etStock1'", EditText.class);
        target.etStock2 = Utils.findRequiredViewAsType(source, R.id.et_stock2, "field 'etStock2'", EditText.class);
        // The price inputs come from ids prefixed ed_, not et_ like the other inputs; renaming
        // either the id or the layout entry requires the other to follow.
        target.etPrice1 = Utils.findRequiredViewAsType(source, R.id.ed_price1, "field 'etPrice1'", EditText.class);
        target.etPrice2 = Utils.findRequiredViewAsType(source, R.id.ed_price2, "field 'etPrice2'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // From here the views only take clicks: no activity field receives them, yet each is saved
        // for unbind.
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        viewImgDefaultReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_ck, ll_fl and ll_lx take clicks but have no field, so the activity can reach them
        // only through the view passed to onClick.
        view = Utils.findRequiredView(source, R.id.ll_ck, "method 'onClick'");
        viewLlCk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fl, "method 'onClick'");
        viewLlFl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lx, "method 'onClick'");
        viewLlLx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // R.id.view is a click target with no field; it is saved as viewView.
        view = Utils.findRequiredView(source, R.id.view, "method 'onClick'");
        viewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_clean and tv_sure are click-only as well; onClick receives them by id like every
        // other target.
        view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onClick'");
        viewTvClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        viewTvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four tab rows each forward to onClick; the icons ivTab1 to ivTab4 bound earlier are
        // separate views with no listener.
        view = Utils.findRequiredView(source, R.id.ll_tab1, "method 'onClick'");
        viewLlTab1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab2, "method 'onClick'");
        viewLlTab2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab3, "method 'onClick'");
        viewLlTab3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab4, "method 'onClick'");
        viewLlTab4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BYJGoodsListActivity target = this.target;
        // The first call cleared target, so a repeat call throws here before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 28 bound fields of the activity are cleared here, matching the lookups in the
        // constructor; any field added there needs a line here too.
        target.txtDefaultTitle = null;
        target.txtDefaultImg = null;
        target.mRecyclerView = null;
        target.noDataView = null;
        target.swipeLayout = null;
        target.ivTab1 = null;
        target.ivTab2 = null;
        target.ivTab3 = null;
        target.ivTab4 = null;
        target.tvIsClass0 = null;
        target.tvIsClass1 = null;
        target.tvIsClass2 = null;
        target.tvIsClass3 = null;
        target.tvIsClass4 = null;
        target.tvClass = null;
        target.tvStorehouse = null;
        target.tvLx = null;
        target.tvBegin = null;
        target.tvEnd = null;
        target.tvState = null;
        target.llShow = null;
        target.rvTab = null;
        target.rvTwoTab = null;
        target.etStock1 = null;
        target.etStock2 = null;
        target.etPrice1 = null;
        target.etPrice2 = null;
        target.etName = null;

        // Each of the twenty saved views loses its listener before the reference is dropped, so
        // none keeps a listener that captures the activity.
        viewTxtDefaultImg.setOnClickListener(null);
        viewTxtDefaultImg = null;
        viewTvIsClass0.setOnClickListener(null);
        viewTvIsClass0 = null;
        viewTvIsClass1.setOnClickListener(null);
        viewTvIsClass1 = null;
        viewTvIsClass2.setOnClickListener(null);
        viewTvIsClass2 = null;
        viewTvIsClass3.setOnClickListener(null);
        viewTvIsClass3 = null;
        viewTvIsClass4.setOnClickListener(null);
        viewTvIsClass4 = null;
        viewTvBegin.setOnClickListener(null);
        viewTvBegin = null;
        viewTvEnd.setOnClickListener(null);
        viewTvEnd = null;
        viewTvState.setOnClickListener(null);
        viewTvState = null;
        viewImgDefaultReturn.setOnClickListener(null);
        viewImgDefaultReturn = null;
        viewLlCk.setOnClickListener(null);
        viewLlCk = null;
        viewLlFl.setOnClickListener(null);
        viewLlFl = null;
        viewLlLx.setOnClickListener(null);
        viewLlLx = null;
        viewView.setOnClickListener(null);
        viewView = null;
        viewTvClean.setOnClickListener(null);
        viewTvClean = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
        viewLlTab1.setOnClickListener(null);
        viewLlTab1 = null;
        viewLlTab2.setOnClickListener(null);
        viewLlTab2 = null;
        viewLlTab3.setOnClickListener(null);
        viewLlTab3 = null;
        viewLlTab4.setOnClickListener(null);
        viewLlTab4 = null;
    }
}
