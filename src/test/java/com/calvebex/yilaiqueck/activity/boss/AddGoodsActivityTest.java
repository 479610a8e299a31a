/*
 * Drives AddGoodsActivity as a logged-in merchant and checks the goods rows ShopServer stores.
 * Each form call writes two images and a video file into the public Pictures directory, then opens
 * the form with a title and, when editing, the goods to edit. Child screens started for a result
 * are run by pick, which taps their confirm button and feeds their result back to the form. The
 * tests then read the goods table of server.store directly to check fields, state and specs.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;
import com.calvebex.yilaiqueck.data.BGoodsDetailsBean;

import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The merchant adds goods (images, video, class, colours, sizes, stock, prices) and publishes or keeps a draft, and saves edits over the goods opened. */
public class AddGoodsActivityTest extends ShopTest {

    private AddGoodsActivity form() throws Exception {
        return form("新增商品", null);
    }

    /**
     * Logs in as the merchant first, so the form's requests carry a session.
     */
    private AddGoodsActivity form(String title, BGoodsDetailsBean goods) throws Exception {
        loginAs("13800000002");
        File pics = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pics.mkdirs();
        // Each file holds only its own name as bytes, written before the form opens.
        for (String f : new String[]{"a.png", "b.png", "c.mp4"}) Files.write(new File(pics, f).toPath(), f.getBytes());
        return open(AddGoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddGoodsActivity.class).putExtra("title", title).putExtra("data", goods));
    }

    private static void text(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Opens the screen the form started for a result, lets act fill it in, and hands its result back. */
    private static <T extends Activity> void pick(Activity form, Class<T> cls, java.util.function.Consumer<T> act) {
        // Takes the next not-yet-taken intent the form started for a result, so the tap that
        // opened the child must come just before pick.
        ShadowActivity.IntentForResult next = shadowOf(form).getNextStartedActivityForResult();
        T child = open(cls, next.intent);
        act.accept(child);
        click(child.findViewById(R.id.tv_add));
        // Handing back the child's result code and intent runs the form's result handling, and
        // settle then lets any request it makes finish.
        shadowOf(form).receiveResult(next.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    @Test
    public void publishWithColoursSizesAndStock() throws Exception {
        AddGoodsActivity a = form();
        // With nothing filled in, publishing is refused first over the missing image.
        click(a.findViewById(R.id.tv_add));
        assertEquals("请上传商品图片", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.iv_add));
        // Runs main-looper tasks scheduled up to 300 ms ahead, which a plain idle would leave
        // pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle();
        click(a.findViewById(R.id.iv_add_video));

        click(a.findViewById(R.id.ll_Classify));
        Dialog fl = ShadowDialog.getLatestDialog();
        // Picks the second row of the dialog's second-level class list before confirming.
        click(inRow(fl.findViewById(R.id.rv_tag_two), 1, R.id.tv_name));
        inRow(fl.findViewById(R.id.rv_tag_two), 1, R.id.tv_name);
        click(fl.findViewById(R.id.tv_sure));

        click(a.findViewById(R.id.ll_ColorSize));
        // Chooses the second colour and the first image for it.
        pick(a, ChooseColorActivity.class, c -> {
            click(inRow(c.findViewById(R.id.rv_color), 1, R.id.tv_name));
            click(inRow(c.findViewById(R.id.rv_img), 0, R.id.iv_img));
        });
        click(a.findViewById(R.id.ll_Size));
        pick(a, ChooseSizeActivity.class, c -> {
            RecyclerView rv = c.findViewById(R.id.rv_size);
            click(inRow(rv, 0, R.id.tv_name));
            click(inRow(rv, 1, R.id.tv_name));
        });
        click(a.findViewById(R.id.ll_Inventory));
        // The stock typed into the dialog is 5, which the first spec asserted below carries.
        pick(a, AddStockActivity.class, c -> {
            click(c.findViewById(R.id.tv_set));
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.et_msg)).setText("5");
            click(d.findViewById(R.id.tv_sure));
        });

        text(a, R.id.et_Price, "30");
        text(a, R.id.et_OldPrice, "60");
        // With images, class, colours, sizes, stock and prices set, the missing title is still
        // refused.
        click(a.findViewById(R.id.tv_add));
        assertEquals("请输入商品标题", ShadowToast.getTextOfLatestToast());
        text(a, R.id.et_Name, "连帽卫衣");
        click(a.findViewById(R.id.tv_add));

        // Reads the stored row by name: publishing saves state 0, while the draft and edit tests
        // expect 2; vipPrice keeps the entered price as a string.
        Map<String, Object> g = server.store.find("goods", "name", "连帽卫衣");
        assertEquals(0L, g.get("state"));
        assertEquals(12L, g.get("labelId2"));
        assertEquals("30", g.get("vipPrice"));
        assertTrue(String.valueOf(g.get("image2")).startsWith("upload/"));
        assertTrue(String.valueOf(g.get("video")).endsWith("c.mp4"));
        List<?> specs = (List<?>) g.get("specs");
        // The colour entry's image points at the uploaded a.png, so the picked picture was
        // uploaded with the colour.
        assertTrue(String.valueOf(g.get("colors")).contains("image=upload/4-a.png"));
        assertEquals(4, specs.size());
        assertEquals("{id=801, color=黑色, size=S, stock=5}", specs.get(0).toString());
        // A successful publish closes the form.
        assertTrue(a.isFinishing());
    }

    @Test
    public void draftNeedsOnlyAnImageAndClearanceNeedsStock() throws Exception {
        AddGoodsActivity a = form();
        // Sizes are refused until a class has been chosen.
        click(a.findViewById(R.id.ll_Size));
        assertEquals("请先添加分类", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.ll_class));
        Dialog classes = ShadowDialog.getLatestDialog();
        ((LoopView) classes.findViewById(R.id.loopview)).setInitPosition(2);
        click(classes.findViewById(R.id.tv_sure));
        // With this class chosen and no stock set, tapping unlimited stock is refused with a
        // toast.
        click(a.findViewById(R.id.iv_unlimited));
        assertEquals("清仓商品必须设置库存", ShadowToast.getTextOfLatestToast());

        // A draft still needs an image, but no title or prices.
        click(a.findViewById(R.id.tv_keep));
        assertEquals("请上传商品图片", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.iv_add));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle();
        click(a.findViewById(R.id.tv_keep));
        // The new draft is looked up by id 8, the id the test expects for the next goods row;
        // state 2 marks a draft.
        Map<String, Object> g = server.store.find("goods", "id", 8);
        assertEquals(2L, g.get("state"));
        assertEquals(3L, g.get("isClass"));
    }

    @Test
    public void editSavesOverTheGoodsItWasOpenedFor() throws Exception {
        BGoodsDetailsBean goods = new BGoodsDetailsBean();
        goods.setId("1");
        AddGoodsActivity a = form("编辑商品", goods);
        // Row count before saving; an equal count afterwards shows the edit updated goods 1
        // instead of adding a row.
        int count = server.store.table("goods").size();
        click(a.findViewById(R.id.iv_add));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle();
        text(a, R.id.et_Name, "碎花连衣裙");
        click(a.findViewById(R.id.tv_keep));
        Map<String, Object> g = server.store.find("goods", "id", 1);
        // Name and state are joined so one assertion reports both; keeping an edit also stores
        // state 2.
        assertEquals("碎花连衣裙/2", g.get("name") + "/" + g.get("state"));
        assertEquals(count, server.store.table("goods").size());
    }
}
