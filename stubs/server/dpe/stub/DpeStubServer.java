/*
 * Stand-in for the inspection server (DpeApiInterface, base URL in DpeApiClient), NOT the real
 * server. A small JDK-only HTTP server that answers the calls the app makes through NetworkCall
 * from its own data file, checks logins against the users in it, and keeps the forms it is sent
 * in memory.
 *
 * Run alone: java stubs/server/dpe/stub/DpeStubServer.java [port, default 8089] [data file,
 * default stubs/server/dpe-data.json]; the app reaches it with -Ddpe.base.url=http://127.0.0.1:PORT/
 */
package dpe.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Parses the data file once with the nested Json class into maps and lists, then routes each
 * request by its decoded path segments under api/SyncFeatch. GETs filter one table of that data by
 * an id column, and login copies the matching users without APPS_PASS. Form POSTs are decoded from
 * url-encoded bodies and appended to one of two lists, each locked on itself, unless a FORM_KEY
 * field is blank (returnVal "0") or an earlier form matches all three (returnVal "2"). An unknown
 * route or school gives 404, a school without headTeacher gives 204, and any RuntimeException
 * gives 500.
 */
public class DpeStubServer {

    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_DATA_FILE = "stubs/server/dpe-data.json";

    /** A stored form is the same form again when these three fields match. */
    static final String[] FORM_KEY = {"USERID", "SCHOOL_CODE", "startTime"};
    /** Reply values of the form posts, read by PostResponse2.getReturnVal(). */
    public static final String RETURN_STORED = "1";
    public static final String RETURN_DUPLICATE = "2";
    public static final String RETURN_REFUSED = "0";

    private static final Object NO_CONTENT = new Object();

