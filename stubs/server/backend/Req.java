// Stand-in backend: one HTTP request with its query, form and multipart fields (UTF-8).
package backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {

    /** A file part of a multipart body. */
    public static class Part {
        public String name;
        public String filename;
        public String contentType;
        public byte[] bytes;
    }

    public final String method;
    /** The decoded path, e.g. /api/meter/use or /shopapi/index.php/Cart/index. */
    public final String path;
    public final Headers headers;
    public final byte[] body;
    /** Query and form fields together, in arrival order; a repeated name keeps every value. */
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    public final Map<String, List<Part>> files = new LinkedHashMap<>();

    /** Set by the server for calls that need a token. */
    public String token;
    public State.Meter meter;
    public State.User user;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase();
        path = ex.getRequestURI().getPath();
        headers = ex.getRequestHeaders();
        body = readAll(ex.getRequestBody());
        parseUrlEncoded(ex.getRequestURI().getRawQuery());
        String type = headers.getFirst("Content-Type");
        if (type != null) {
            String lower = type.toLowerCase();
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
            } else if (lower.startsWith("multipart/")) {
                parseMultipart(type);
            }
        }
    }

    /** The first value of a field, trimmed, or null when absent. */
    public String p(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0).trim();
    }

    /** The first value of a field, or def when absent or empty. */
    public String p(String name, String def) {
        String v = p(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int i(String name, int def) {
        try {
            return Integer.parseInt(p(name, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public List<String> all(String name) {
        List<String> values = params.get(name);
        return values == null ? new ArrayList<String>() : values;
    }

    public Part file(String name) {
        List<Part> parts = files.get(name);
        return parts == null || parts.isEmpty() ? null : parts.get(0);
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    private void add(String name, String value) {
        List<String> values = params.get(name);
        if (values == null) {
            values = new ArrayList<>();
            params.put(name, values);
        }
        values.add(value);
    }

    private void parseUrlEncoded(String raw) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private void parseMultipart(String contentType) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) {
                boundary = piece.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = null;
            String filename = null;
            String partType = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null) {
                if (filename != null) {
                    Part part = new Part();
                    part.name = name;
                    part.filename = filename;
                    part.contentType = partType;
                    part.bytes = data;
                    List<Part> parts = files.get(name);
                    if (parts == null) {
                        parts = new ArrayList<>();
                        files.put(name, parts);
                    }
                    parts.add(part);
                } else {
                    add(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                return piece.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
