// Stands in for the backend's form handling: reads the multipart/form-data bodies the app posts.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses a multipart/form-data request body into field name -> value. Every value the app sends is
 * a string, so the body is read as UTF-8 text.
 */
class FormData {

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    static Map<String, String> parse(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (contentType == null || !contentType.contains("boundary=")) {
            return fields;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].trim();
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        // Each part is "--boundary CRLF headers CRLF CRLF value CRLF"; the last marker ends in "--".
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (part.startsWith("--") || headersEnd < 0) {
                continue;
            }
            Matcher name = NAME.matcher(part.substring(0, headersEnd));
            if (name.find()) {
                String value = part.substring(headersEnd + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                fields.put(name.group(1), value);
            }
        }
        return fields;
    }
}
