// Stand-in for BannerLayout (cn.studyou), not served: BannerLayout.
package cn.studyou.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

// Stand-in for the BannerLayout image banner: a ViewPager of Glide-loaded images that reports
// taps and the shown position.
public class BannerLayout extends FrameLayout {
    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    public interface AddGetPositionListener {
        void setCurrentPosition(int position);
    }

    private final ViewPager pager;
    private OnBannerItemClickListener clickListener;
    private AddGetPositionListener positionListener;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (positionListener != null) positionListener.setCurrentPosition(position);
            }
        });
    }

    /** Shows the urls, one image per page; options (may be null) are applied to each image load. */
    public void setFilletViewUrls(List<String> urls, RequestOptions options) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setOnClickListener(v -> {
                    if (clickListener != null) clickListener.onItemClick(position);
                });
                RequestBuilder<?> request = Glide.with(image).load(urls.get(position));
                (options == null ? request : request.apply(options)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        clickListener = listener;
    }

    public void setAddGetPositionListener(AddGetPositionListener listener) {
        positionListener = listener;
    }
}
