/*
 * Stand-in for the hosted Parse backend (a Parse Server reached over its REST API), which can't be
 * reached here. It answers the object queries the Parse Android SDK 1.17.3 makes for the app: the
 * SDK sends a query as POST <server>classes/<Class> with the JSON body
 * {"where":"<constraints as JSON>","limit":"1","_method":"GET"}. The records of a class are the
 * JSON array in the classpath resource parse/<Class>.json (stubs/parse/ in the source tree); a
 * query answers {"results":[...]} with the records that match its where clause (equality on
 * fields, and $or of such clauses), up to its limit.
 *
 * Binds 127.0.0.1 on the port given by whoever starts it: in-process with start(port), or on its
 * own with main(port).
 */
package com.valreno.horoscopea.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ParseStandInServer {

    private static final String CLASSES_PATH = "/parse/classes/";
    private static final String RECORD_DATE = "2024-01-01T00:00:00.000Z";

    private ParseStandInServer() {
    }

    /** Starts the server; stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(CLASSES_PATH, ParseStandInServer::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("Parse stand-in server on http://127.0.0.1:" + args[0] + CLASSES_PATH);
    }

    @SuppressWarnings("unchecked")
    private static void handle(HttpExchange exchange) throws IOException {
        try {
            // No application id or session header is checked, unlike Parse Server.
            String className = exchange.getRequestURI().getPath().substring(CLASSES_PATH.length());
            String request = readAll(exchange.getRequestBody());
            Map<?, ?> body = request.isBlank() ? new LinkedHashMap<>() : (Map<?, ?>) new Json(request).value();
            // Anything but a query is refused, while Parse Server also creates, updates and
            // deletes objects.
            if (!"POST".equals(exchange.getRequestMethod()) || !"GET".equals(body.get("_method"))) {
                respond(exchange, 400, error(107, "only queries are served"));
                return;
            }
            List<Object> records = records(className);
            if (records == null) {
                // What Parse Server answers for a class that has no objects.
                respond(exchange, 200, "{\"results\":[]}");
                return;
            }
            Map<?, ?> where = body.get("where") == null
                    ? new LinkedHashMap<>() : (Map<?, ?>) new Json((String) body.get("where")).value();
            int limit = body.get("limit") == null ? 100 : Integer.parseInt(body.get("limit").toString());
            List<Object> results = new ArrayList<>();
            // skip, order and keys in the body are ignored and records come in file order, while
            // Parse Server honors them.
            for (int i = 0; i < records.size() && results.size() < limit; i++) {
                Map<String, Object> record = new LinkedHashMap<>((Map<String, Object>) records.get(i));
                if (matches(record, where)) {
                    // Ids are the class name plus the record's index, not Parse Server's random
                    // ten-character ids.
                    record.putIfAbsent("objectId", className + i);
                    record.putIfAbsent("createdAt", RECORD_DATE);
                    record.putIfAbsent("updatedAt", RECORD_DATE);
                    results.add(record);
                }
            }
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("results", results);
            respond(exchange, 200, Json.write(response));
        } catch (RuntimeException e) {
            respond(exchange, 400, error(102, "bad query: " + e));
        }
    }

    private static boolean matches(Map<?, ?> record, Map<?, ?> where) {
        for (Map.Entry<?, ?> constraint : where.entrySet()) {
            if ("$or".equals(constraint.getKey())) {
                boolean any = false;
                for (Object clause : (List<?>) constraint.getValue()) {
                    any |= matches(record, (Map<?, ?>) clause);
                }
                if (!any) {
                    return false;
                }
            } else if (!Objects.equals(record.get(constraint.getKey()), constraint.getValue())) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> records(String className) throws IOException {
        try (InputStream in = ParseStandInServer.class.getClassLoader()
                .getResourceAsStream("parse/" + className + ".json")) {
            return in == null ? null : (List<Object>) new Json(readAll(in)).value();
        }
    }

    private static String error(int code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", (long) code);
        error.put("error", message);
        return Json.write(error);
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void respond(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Just enough JSON: objects (as ordered maps), arrays, strings, whole numbers (as Long), doubles, booleans, null. */
    private static final class Json {
        private final String text;
        private int pos;

        Json(String text) {
            this.text = text;
        }

        Object value() {
            skipSpace();
            char c = text.charAt(pos);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                pos++;
                skipSpace();
                if (text.charAt(pos) == '}') {
                    pos++;
                    return map;
                }
                do {
                    skipSpace();
                    String key = string();
                    skipSpace();
                    expect(':');
                    map.put(key, value());
                    skipSpace();
                } while (text.charAt(pos++) == ',');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                pos++;
                skipSpace();
                if (text.charAt(pos) == ']') {
                    pos++;
                    return list;
                }
                do {
                    list.add(value());
                    skipSpace();
                } while (text.charAt(pos++) == ',');
                return list;
            }
            if (c == '"') {
                return string();
            }
            for (String literal : new String[]{"true", "false", "null"}) {
                if (text.startsWith(literal, pos)) {
                    pos += literal.length();
                    return literal.equals("null") ? null : Boolean.valueOf(literal);
                }
            }
            int start = pos;
            while (pos < text.length() && "+-.eE0123456789".indexOf(text.charAt(pos)) >= 0) {
                pos++;
            }
            String number = text.substring(start, pos);
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            char c;
            while ((c = text.charAt(pos++)) != '"') {
                if (c == '\\') {
                    c = text.charAt(pos++);
                    switch (c) {
                        case 'n': out.append('\n'); break;
                        case 't': out.append('\t'); break;
                        case 'r': out.append('\r'); break;
                        case 'b': out.append('\b'); break;
                        case 'f': out.append('\f'); break;
                        case 'u': out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16)); pos += 4; break;
                        default: out.append(c);
                    }
                } else {
                    out.append(c);
                }
            }
            return out.toString();
        }

        private void expect(char c) {
            if (text.charAt(pos++) != c) {
                throw new IllegalArgumentException("expected " + c + " at " + (pos - 1));
            }
        }

        private void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        /** Writes ASCII-only JSON (other characters as \\u escapes). */
        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value instanceof Map) {
                out.append('{');
                String separator = "";
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    out.append(separator);
                    write(entry.getKey(), out);
                    out.append(':');
                    write(entry.getValue(), out);
                    separator = ",";
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                String separator = "";
                for (Object item : (List<?>) value) {
                    out.append(separator);
                    write(item, out);
                    separator = ",";
                }
                out.append(']');
            } else if (value instanceof String) {
                out.append('"');
                for (char c : ((String) value).toCharArray()) {
                    if (c == '"' || c == '\\') {
                        out.append('\\').append(c);
                    } else if (c < 0x20 || c > 0x7e) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
                }
                out.append('"');
            } else {
                out.append(value);
            }
        }
    }
}
