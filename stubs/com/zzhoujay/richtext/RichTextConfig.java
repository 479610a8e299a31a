// Stand-in for RichText, not served: RichTextConfig.
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

// Stand-in for the RichText library's builder; images are not fetched, so autoFix has nothing to resize.
public class RichTextConfig {
    public static class RichTextConfigBuild {
        private final String source;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild autoFix(boolean autoFix) {
            return this;
        }

        public void into(TextView textView) {
            textView.setText(Html.fromHtml(source));
        }
    }
}