    private final Map<String, Object> data;
    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Map<String, String>> forms = new ArrayList<>();
    private final List<Map<String, String>> covidForms = new ArrayList<>();

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path file = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA_FILE);
        DpeStubServer s = start(port, file);
        System.out.println("DPE stub server on http://127.0.0.1:" + s.port() + "/ with " + file.toAbsolutePath());
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port (see port()). */
    public static DpeStubServer start(int port, Path dataFile) {
        try {
            return new DpeStubServer(port, dataFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private DpeStubServer(int port, Path dataFile) throws IOException {
        data = (Map<String, Object>) Json.parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "dpe-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The forms stored by POST /api/SyncFeatch/insertData/, oldest first. */
    public List<Map<String, String>> storedForms() {
        synchronized (forms) {
            return new ArrayList<>(forms);
        }
    }

    /** The forms stored by POST /api/SyncFeatch/insertCovidData/, oldest first. */
    public List<Map<String, String>> storedCovidForms() {
        synchronized (covidForms) {
            return new ArrayList<>(covidForms);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        int status = 200;
        byte[] body = new byte[0];
        try {
            Object reply = route(method, segments(path), ex);
            if (reply == null) {
                status = 404;
            } else if (reply == NO_CONTENT) {
                status = 204;
            } else {
                body = Json.write(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            e.printStackTrace();
        }
        System.out.println("dpe-stub: " + method + " " + path + " -> " + status);
        if (body.length > 0) ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length > 0 ? body.length : -1);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private Object route(String method, List<String> p, HttpExchange ex) throws IOException {
        if (p.size() < 3 || !p.get(0).equals("api") || !p.get(1).equals("SyncFeatch")) return null;
        String op = p.get(2);
        List<String> a = p.subList(3, p.size());
        if (method.equals("POST") && a.isEmpty()) {
            if (op.equals("insertData")) return store(forms, readForm(ex));
            if (op.equals("insertCovidData")) return store(covidForms, readForm(ex));
            return null;
        }
        if (!method.equals("GET")) return null;
        if (op.equals("getSchoolInfo") && a.size() == 1) return schoolInfo(a.get(0));
        if (!op.equals("index")) return null;
        if (a.isEmpty()) return rows("divisions", null, null);
        String what = a.get(0);
        if (what.equals("district") && a.size() == 2) return rows("districts", "DIV_ID", a.get(1));
        if (what.equals("thana") && a.size() == 2) return rows("thanas", "DIS_ID", a.get(1));
        if (what.equals("union") && a.size() == 2) return rows("unions", "THANA_ID", a.get(1));
        if (what.equals("school") && a.size() == 3) return schools(a.get(1), a.get(2));
        if (what.equals("tha_head_teacher") && a.size() == 2) return headTeacher(a.get(1));
        if (what.equals("user") && a.size() == 3) return login(a.get(1), a.get(2));
        return null;
    }

    // Rows of one table of the data file, those whose key equals value (all when key is null)
    @SuppressWarnings("unchecked")
    private List<Object> rows(String table, String key, String value) {
        List<Object> out = new ArrayList<>();
        Object rows = data.get(table);
        if (rows == null) return out;
        for (Object row : (List<Object>) rows) {
            if (key == null || value.equals(text(((Map<String, Object>) row).get(key)))) out.add(row);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> school(String schoolId) {
        List<Object> found = rows("schools", "ROW_ID", schoolId);
        return found.isEmpty() ? null : (Map<String, Object>) found.get(0);
    }

    @SuppressWarnings("unchecked")
    private List<Object> schools(String unionId, String thanaId) {
        List<Object> out = new ArrayList<>();
        for (Object o : rows("schools", "UNION_ID", unionId)) {
            Map<String, Object> s = (Map<String, Object>) o;
            if (thanaId.equals(text(s.get("THANA_ID")))) out.add(pick(s, "ROW_ID", "SCHOOL_NAME", "SCHOOL_NAME_BANGLA"));
        }
        return out;
    }

    private Object headTeacher(String schoolId) {
        Map<String, Object> s = school(schoolId);
        if (s == null) return null;
        Object head = s.get("headTeacher");
        return head == null ? NO_CONTENT : head;
    }

    private Object schoolInfo(String schoolId) {
        Map<String, Object> s = school(schoolId);
        if (s == null) return null;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("schoolInfo", pick(s, "APPROVED_POST", "ROW_ID", "SCHOOL_NAME_BANGLA"));
        info.put("studentInfos", s.get("studentInfos"));
        info.put("faculties", s.get("faculties"));
        if (s.get("prevInspection") != null) info.put("prevInspection", s.get("prevInspection"));
        return info;
    }

    @SuppressWarnings("unchecked")
    private Object login(String userId, String password) {
        Map<String, Object> reply = new LinkedHashMap<>();
        List<Object> info = new ArrayList<>();
        for (Object o : rows("users", "USERID", userId)) {
            Map<String, Object> user = new LinkedHashMap<>((Map<String, Object>) o);
            if (password.equals(text(user.remove("APPS_PASS")))) info.add(user);
        }
        reply.put("success", info.isEmpty() ? 0 : 1);
        reply.put("info", info);
        return reply;
    }

    private Object store(List<Map<String, String>> list, Map<String, String> form) {
        String result = RETURN_STORED;
        synchronized (list) {
            for (String k : FORM_KEY) {
                String v = form.get(k);
                if (v == null || v.isEmpty()) result = RETURN_REFUSED;
            }
            if (result.equals(RETURN_STORED)) {
                for (Map<String, String> old : list) {
                    if (sameForm(old, form)) result = RETURN_DUPLICATE;
                }
            }
            if (result.equals(RETURN_STORED)) list.add(Collections.unmodifiableMap(form));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("returnVal", result);
        return reply;
    }

    private static boolean sameForm(Map<String, String> a, Map<String, String> b) {
        for (String k : FORM_KEY) {
            if (!a.get(k).equals(b.get(k))) return false;
        }
        return true;
    }

    // Decodes an application/x-www-form-urlencoded body
    private static Map<String, String> readForm(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : new String(buf.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return form;
    }

    private static List<String> segments(String rawPath) throws IOException {
        List<String> out = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) out.add(URLDecoder.decode(s.replace("+", "%2B"), "UTF-8"));
        }
        return out;
    }

    private static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) out.put(k, row.get(k));
        return out;
    }

    private static String text(Object o) {
        return o == null ? null : o.toString();
    }

    /** A minimal JSON reader and writer: objects, arrays, strings, numbers, true, false, null. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.ws();
            if (j.i != text.length()) throw j.error("trailing text");
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw error("unexpected end");
            char c = s.charAt(i);
            if (c == '{') return object();
            if (c == '[') return array();
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            return number();
        }

        private Map<String, Object> object() {
            Map<String, Object> m = new LinkedHashMap<>();
            i++;
            ws();
            if (peek() == '}') { i++; return m; }
            while (true) {
                ws();
                if (peek() != '"') throw error("key expected");
                String k = string();
                ws();
                expect(':');
                m.put(k, value());
                ws();
                if (peek() == ',') { i++; continue; }
                expect('}');
                return m;
            }
        }

        private List<Object> array() {
            List<Object> l = new ArrayList<>();
            i++;
            ws();
            if (peek() == ']') { i++; return l; }
            while (true) {
                l.add(value());
                ws();
                if (peek() == ',') { i++; continue; }
                expect(']');
                return l;
            }
        }

        private String string() {
            StringBuilder b = new StringBuilder();
            i++;
            while (true) {
                if (i >= s.length()) throw error("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
        }

        private Number number() {
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String t = s.substring(start, i);
            if (t.isEmpty()) throw error("value expected");
            if (t.contains(".") || t.contains("e") || t.contains("E")) return Double.valueOf(t);
            return Long.valueOf(t);
        }

        private char peek() {
            if (i >= s.length()) throw error("unexpected end");
            return s.charAt(i);
        }

        private void expect(char c) {
            if (peek() != c) throw error("'" + c + "' expected");
            i++;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException("JSON: " + what + " at " + i);
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v == null || v instanceof Boolean || v instanceof Number) {
                b.append(v);
            } else if (v instanceof Map) {
                b.append('{');
                Iterator<? extends Map.Entry<?, ?>> it = ((Map<?, ?>) v).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<?, ?> e = it.next();
                    quote(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                    if (it.hasNext()) b.append(',');
                }
                b.append('}');
            } else if (v instanceof Collection) {
                b.append('[');
                Iterator<?> it = ((Collection<?>) v).iterator();
                while (it.hasNext()) {
                    write(it.next(), b);
                    if (it.hasNext()) b.append(',');
                }
                b.append(']');
            } else {
                quote(v.toString(), b);
            }
        }

        private static void quote(String t, StringBuilder b) {
            b.append('"');
            for (int k = 0; k < t.length(); k++) {
                char c = t.charAt(k);
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c == '\n') b.append("\\n");
                else if (c == '\r') b.append("\\r");
                else if (c == '\t') b.append("\\t");
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }
}
