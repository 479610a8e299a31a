/*
 * As buyer 1, reviews order 4. Submitting without text shows a toast, and a fourth image tap hits
 * the three-image limit; adding a text then submits. The stored order moves to state 9 and carries
 * an appraise map with grade 5, the text and upload paths for the images.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A received order is reviewed with a text, a rating and at most 3 uploaded images. */
public class DiscussGoodsActivityTest extends OrderTest {

    @Test
    public void reviewNeedsATextAndTakesThreeImages() throws Exception {
        // A picture file must exist in the public pictures folder for the image taps to add
        // anything.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, "shirt.jpg").toPath(), new byte[]{1, 2, 3});
        loginAs("13800000001");
        DiscussGoodsActivity review = open(DiscussGoodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiscussGoodsActivity.class).putExtra("_orderId", "4"));
        click(review.findViewById(R.id.tv_add));
        assertEquals("请输入你需要反馈的意见", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 4; i++) click(review.findViewById(R.id.ll_choose));
        assertEquals("最多上传3张", ShadowToast.getTextOfLatestToast());
        ((EditText) review.findViewById(R.id.et_msg)).setText("质量很好");
        click(review.findViewById(R.id.tv_add));

        assertEquals("评论成功！", ShadowToast.getTextOfLatestToast());
        Map<String, Object> order = server.store.find("orders", "id", 4);
        assertEquals(9L, order.get("state"));
        Map<?, ?> appraise = (Map<?, ?>) order.get("appraise");
        // The test never sets a rating, so the stored 5 is the screen's starting grade.
        assertEquals("5 质量很好", appraise.get("grade") + " " + appraise.get("appraise"));
        assertTrue(String.valueOf(appraise.get("image3")).startsWith("upload/"));
    }
}
