// Stand-in for BaseRecyclerViewAdapterHelper v2's BaseQuickAdapter: one item layout over a list, with an optional
// header, an empty view and a load-more footer that asks for the next page when it is bound.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int ALPHAIN = 1;
    // Row kinds, negative so they never clash with subclasses that return the position as view type.
    private static final int ITEM = -2, HEADER = -3, EMPTY = -4, FOOTER = -5;
    // Load-more states: ready to ask, asked, "no more" footer shown, footer removed, failed (a tap asks again).
    private static final int IDLE = 0, LOADING = 1, END = 2, OFF = 3, FAIL = 4;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    private final int layoutResId;
    private List<T> mData;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView loadMoreRecycler;
    private int loadState = IDLE;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Uses the caller's list itself and makes load-more ready again. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        loadState = IDLE;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        int old = mData.size();
        mData.addAll(data);
        if (old == 0) notifyDataSetChanged();
        else notifyItemRangeInserted(headerCount() + old, data.size());
    }

    /** Copies into the current list; the load-more state is left as it is. */
    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) emptyLayout = new FrameLayout(emptyView.getContext());
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams(), cur = emptyLayout.getLayoutParams();
        // Params kept while the layout may be a shown row: the list's own params hold its holder.
        if (cur == null) emptyLayout.setLayoutParams(cur = new RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        cur.width = lp == null ? MATCH_PARENT : lp.width;
        cur.height = lp == null ? MATCH_PARENT : lp.height;
        emptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    /**
     * Empty, so no item animation runs, unlike the library, where this sets the animation that
     * items play as they appear.
     */
    public void openLoadAnimation(int animationType) {
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreRecycler = recyclerView;
        loadState = IDLE;
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        setLoadState(IDLE);
    }

    /** gone: remove the footer; otherwise it says there is no more. Either way no further page is asked for. */
    public void loadMoreEnd(boolean gone) {
        setLoadState(gone ? OFF : END);
    }

    public void loadMoreFail() {
        setLoadState(FAIL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    void childClick(View view, int adapterPosition) {
        if (itemChildClickListener != null) itemChildClickListener.onItemChildClick(this, view, adapterPosition - headerCount());
    }

    private void setLoadState(int state) {
        int before = footerCount();
        loadState = state;
        int after = footerCount(), position = headerCount() + mData.size();
        if (before == after) {
            if (after == 1) notifyItemChanged(position);
        } else if (after == 1) {
            notifyItemInserted(position);
        } else {
            notifyItemRemoved(position);
        }
    }

    private int headerCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private boolean emptyShown() {
        return mData.isEmpty() && emptyLayout != null && emptyLayout.getChildCount() > 0;
    }

    private int footerCount() {
        return loadMoreListener != null && !mData.isEmpty() && loadState != OFF ? 1 : 0;
    }

    private int kindAt(int position) {
        if (emptyShown()) return EMPTY;
        int index = position - headerCount();
        return index < 0 ? HEADER : index < mData.size() ? ITEM : FOOTER;
    }

    @Override
    public int getItemCount() {
        return emptyShown() ? 1 : headerCount() + mData.size() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        return kindAt(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // A subclass returning the position as view type: the kind comes from that position, and holders of that
        // type are not pooled, so that a row never comes back as another kind.
        int kind = viewType < 0 ? viewType : kindAt(viewType);
        if (viewType >= 0 && parent instanceof RecyclerView) {
            ((RecyclerView) parent).getRecycledViewPool().setMaxRecycledViews(viewType, 0);
        }
        View view;
        if (kind == HEADER) {
            view = headerLayout;
        } else if (kind == EMPTY) {
            view = emptyLayout;
        } else if (kind == FOOTER) {
            // The footer is a plain TextView with fixed text and no progress indicator, unlike the
            // library, whose default load-more view is an inflated layout.
            TextView footer = new TextView(mContext);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(0, pad, 0, pad);
            footer.setGravity(Gravity.CENTER);
            footer.setTextColor(0xFF999999);
            footer.setLayoutParams(new RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
            footer.setOnClickListener(v -> {
                if (loadState == FAIL) setLoadState(IDLE);
            });
            view = footer;
        } else {
            view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        }
        // Always builds a plain BaseViewHolder and casts it, unlike the library, which creates an
        // instance of the subclass given as K, so an adapter with its own holder subclass fails
        // here.
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (kind == ITEM) {
            view.setOnClickListener(v -> {
                int position = holder.getLayoutPosition() - headerCount();
                if (itemClickListener != null && position >= 0) itemClickListener.onItemClick(this, v, position);
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int kind = kindAt(position);
        if (kind == ITEM) {
            convert(holder, mData.get(position - headerCount()));
        } else if (kind == FOOTER) {
            ((TextView) holder.itemView).setText(loadState == END ? "没有更多了" : loadState == FAIL ? "加载失败，点击重试" : "正在加载...");
            if (loadState == IDLE) {
                loadState = LOADING;
                loadMoreRecycler.post(loadMoreListener::onLoadMoreRequested);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return kindAt(position) == ITEM ? 1 : grid.getSpanCount();
                }
            });
        }
    }
}
