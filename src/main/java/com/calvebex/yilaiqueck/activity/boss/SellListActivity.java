/*
 * Shows the document-history screen: three tabs of SellList1Fragment lists and a hidden filter
 * panel that opens from the title-bar image. The panel collects a date range from a date picker, a
 * type from three chips, and one entry from each of two account grids loaded from the same
 * endpoint. Confirming packs these into a Bundle and opens SellSearchArrearsListActivity. The type
 * field is shared state: doClass() sets it and reloads both grids, each request filters by it, and
 * each response is dropped if type changed meanwhile.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.SellTag1ListAdapter;
import com.calvebex.yilaiqueck.adapter.SellTag2ListAdapter;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.SellPeopleListBean;
import com.calvebex.yilaiqueck.fragment.SellList1Fragment;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.DateFormatUtils;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.widget.CustomDatePicker;

import java.util.ArrayList;
import java.util.List;

public class SellListActivity extends EventActivity {

	@BindView(R.id.tran_tab)
	SlidingTabLayout tabLayout;

	@BindView(R.id.viewPager)
	ViewPager viewPager;

	/**
	 * Tab titles in the same order as the fragments added in initViewPager(). The tab layout pairs
	 * them by position, so reordering one list requires reordering the other.
	 */
	private String[] listTitle = {"销售单", "退货单", "已撤销"};

	public ArrayList<Fragment> fragments = new ArrayList<>();

	@BindView(R.id.txt_default_title)
	TextView txtDefaultTitle;

	@BindView(R.id.txt_default_img)
	ImageView txtDefaultImg;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_sells;
	}

	/**
	 * Events delivered through EventActivity are ignored on this screen.
	 */
	@Override
	public void initEvent(MessageEvent event) {

	}

	@Override
	protected void initView() {
		MyLogUtils.Log_e("销售单页面");
		txtDefaultTitle.setText("单据历史");
		txtDefaultImg.setVisibility(View.VISIBLE);
		txtDefaultImg.setImageResource(R.mipmap.icon_ss);
		initViewPager();
		// Called after initViewPager() so the tab strip already has tabs to select.
		tabLayout.setCurrentTab(0);

		initDatePicker();

		// Returning true consumes touches that reach the panel itself, so taps on empty panel
		// areas do not fall through to the list behind it.
		llShow.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				return true;
			}
		});

		// Both adapters are created here before getAccountList() runs, because its response
		// callbacks call setNewData on them.
		rvKH.setLayoutManager(new GridLayoutManager(mContext, 3));
		KHadapter = new SellTag1ListAdapter();
		rvKH.setAdapter(KHadapter);
		// setPosition hands the tapped position to the adapter. tv_sure later scans the adapter
		// data for isChoose() to find the selection.
		KHadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				KHadapter.setPosition(position);
			}
		});

		rvKDR.setLayoutManager(new GridLayoutManager(mContext, 3));
		KDRadapter = new SellTag2ListAdapter();
		rvKDR.setAdapter(KDRadapter);
		KDRadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				KDRadapter.setPosition(position);
			}
		});

		getAccountList();
	}

	/**
	 * Recomputed on every confirm from the grids' isChoose() flags. "-1" is the value of the
	 * synthetic all-accounts entry.
	 */
	private String accountId;
	private String toAccountId;

	/**
	 * Fires two GET requests to the same endpoint that differ only in isAccount: 0 fills KHadapter
	 * and 1 fills KDRadapter. The type parameter is left out when type is -1.
	 */
	private void getAccountList() {
		// Snapshot of type at request time. For example, if the user taps tv_type1 (type 6) and
		// then tv_type2 (type 7) before the first replies arrive, the type-6 responses see 6 != 7
		// and return without touching the grids.
		final int requestType = type;
		HttpParams params = new HttpParams();
		if (type != -1) {
			params.put("type", type);
		}
		params.put("isAccount", 0);
		OkGo.<LjbResponse<List<SellPeopleListBean>>>get("https://api.example/api/fuzhuang/account/accountOrderList").tag(this).params(params).execute(new JsonCallback<LjbResponse<List<SellPeopleListBean>>>() {
			@Override
			public void onSuccess(com.lzy.okgo.model.Response<LjbResponse<List<SellPeopleListBean>>> response) {
				if (requestType != type) {
					return;
				}
				MyLogUtils.Log_e("客户>>" + new Gson().toJson(response.body().getData()));
				List<SellPeopleListBean> list = new ArrayList<>();
				// A synthetic first entry with accountId "-1" gives the grid a no-filter choice
				// ahead of the server data. setNewData replaces the previous list and its entries.
				SellPeopleListBean bean = new SellPeopleListBean();
				bean.setNick("全部");
				bean.setRealName("全部");
				bean.setAccountId("-1");
				list.add(bean);
				list.addAll(response.body().getData());
				KHadapter.setNewData(list);
			}

			@Override
			public void onError(com.lzy.okgo.model.Response<LjbResponse<List<SellPeopleListBean>>> response) {
				super.onError(response);
				// Closes any progress dialog and shows the exception message, and the grid keeps
				// its previous data.
				dissMissProgressDialog();
				ToastUtils.showShort(response.getException().getMessage());
			}
		});
		HttpParams params1 = new HttpParams();
		if (type != -1) {
			params1.put("type", type);
		}
		params1.put("isAccount", 1);
		OkGo.<LjbResponse<List<SellPeopleListBean>>>get("https://api.example/api/fuzhuang/account/accountOrderList").tag(this).params(params1).execute(new JsonCallback<LjbResponse<List<SellPeopleListBean>>>() {
			@Override
			public void onSuccess(com.lzy.okgo.model.Response<LjbResponse<List<SellPeopleListBean>>> response) {
				if (requestType != type) {
					return;
				}
				MyLogUtils.Log_e("开单员>>" + new Gson().toJson(response.body().getData()));
				List<SellPeopleListBean> list = new ArrayList<>();
				SellPeopleListBean bean = new SellPeopleListBean();
				bean.setNick("全部");
				bean.setRealName("全部");
				bean.setAccountId("-1");
				list.add(bean);
				list.addAll(response.body().getData());
				KDRadapter.setNewData(list);
			}

			@Override
			public void onError(com.lzy.okgo.model.Response<LjbResponse<List<SellPeopleListBean>>> response) {
				super.onError(response);
				dissMissProgressDialog();
				ToastUtils.showShort(response.getException().getMessage());
			}
		});
	}

	private void initViewPager() {
		// The argument pairs pass unchanged to each fragment. The first two use the same 6 and 7
		// values that doClass() stores in type.
		this.fragments.add(SellList1Fragment.getInstance(6, 2));
		this.fragments.add(SellList1Fragment.getInstance(7, 2));
		this.fragments.add(SellList1Fragment.getInstance(-1, 6));

		tabLayout.setViewPager(viewPager, listTitle, this, this.fragments);
	}

	@OnClick({R.id.img_default_return, R.id.txt_default_img, R.id.tv_begin, R.id.tv_end, R.id.tv_sure, R.id.tv_clean, R.id.view, R.id.tv_type0, R.id.tv_type1, R.id.tv_type2})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_default_return:
				finish();
				break;
			case R.id.txt_default_img:
				llShow.setVisibility(View.VISIBLE);
				break;
			// The overlay and the clear button both close the panel without applying anything. The
			// picked dates stay in tvBegin and tvEnd for next time.
			case R.id.view:
			case R.id.tv_clean:
				llShow.setVisibility(View.GONE);
				break;
			case R.id.tv_begin:
				// timeIndex tells the shared picker callback which field to fill, and the picker
				// always opens at the current time.
				timeIndex = 1;
				mDatePicker.show(System.currentTimeMillis());
				break;
			case R.id.tv_end:
				timeIndex = 2;
				mDatePicker.show(System.currentTimeMillis());
				break;
			case R.id.tv_sure:
				llShow.setVisibility(View.GONE);
				Bundle bundle = new Bundle();
				// The range is added only when both ends are set: begin A and end B give "A -B".
				// If either is empty, _theTime is absent from the bundle.
				if (!TextUtils.isEmpty(tvBegin.getText().toString().trim()) && !TextUtils.isEmpty(tvEnd.getText().toString().trim())) {
					bundle.putString("_theTime", tvBegin.getText().toString() + " -" + tvEnd.getText().toString());
				}
				// If several items report isChoose, the last one wins. If none is chosen,
				// "-1" (全部) is sent.
				accountId = "-1";
				toAccountId = "-1";
				for (int i = 0; i < KHadapter.getData().size(); i++) {
					if (KHadapter.getData().get(i).isChoose()) {
						accountId = KHadapter.getData().get(i).getAccountId();
					}
				}
				for (int i = 0; i < KDRadapter.getData().size(); i++) {
					if (KDRadapter.getData().get(i).isChoose()) {
						toAccountId = KDRadapter.getData().get(i).getAccountId();
					}
				}

				bundle.putString("_accountId", accountId);
				bundle.putString("_toAccountId", toAccountId);
				// type is sent as a string, so with no chip chosen the next screen receives "-1".
				bundle.putString("_type", type + "");

				startActivity(SellSearchArrearsListActivity.class, bundle);
				break;
			case R.id.tv_type0:
				doClass(-1);
				break;
			case R.id.tv_type1:
				doClass(6);
				break;
			case R.id.tv_type2:
				doClass(7);
				break;
		}
	}

	/**
	 * -1 means no type filter, and the tv_type1 and tv_type2 chips set 6 and 7. It is read by
	 * getAccountList() and by its response callbacks.
	 */
	private int type = -1;

	/**
	 * Sets the filter type and reloads both account grids for it. It then gives the matching chip
	 * the dark background and white text and resets the other two. A value other than -1, 6 or 7
	 * would change type and reload but leave the chips as they were.
	 */
	private void doClass(int tpye) {
		type = tpye;
		getAccountList();
		if (tpye == -1) {
			tvType0.setBackgroundResource(R.drawable.solid_333333_50_bg);
			tvType1.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
			tvType2.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);

			tvType0.setTextColor(Color.parseColor("#ffffff"));
			tvType1.setTextColor(Color.parseColor("#333333"));
			tvType2.setTextColor(Color.parseColor("#333333"));
		} else if (tpye == 6) {
			tvType1.setBackgroundResource(R.drawable.solid_333333_50_bg);
			tvType0.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
			tvType2.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);

			tvType1.setTextColor(Color.parseColor("#ffffff"));
			tvType0.setTextColor(Color.parseColor("#333333"));
			tvType2.setTextColor(Color.parseColor("#333333"));
		} else if (tpye == 7) {
			tvType2.setBackgroundResource(R.drawable.solid_333333_50_bg);
			tvType1.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
			tvType0.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);

			tvType2.setTextColor(Color.parseColor("#ffffff"));
			tvType1.setTextColor(Color.parseColor("#333333"));
			tvType0.setTextColor(Color.parseColor("#333333"));
		}
	}

	@BindView(R.id.ll_show)
	LinearLayout llShow;
	@BindView(R.id.tv_begin)
	TextView tvBegin;
	@BindView(R.id.tv_end)
	TextView tvEnd;

	@BindView(R.id.tv_type0)
	TextView tvType0;
	@BindView(R.id.tv_type1)
	TextView tvType1;
	@BindView(R.id.tv_type2)
	TextView tvType2;
	@BindView(R.id.rv_kdr)
	RecyclerView rvKDR;
	@BindView(R.id.rv_kh)
	RecyclerView rvKH;
	/**
	 * 1 sends the picked date to tvBegin and 2 sends it to tvEnd.
	 */
	private int timeIndex = 1;
	private CustomDatePicker mDatePicker;
	private SellTag1ListAdapter KHadapter;
	private SellTag2ListAdapter KDRadapter;

	private void initDatePicker() {
		// Bounds of the range the picker offers, as millisecond timestamps.
		long beginTimestamp = DateFormatUtils.str2Long("2022-1-1", false);
		long endTimestamp = DateFormatUtils.str2Long("2999-12-30", false);

		// 通过时间戳初始化日期，毫秒级别
		mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
			@Override
			public void onTimeSelected(long timestamp) {
				// Any other timeIndex value discards the pick.
				if (timeIndex == 1) {
					tvBegin.setText(DateFormatUtils.long2Str(timestamp, false));
				} else if (timeIndex == 2) {
					tvEnd.setText(DateFormatUtils.long2Str(timestamp, false));
				}
			}
		}, beginTimestamp, endTimestamp);
		// 允许点击屏幕或物理返回键关闭
		mDatePicker.setCancelable(true);
		// 不显示时和分
		mDatePicker.setCanShowPreciseTime(false);
		// 不允许循环滚动
		mDatePicker.setScrollLoop(false);
		mDatePicker.setCanShowAnim(false);
	}
}
