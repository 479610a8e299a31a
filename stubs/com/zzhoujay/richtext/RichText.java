package com.zzhoujay.richtext;

// Stand-in for the RichText library: renders an HTML string into a TextView.
public class RichText {
    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }
}
