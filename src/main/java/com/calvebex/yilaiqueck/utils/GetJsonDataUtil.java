/*
 * Reads a text file from the app's assets into one string for callers that parse it as JSON.
 */
package com.calvebex.yilaiqueck.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {
        // 将json数据变成字符串

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // 使用IO流读取json文件内容
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
                String line;
                // Lines are appended without their line breaks, so the file comes back joined on
                // one line, which JSON parsing tolerates. On an IOException such as a missing
                // file, whatever was read so far is returned, possibly "".
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
