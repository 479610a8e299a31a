/*
 * Builds WeChat share requests for an image or a web page and sends them through the API object
 * that WXpayUtils provides. viewToBitmap captures a laid-out view so shareData can post it. Each
 * message carries a compressed thumbnail, and send tags every request with its type plus the
 * current milliseconds as the transaction.
 */
package com.calvebex.yilaiqueck.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.wxapi.WXpayUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * Shares to WeChat; scene 0 is a chat, 1 the timeline.
 */
public class WXshareUtils {
    private static final int THUMB_SIZE = 150;

    /**
     * Draws the view as it is laid out now, on white.
     */
    public static Bitmap viewToBitmap(View view) {
        // A view that has not been measured yet has width or height 0, which createBitmap rejects.
        // The floor of 1 pixel avoids the exception and gives a blank image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The background is filled first, so transparent parts of the view come out white in the
        // shared image.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public static void shareData(Bitmap bitmap, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail keeps the image's aspect ratio at 150 pixels wide, using integer maths: a
        // 600x900 bitmap gives 150*900/600 = 225. The height never drops below 1.
        int height = Math.max(1, THUMB_SIZE * bitmap.getHeight() / Math.max(bitmap.getWidth(), 1));
        message.thumbData = toBytes(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, height, true), Bitmap.CompressFormat.JPEG);
        send(message, "img", scene);
    }

    /**
     * Shares a web page with the app logo as thumbnail.
     */
    public static void shareData2(Context context, String url, String title, String description, int scene) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpageObject);
        message.title = title;
        message.description = description;
        // The logo is decoded again on every share and sent as a PNG thumbnail.
        message.thumbData = toBytes(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo), Bitmap.CompressFormat.PNG);
        send(message, "webpage", scene);
    }

    private static void send(WXMediaMessage message, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type prefix and the current milliseconds together make up the transaction id for the
        // request.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        WXpayUtils.getWXAPI().sendReq(req);
    }

    private static byte[] toBytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 85 affects only JPEG; PNG is lossless and ignores the quality value.
        bitmap.compress(format, 85, out);
        return out.toByteArray();
    }
}
