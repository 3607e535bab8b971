/* The project's stub server (a stand-in for the app's backend): the form fields of one POST, url-encoded or multipart. */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Form {
    /** Text fields by name; a file part is recorded as its file name, with its size under name + "_bytes". */
    final Map<String, String> fields = new LinkedHashMap<>();
    /** The bytes of each file part, by field name. */
    final Map<String, byte[]> files = new LinkedHashMap<>();

    String get(String name) {
        String value = fields.get(name);
        return value == null ? "" : value.trim();
    }

    static Form read(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Form form = new Form();
        String boundary = param(type, "boundary");
        if (boundary == null && startsWith(body, "--")) {
            // No boundary in the header: the body's first line names it.
            int end = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            boundary = end > 2 ? new String(body, 2, end - 2, StandardCharsets.ISO_8859_1) : null;
        }
        if (boundary != null) {
            form.readMultipart(body, boundary);
        } else {
            form.readUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
        return form;
    }

    private void readUrlEncoded(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void readMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') {
                return; // closing delimiter
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(data, delimiter, start);
            if (next < 0) {
                return;
            }
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd >= 0 && headersEnd < next) {
                String headers = new String(data, start, headersEnd - start, StandardCharsets.UTF_8);
                String disposition = null;
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-disposition:")) {
                        disposition = line;
                    }
                }
                String name = param(disposition, "name");
                String fileName = param(disposition, "filename");
                int valueStart = headersEnd + 4;
                if (name != null) {
                    if (fileName != null) {
                        byte[] content = new byte[next - valueStart];
                        System.arraycopy(data, valueStart, content, 0, content.length);
                        files.put(name, content);
                        fields.put(name, fileName);
                        fields.put(name + "_bytes", String.valueOf(content.length));
                    } else {
                        fields.put(name, new String(data, valueStart, next - valueStart, StandardCharsets.UTF_8));
                    }
                }
            }
            at = next;
        }
    }

    /** A parameter of a header value, e.g. boundary of a Content-Type or name of a Content-Disposition. */
    private static String param(String header, String key) {
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String p = part.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String value = p.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static boolean startsWith(byte[] data, String prefix) {
        byte[] p = prefix.getBytes(StandardCharsets.ISO_8859_1);
        return data.length >= p.length && indexOf(data, p, 0) == 0;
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
}
