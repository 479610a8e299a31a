/*
 * Walks the supplier's add-goods form end to end, checks its step guards, and checks that editing
 * writes over an existing row. Pictures and a video are placed in the public Pictures folder
 * first, so the pickers have files to return. Colour, size and stock screens are opened with
 * next() and hand their results back with back(); uploads are driven by later(). A published goods
 * starts in state 2, is counted as not on shelf, and reaches buyers only once its state is 0.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.boss.AddStockActivity;
import com.calvebex.yilaiqueck.activity.boss.ChooseColorActivity;
import com.calvebex.yilaiqueck.activity.boss.ChooseSizeActivity;
import com.calvebex.yilaiqueck.data.BGoodsDetailsBean;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The supplier publishes goods with pictures, a video, category, attributes, colours, sizes and stock, and saves edits over the goods opened. */
public class SupplierAddGoodsActivityTest extends SupplierTest {

    /**
     * Writes two .jpg files and one .mp4 file into the public Pictures folder; each file's bytes
     * are just its name, enough for the pickers and uploads to find and send it.
     */
    private static void pictures() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.mp4"}) Files.write(new File(pictures, name).toPath(), name.getBytes());
    }

    /**
     * Opens the add form as a fresh supplier with pictures in place, through the centre menu's
     * tv_add item.
     */
    private SupplierAddGoodsActivity form() throws Exception {
        supplier();
        pictures();
        SupplierActivity centre = open(SupplierActivity.class);
        click(centre.findViewById(R.id.txt_default_img));
        click(centre.findViewById(R.id.tv_add));
        return next(centre, SupplierAddGoodsActivity.class);
    }

    @Test
    public void publishedGoodsWaitForShelvingThenBuyersSeeThem() throws Exception {
        SupplierAddGoodsActivity a = form();
        assertEquals("新增商品", text(a, R.id.txt_default_title));
        // Each picker tap starts uploads that run on delayed, chained callbacks; later() idles the
        // main looper ten times by 400 ms so they finish.
        click(a.findViewById(R.id.iv_add));
        later();
        click(a.findViewById(R.id.iv_add_video));
        later();
        click(a.findViewById(R.id.ll_Classify));
        Dialog d = ShadowDialog.getLatestDialog();
        // Picks the first second-level category in the dialog, which fills the label as "女装/连衣裙"
        // and later saves labelId2 as 11.
        click(inRow(d.findViewById(R.id.rv_tag_two), 0, R.id.tv_name));
        click(d.findViewById(R.id.tv_sure));
        assertEquals("女装/连衣裙", text(a, R.id.tv_labelId));
        click(a.findViewById(R.id.ll_Attr));
        d = ShadowDialog.getLatestDialog();
        laid(d.findViewById(R.id.rv_tag));
        click(d.findViewById(R.id.tv_sure));
        assertEquals("雪纺,中长款", text(a, R.id.tv_Attr));

        // Colours open a separate screen whose result must be handed back with back() before the
        // form shows it; sizes and stock follow the same pattern.
        click(a.findViewById(R.id.ll_ColorSize));
        ChooseColorActivity colors = next(a, ChooseColorActivity.class);
        click(inRow(colors.findViewById(R.id.rv_color), 3, R.id.tv_name));
        click(inRow(colors.findViewById(R.id.rv_img), 0, R.id.iv_img));
        click(colors.findViewById(R.id.tv_add));
        back(a, colors);
        click(a.findViewById(R.id.ll_Size));
        ChooseSizeActivity sizes = next(a, ChooseSizeActivity.class);
        click(inRow(sizes.findViewById(R.id.rv_size), 1, R.id.tv_name));
        click(inRow(sizes.findViewById(R.id.rv_size), 2, R.id.tv_name));
        click(sizes.findViewById(R.id.tv_add));
        back(a, sizes);
        // Two colours and two sizes make four colour-size specs.
        assertEquals("黑色,蓝色 / M,L", text(a, R.id.tv_ViewSize) + " / " + text(a, R.id.tv_Size));
        click(a.findViewById(R.id.ll_Inventory));
        AddStockActivity stock = next(a, AddStockActivity.class);
        // tv_set asks for one stock number applied to every spec; 5 for each of the 4 specs gives
        // the total of 20 shown afterwards.
        click(stock.findViewById(R.id.tv_set));
        d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_msg)).setText("5");
        click(d.findViewById(R.id.tv_sure));
        click(stock.findViewById(R.id.tv_add));
        back(a, stock);
        assertEquals("20件", text(a, R.id.textTotalInventory));
        ((EditText) a.findViewById(R.id.et_Name)).setText("真丝连衣裙");
        ((EditText) a.findViewById(R.id.et_Price)).setText("88");
        click(a.findViewById(R.id.tv_keep));

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        Map<String, Object> g = server.store.find("goods", "name", "真丝连衣裙");
        // The saved row carries business 1, state 2 (pending), category 11 and price 88.
        assertEquals("1/2/11/88", g.get("accountUserBusinessId") + "/" + g.get("state") + "/" + g.get("labelId2") + "/" + g.get("price"));
        assertTrue(String.valueOf(g.get("image2")).startsWith("upload/") && String.valueOf(g.get("video")).endsWith("c.mp4"));
        // The colour's picked image is stored under its upload path.
        assertTrue(String.valueOf(g.get("colors")).contains("image=upload/4-a.jpg"));
        List<?> specs = (List<?>) g.get("specs");
        // One spec per colour-size pair: 2 × 2 = 4, the first being black M with stock 5.
        assertEquals("4 {id=801, color=黑色, size=M, stock=5}", specs.size() + " " + specs.get(0));

        SupplierActivity centre = open(SupplierActivity.class);
        // The new pending goods counts as one not on shelf.
        assertEquals("1", text(centre, R.id.tv_notShelves));
        // Setting the stored row to state 0 puts it on shelf, after which the buyers' home list
        // shows it.
        g.put("state", 0L);
        MainHomeActivity home = open(MainHomeActivity.class);
        assertTrue(texts(home.getWindow().getDecorView()).contains("真丝连衣裙"));
    }

    @Test
    public void formChecksEachStepBeforeTheNext() throws Exception {
        SupplierAddGoodsActivity a = form();
        // Saving with no picture fails first, before any other field is checked.
        click(a.findViewById(R.id.tv_keep));
        assertEquals("请上传商品图片", ShadowToast.getTextOfLatestToast());
        // Sizes need a category, and inventory needs colours; each tap is refused with a toast
        // instead of opening a screen.
        click(a.findViewById(R.id.ll_Size));
        assertEquals("请先添加分类", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.ll_Inventory));
        assertEquals("请先添加颜色", ShadowToast.getTextOfLatestToast());

        click(a.findViewById(R.id.ll_TagIds));
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.tv_sure));
        assertEquals("最少选择一项", ShadowToast.getTextOfLatestToast());
        click(inRow(d.findViewById(R.id.rv_tag), 1, R.id.tv_name));
        click(d.findViewById(R.id.tv_sure));
        assertEquals("百搭", text(a, R.id.tv_Tag));

        click(a.findViewById(R.id.ll_ColorSize));
        ChooseColorActivity colors = next(a, ChooseColorActivity.class);
        // Tapping the first colour row alone still leaves no colour chosen, so tv_add keeps the
        // screen open with a toast.
        click(inRow(colors.findViewById(R.id.rv_color), 0, R.id.tv_name));
        click(colors.findViewById(R.id.tv_add));
        assertEquals("请选择颜色！", ShadowToast.getTextOfLatestToast());
        assertTrue(!colors.isFinishing());

        // The children's category chosen here has no attributes, so the attribute row only toasts.
        click(a.findViewById(R.id.ll_Classify));
        d = ShadowDialog.getLatestDialog();
        click(inRow(d.findViewById(R.id.rv_tag), 2, R.id.tv_name));
        click(d.findViewById(R.id.tv_sure));
        assertEquals("童装/童套装", text(a, R.id.tv_labelId));
        click(a.findViewById(R.id.ll_Attr));
        assertEquals("该分类没有属性值", ShadowToast.getTextOfLatestToast());
        // Reference sizes need sizes chosen first; after one size is added, the dialog shows one
        // row with min and max inputs.
        click(a.findViewById(R.id.ll_ReferSize));
        assertEquals("请先添加尺寸", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.ll_Size));
        ChooseSizeActivity sizes = next(a, ChooseSizeActivity.class);
        click(inRow(sizes.findViewById(R.id.rv_size), 0, R.id.tv_name));
        click(sizes.findViewById(R.id.tv_add));
        back(a, sizes);
        click(a.findViewById(R.id.ll_ReferSize));
        d = ShadowDialog.getLatestDialog();
        // The same two inputs are re-edited in place between taps on tv_sure, since the dialog
        // stays open after each refusal.
        EditText min = (EditText) inRow(d.findViewById(R.id.rv_tag), 0, R.id.et_min), max = (EditText) inRow(d.findViewById(R.id.rv_tag), 0, R.id.et_max);
        min.setText("60");
        max.setText("100");
        click(d.findViewById(R.id.tv_sure));
        // 60 is below the minimum of 70; a min of 120 against a max of 100 is refused next; 100 to
        // 100 is accepted.
        assertEquals("尺寸最小70", ShadowToast.getTextOfLatestToast());
        min.setText("120");
        click(d.findViewById(R.id.tv_sure));
        assertEquals("最小尺寸不能大于最大尺寸", ShadowToast.getTextOfLatestToast());
        min.setText("100");
        click(d.findViewById(R.id.tv_sure));
        // The accepted range is shown after the chosen size and a colon, with a trailing space.
        assertEquals("110:100-100 ", text(a, R.id.tv_ReferSize));

        // The class dialog's wheel is set to position 2 directly, which the form reads as "清仓"
        // (clearance).
        click(a.findViewById(R.id.ll_class));
        d = ShadowDialog.getLatestDialog();
        ((LoopView) d.findViewById(R.id.loopview)).setInitPosition(2);
        click(d.findViewById(R.id.tv_sure));
        assertEquals("清仓", text(a, R.id.tv_class));
        // Clearance goods must keep a stock count, so switching on unlimited stock is refused and
        // the total stays at 0.
        click(a.findViewById(R.id.iv_unlimited));
        assertEquals("清仓商品必须设置库存", ShadowToast.getTextOfLatestToast());
        assertEquals("0件", text(a, R.id.textTotalInventory));
    }

    @Test
    public void editSavesOverTheGoodsItWasOpenedFor() throws Exception {
        supplier();
        pictures();
        // A bean with only id 7 is enough for the form to edit goods 7; the intent's title and
        // data extras select edit mode.
        BGoodsDetailsBean goods = new BGoodsDetailsBean();
        goods.setId("7");
        SupplierAddGoodsActivity a = open(SupplierAddGoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SupplierAddGoodsActivity.class)
                .putExtra("title", "编辑商品").putExtra("data", goods));
        // The row count is taken before saving, to prove the save updates rather than inserts.
        int count = server.store.table("goods").size();
        click(a.findViewById(R.id.iv_add));
        later();
        ((EditText) a.findViewById(R.id.et_Name)).setText("格子衬衫");
        click(a.findViewById(R.id.tv_keep));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> g = server.store.find("goods", "id", 7);
        assertEquals("格子衬衫/2", g.get("name") + "/" + g.get("state"));
        // The name and state change on row 7 itself (state back to 2, pending), and no row is
        // added.
        assertEquals(count, server.store.table("goods").size());
    }
}
