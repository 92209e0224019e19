package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * One request to the backend: its form fields (url-encoded or multipart), its file parts, the
 * store and, on token endpoints, the calling user.
 */
public class Req {
    public final Store store;
    public final Map<String, String> fields = new HashMap<>();
    /** File parts by field name; fileNames holds the client's file name of each. */
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<String, String> fileNames = new HashMap<>();
    public JSONObject user;

    Req(Store store, HttpExchange ex) throws IOException {
        this.store = store;
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
    }

    /** The field's value, "" when absent. */
    public String get(String name) {
        String value = fields.get(name);
        return value == null ? "" : value;
    }

    /** The field's value; fails with msg when it is empty. */
    public String need(String name, String msg) {
        String value = get(name);
        if (value.isEmpty()) throw new BackendServer.Fail(msg);
        return value;
    }

    /** Stores the file part as an image and gives its absolute URL; fails when it is missing. */
    public String saveFile(String name) {
        byte[] bytes = files.get(name);
        if (bytes == null) throw new BackendServer.Fail("请上传图片");
        return store.saveFile(bytes, fileNames.get(name));
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2; // past the delimiter and its CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2); // less the CRLF before the delimiter
            String name = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                files.put(name, content);
                fileNames.put(name, head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
