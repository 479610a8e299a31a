/*
 * Exercises the help centre as buyer 1: the FAQ list, the links to the freight and feedback
 * screens, the freight list's text, and feedback with images and its two required fields. Results
 * are read back from the server store's suggests and problems tables while holding the store's
 * monitor, as BrowseTest.buyer does.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** FAQ (paged), freight list, feedback with up to 3 images and its two checks. */
public class CommonQuestionActivityTest extends ShopTest {

    private List<Map<String, Object>> suggests() {
        synchronized (server.store) {
            return server.store.table("suggests");
        }
    }

    @Test
    public void helpCentreListsFaqAndFreightAndTakesFeedback() throws Exception {
        loginAs("13800000001");
        CommonQuestionActivity help = open(CommonQuestionActivity.class);
        // The FAQ rows are read as joined text, and the first and third questions must both be
        // present.
        String faq = texts(help.findViewById(R.id.tab_rv));
        assertTrue(faq, faq.contains("1、如何成为采购商？") && faq.contains("3、可以退换货吗？"));
        click(help.findViewById(R.id.ll_freight));
        assertEquals(FreightActivity.class.getName(), started(help));
        click(help.findViewById(R.id.ll_feel_back));
        assertEquals(FeelBackActivity.class.getName(), started(help));
        String freight = texts(open(FreightActivity.class).findViewById(R.id.recycler_view));
        assertTrue(freight, freight.contains("中通快递\n￥8.00\n约3天") && freight.contains("顺丰速运"));

        // A three-byte file in the public pictures folder gives each image tap something to add;
        // its content is never checked.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, "shot.jpg").toPath(), new byte[]{4, 5, 6});
        FeelBackActivity back = open(FeelBackActivity.class);
        // Four taps against a three-image limit, so the fourth must show the limit toast.
        for (int i = 0; i < 4; i++) click(back.findViewById(R.id.ll_choose));
        assertEquals("最多上传3张", ShadowToast.getTextOfLatestToast());
        ((EditText) back.findViewById(R.id.et_msg)).setText("希望增加童装款式");
        ((EditText) back.findViewById(R.id.et_nickname)).setText("13800000001");
        click(back.findViewById(R.id.tv_add));
        assertEquals("提交成功，谢谢你的宝贵建议！", ShadowToast.getTextOfLatestToast());
        Map<String, Object> s = suggests().get(0);
        assertEquals("希望增加童装款式|13800000001", s.get("content") + "|" + s.get("contact"));
        // image1 and image3 come from the same file yet must differ, so each upload is stored
        // under its own upload/ path.
        assertTrue(s.toString(), String.valueOf(s.get("image3")).startsWith("upload/") && !s.get("image1").equals(s.get("image3")));
    }

    @Test
    public void feedbackNeedsTextAndContactAndFaqPagesWithoutRepeats() {
        loginAs("13800000001");
        FeelBackActivity back = open(FeelBackActivity.class);
        // The text is checked before the contact, and neither refusal stores a suggestion.
        click(back.findViewById(R.id.tv_add));
        assertEquals("请输入你需要反馈的意见", ShadowToast.getTextOfLatestToast());
        ((EditText) back.findViewById(R.id.et_msg)).setText("意见");
        click(back.findViewById(R.id.tv_add));
        assertEquals("请输入你的联系方式", ShadowToast.getTextOfLatestToast());
        assertEquals(0, suggests().size());

        // Nine type-2 questions are added, 4 to 12; with the data file's three this makes 12.
        synchronized (server.store) {
            for (int i = 4; i <= 12; i++) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("type", 2L);
                p.put("title", "问题" + i);
                server.store.table("problems").add(p);
            }
        }
        CommonQuestionActivity help = open(CommonQuestionActivity.class);
        RecyclerView rv = help.findViewById(R.id.tab_rv);
        // Scrolling to the last row and settling loads the next page; exactly 12 rows means no
        // question was listed twice.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        settle();
        assertEquals(12, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
    }
}
