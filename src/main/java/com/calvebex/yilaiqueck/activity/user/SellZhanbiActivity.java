/*
 * Shows a business's sales screen: a title, the total money and count, a list of recent sales
 * records and a bar chart of the same records. initView starts two GET requests, each keyed by the
 * accountUserBusinessId read from shared preferences; the totals request fills the two text views,
 * and loadData's list request feeds both the adapter and the chart. The list callback builds label
 * and value lists in reverse response order and hands them to showCombinedChart, which resets the
 * chart with initChart and draws a single bar data set built by getBarData. Both requests are
 * tagged with this activity.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.Fill;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.MyAlarmAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.VtDateValueBean;
import com.calvebex.yilaiqueck.data.XSListBean;
import com.calvebex.yilaiqueck.data.businessgoodsnumBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SellZhanbiActivity extends EventActivity {

    @BindView(R.id.tab_rv)
    RecyclerView tabRv;
    //列表adapter
    private MyAlarmAdapter indexAdapter;
    @BindView(R.id.txt_default_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.chart1)
    CombinedChart mCombinedChart;
    /**
     * Axis and legend handles are cached by initChart so that getBarData can later adjust the x
     * axis range.
     */
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;
    private Legend legend;
    private LinearLayout noDataView;//无数据显示
    protected Typeface tfLight;//修改字体

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("销售页面");
        return R.layout.activity_sell_zhanbi;
    }

    /**
     * Filled from the list response; the loop in loadData clears dateValueList and yList before
     * refilling them, while XList and YList are only appended to.
     */
    private List<XSListBean> firstData = new ArrayList<>();
    private List<VtDateValueBean> dateValueList = new ArrayList<>();
    private List<String> yList = new ArrayList<>();
    private List<Float> XList = new ArrayList<>();
    private List<Float> YList = new ArrayList<>();

    @OnClick({R.id.img_default_return})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.img_default_return) {
            finish();
        }
    }

    /**
     * loadData runs before indexAdapter is created, but its response callback runs only after
     * initView returns, so the adapter exists by the time replaceData is called.
     */
    @Override
    protected void initView() {
        tvTitle.setText("销售数据");
        loadData();
        tfLight = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");
        //适配器初始化
        indexAdapter = new MyAlarmAdapter();
        tabRv.setLayoutManager(new LinearLayoutManager(mContext));
        tabRv.setAdapter(indexAdapter);
        // Totals request; a response body with null data would throw inside onSuccess, and
        // failures only show the exception message as a toast.
        HttpParams params = new HttpParams();
        params.put("accountUserBusinessId", SharePreUtil.getStringData("accountUserBusinessId"));
        OkGo.<LjbResponse<businessgoodsnumBean>>get("https://backend.example/api/account/user/business/goods/order/reatal/get")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<businessgoodsnumBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<businessgoodsnumBean>> response) {
                        tvPrice.setText(response.body().getData().getMoney() + "");
                        tvNum.setText(response.body().getData().getNum() + "");
                    }

                    @Override
                    public void onError(Response<LjbResponse<businessgoodsnumBean>> response) {
                        super.onError(response);
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    /**
     * Clears and configures the chart first so it shows the no-data state until the list request
     * completes.
     */
    private void loadData() {
        mCombinedChart.removeAllViews();
        initChart();
        OkGo.<LjbResponse<List<XSListBean>>>get("https://backend.example/api/account/user/business/goods/order/reatal/getSeven")//
                .tag(this)//
                .params("accountUserBusinessId", SharePreUtil.getStringData("accountUserBusinessId"))
                .execute(new JsonCallback<LjbResponse<List<XSListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<XSListBean>>> response) {
                        dissMissProgressDialog();
                        MyLogUtils.Log_e("拜访数据>" + new Gson().toJson(response.body().getData()));
                        // The list is then replaced by the response's list rather than filled, so
                        // firstData becomes the response object itself.
                        firstData.clear();
                        firstData = response.body().getData();
                        indexAdapter.replaceData(response.body().getData());
                        // Passing true to loadMoreEnd tells the adapter there are no further
                        // pages, since the request returns the whole set at once.
                        indexAdapter.loadMoreEnd(true);
                        dateValueList.clear();
                        yList.clear();
                        // Index i walks forward for dateValueList but reads element size-i-1 for
                        // the chart lists, so the chart order is reversed: a response of [A, B, C]
                        // gives labels and bars in the order C, B, A. Each money string must parse
                        // as a number, or parseDouble or parseFloat throws.
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            VtDateValueBean valueBean = new VtDateValueBean();
                            valueBean.setXval("" + response.body().getData().get(i).getMoney());
                            valueBean.setYval(Double.parseDouble(response.body().getData().get(i).getMoney()));
                            dateValueList.add(valueBean);
                            // substring(6, 11) takes the five characters at positions 6 to 10 of
                            // the time string, and throws if the string is shorter than 11
                            // characters.
                            yList.add(response.body().getData().get(response.body().getData().size() - i - 1).getTime().substring(6, 11));
                            XList.add(Float.parseFloat(response.body().getData().get(response.body().getData().size() - i - 1).getMoney()));
                            YList.add(Float.parseFloat(response.body().getData().get(response.body().getData().size() - i - 1).getMoney()));
                        }

                        mCombinedChart.setNoDataText("暂无数据");
                        mCombinedChart.setNoDataTextColor(Color.parseColor("#333333"));
                        showCombinedChart(yList, XList, YList, true);
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<XSListBean>>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Safe to call repeatedly because it only sets properties; it runs both before the request and
     * again from showCombinedChart.
     */
    private void initChart() {
        mCombinedChart.getDescription().setEnabled(false);
        // draw bars behind lines
        mCombinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE//绘制次序
        });
        leftAxis = mCombinedChart.getAxisLeft();
        rightAxis = mCombinedChart.getAxisRight();
        xAxis = mCombinedChart.getXAxis();
        mCombinedChart.setBackgroundColor(mContext.getResources().getColor(R.color.white));//图表的背景颜色
        mCombinedChart.setDrawGridBackground(false);
        mCombinedChart.setDrawBarShadow(false);
        // With full-bar highlighting off, a tap highlights only the touched bar, not its whole
        // group.
        mCombinedChart.setHighlightFullBarEnabled(false);//关闭整组bar高亮
        mCombinedChart.setDrawBorders(false);//最外层边框
        mCombinedChart.setScaleEnabled(false);//设置缩放开关
        mCombinedChart.setDragDecelerationEnabled(true);//拖动是否由动画
        mCombinedChart.setDragEnabled(true);
        mCombinedChart.setExtraBottomOffset(10f);
        mCombinedChart.setExtraTopOffset(5f);
        mCombinedChart.setExtraLeftOffset(8f);
        Legend legend = mCombinedChart.getLegend();
        legend.setWordWrapEnabled(false);//图例不换行
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//位置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        //自定义图例
        List<LegendEntry> legend_entries_list = new ArrayList<>();
        LegendEntry legend_entry_1 = new LegendEntry("销售额", Legend.LegendForm.SQUARE, 11f, 0f, null,
                Color.parseColor("#6E375BD3"));
        legend_entries_list.add(legend_entry_1);
        // setCustom replaces the generated legend, so the single entry stays even though the data
        // set is renamed or changed.
        legend.setCustom(legend_entries_list);
        legend.setDrawInside(false);//外部显示
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(true);
        // Starting the right axis at zero keeps bars anchored at the baseline; bar values are
        // plotted against this axis in getBarData.
        rightAxis.setAxisMinimum(0f);
        //横线
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#6E375BD3"));
        leftAxis.enableGridDashedLine(3, 2, 100);//虚线
        leftAxis.setDrawAxisLine(true);
        //竖线
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//位置
        xAxis.setTextSize(8);//修改x轴坐标字体大小
        xAxis.setDrawLabels(true);
    }

    /**
     * barChartY supplies the bars and xAxisValues the labels by index; lineChartY is accepted but
     * no line data is added to the combined data here.
     */
    public void showCombinedChart(List<String> xAxisValues, List<Float> barChartY, List<Float> lineChartY, boolean isBarChartAnimation) {
        if (isBarChartAnimation) {
            initChart();//重置图表
        }
        mCombinedChart.animateXY(500, 1000);//入场动画
        CombinedData combinedData = new CombinedData();
        //x轴标签
        mCombinedChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        //横向缩放，超过10个时可滚动
        int moveNum = xAxisValues.size()  - 1;
        // moveNum is at least 10, so the scale factor moveNum/10 never drops below 1. With 7
        // labels moveNum becomes 10 and the scale is 1.0 (no zoom); with 15 labels it stays 14 and
        // the scale is 1.4, about ten bars per screen, and the rest is reached by dragging.
        if (moveNum >= 10) {
            moveNum = xAxisValues.size()  - 1;
        } else {
            moveNum = 10;
        }
        Matrix m = new Matrix();
        m.postScale(moveNum / 10f, 1f);
        // refresh applies the matrix to the viewport without invalidating; the redraw happens at
        // the end of this method.
        mCombinedChart.getViewPortHandler().refresh(m, mCombinedChart, false);
        //柱形图
        combinedData.setData(getBarData(barChartY, "销售额"));
        mCombinedChart.setData(combinedData);
        // Data must be set first so getXChartMax reflects the new entries; the view then jumps to
        // the right end, showing the last labels.
        mCombinedChart.moveViewToX(mCombinedChart.getXChartMax());
        mCombinedChart.moveViewToAnimated(mCombinedChart.getXChartMax(), 0f, YAxis.AxisDependency.LEFT, 0);
        //刷新图表
        mCombinedChart.invalidate();
    }
    /**
     * Builds a left-axis line set with x equal to list index, matching the bar indices;
     * showCombinedChart does not call it.
     */
    private LineData getLineData(List<Float> lineChartY, String text) {
        ArrayList<Entry> values = new ArrayList<>();//创建一个数据集，并给它一个类型
        for (int i = 0; i < lineChartY.size(); i++) {
            values.add(new Entry(i, lineChartY.get(i)));
        }
        LineData d = new LineData();
        LineDataSet lineDataSet;
        lineDataSet = new LineDataSet(values, text);
        lineDataSet.setLineWidth(3f);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);//折线模式
        lineDataSet.setDrawValues(true);//是否显示数值
        lineDataSet.setValueTextSize(9f);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setCircleRadius(5.5f);//折点大小
        lineDataSet.setCircleHoleRadius(3.5f);
        lineDataSet.setValueFormatter(new IValueFormatter() {//数值转为文本
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Float concatenation keeps the decimal part, so 100f shows as "100.0" and 12.5f
                // as "12.5".
                return value + "";
            }
        });
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);//折线图对应的纵坐标轴
        d.addDataSet(lineDataSet);
        return d;
    }

    private BarData getBarData(List<Float> barChartY, String text) {
        // With bar width 1, bar i spans i-0.5 to i+0.5. For 7 bars the axis runs from -1 to 6.5:
        // the last bar's right edge meets the axis end, and the left side keeps an extra half-unit
        // of space before bar 0.
        xAxis.setAxisMinimum(-1);
        xAxis.setAxisMaximum(barChartY.size() - 0.5f);
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < barChartY.size(); i++) {
            entries.add(new BarEntry(i, barChartY.get(i)));
        }
        BarData d = new BarData();
        BarDataSet set = new BarDataSet(entries, text);
        set.setDrawValues(true);
        set.setHighlightEnabled(false);
        //数值格式
        set.setValueFormatter(new IValueFormatter() {//数值转为文本
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return value + "";
            }
        });
        set.setValueTextSize(10f);
        // Bars are plotted on the right axis, whose minimum initChart sets to 0.
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        d.setBarWidth(1f);//节点占比位置
        List<Fill> fills = new ArrayList<>();
        // Fill takes a start and an end color, giving each bar a gradient instead of a flat color.
        Fill fill = new Fill(Color.parseColor("#00397AE3"),Color.parseColor("#6E375BD3"));
        fills.add(fill);
        set.setFills(fills);
        d.addDataSet(set);
        return d;
    }

    /**
     * Required by EventActivity; this screen ignores bus events.
     */
    @Override
    public void initEvent(MessageEvent event) {

    }
}
