// Backend stand-in (the shop's HTTP server, which can't be had): file paths.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** Backend stand-in: video uploads (images go through /api/file/fileUploadMap in HelpRoutes). */
public class FileRoutes {
    static void register(ShopServer s) {
        s.route("/api/file/fileUpload", req -> {
            if (req.file("file") == null) throw new ApiError(0, "请选择文件");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", req.file("file"));
            out.put("video", req.file("file"));
            return out;
        });
    }
}
