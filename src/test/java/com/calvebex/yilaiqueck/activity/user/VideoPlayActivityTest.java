/*
 * Covers the video-and-image viewer, opened twice from one banner list (once with a video URL,
 * once without), and the photo viewer opened at a given index. Each save is done the same way:
 * storage permission is granted, the page's save control is tapped, and settle() is repeated for
 * up to 50 rounds until a toast appears, because the save finishes asynchronously. The length of
 * each written file is compared with the file of the same name under stubs/backend/media.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;
import com.calvebex.yilaiqueck.adapter.MyFragmentPagerAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Video and image pages, the image pager's counter, and saving a seeded goods video and image to the gallery. */
public class VideoPlayActivityTest extends ShopTest {

    @Test
    public void showsVideoAndImages() {
        // Two image URLs give the counter its total of 2.
        ArrayList<String> imgs = new ArrayList<>(Arrays.asList("https://oss.shop.example/goods/2-1.jpg", "https://oss.shop.example/goods/2-2.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("_banner_img", imgs).putExtra("type", 1);
        // A copy of the intent is used, so the reopen at the end starts from the same extras but
        // without "_video_url".
        VideoPlayActivity a = open(VideoPlayActivity.class, new Intent(intent).putExtra("_video_url", "https://oss.shop.example/goods/2.mp4"));
        String page = texts(a.getWindow().getDecorView());
        assertTrue(page, page.contains("视频") && page.contains("图片") && page.contains("1 / 2"));
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The save button taken is the one on the view of the first fragment in the activity's
        // list.
        click(a.fragments.get(0).getView().findViewById(R.id.tv_save));
        // The loop stops at the first toast or after 50 rounds, so a save that never ends fails at
        // the assertion below instead of hanging.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) settle();
        assertEquals("已保存到DCIM", ShadowToast.getTextOfLatestToast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles();
        // saved[0] is the only file expected in DCIM; its length must equal that of the source
        // media file.
        assertEquals(new File("stubs/backend/media/goods/2.mp4").length(), saved[0].length());

        // When reopened without a video URL, the tab strip is invisible and the image counter
        // still reads "1 / 2".
        a = open(VideoPlayActivity.class, intent);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tran_tab).getVisibility());
        assertTrue(texts(a.getWindow().getDecorView()).contains("1 / 2"));
    }

    @Test
    public void pagesImagesAndSavesOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPlayActivity.class)
                .putStringArrayListExtra("imgList", new ArrayList<>(Arrays.asList("https://oss.shop.example/a.jpg", "https://oss.shop.example/goods/1-1.jpg", "https://oss.shop.example/c.jpg")))
                .putExtra("curIndex", 1);
        PhotoPlayActivity a = open(PhotoPlayActivity.class, intent);
        assertTrue(texts(a.getWindow().getDecorView()).contains("2 / 3"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Page 1 of the adapter is the goods image that the length check below compares against.
        View page = ((MyFragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.nsvp_photo)).getAdapter()).getItem(1).getView();
        click(page.findViewById(R.id.iv_download));
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) settle();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "HnnImage");
        // The toast carries the absolute path of the HnnImage folder under Pictures.
        assertEquals("已保存到" + dir.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertEquals(new File("stubs/backend/media/goods/1-1.jpg").length(), dir.listFiles()[0].length());
    }
}
