/*
 * Stand-in for the company's REST server, which can't be had here. It serves the services that
 * Servicios/ calls (host + service name) from the JSON data files in stubs/data and keeps every
 * upload in a store folder. It is not the real server: it has no users' sessions, no ERP behind it
 * and no checks beyond the shape of a request.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves http://127.0.0.1:port/api/public/(service) on the JDK's HTTP server.
 *
 * Downloads answer an array of arrays, read from data/(table).json on every request. GET usuarios,
 * productos and disponibilidadinventario return whole tables. POST GetAll3, donwloadClientesUpdate,
 * downloadFoliosCajas and downloadInventario take the form field "ruta" and return only the rows of
 * that route. Uploads append their JSON body as one line to store/(service).jsonl and answer
 * {"result":"ok"}; clients posted to loadClientes join the clients that later downloads return.
 * Multipart uploadFiles keeps its fields and files the same way; oauth/token answers a new token pair.
 *
 * Run: java stubs/standin/StandInServer.java [port] [dataDir] [storeDir]
 * (defaults 8089, stubs/data, target/standin-store). Port 0 picks a free port.
 */
public final class StandInServer {

    /** Path of every service, as in Constant.SERVER_URL. */
    public static final String PREFIX = "/api/public/";

    /** The tables of GetAll3, in the order ServicioDownloadAll reads them. */
    static final String[] GET_ALL = {"productos", "clientes", "clientes_ruta", "secuencias",
            "dias_semana", "tipo_clasificacion", "configuraciones", "listas", "precios", "ofertas",
            "ofertas_detalle", "cobranza_ruta", "rutas", "devoluciones", "descuentos_encabezado",
            "descuentos_productos", "descuentos_rutas", "ofertas_rutas", "ofertas_clientes",
            "descuentos_clientes"};

    /** GET services and the table each returns whole. */
    static final Map<String, String> GETS = Map.of("usuarios", "usuarios", "productos", "productos",
            "disponibilidadinventario", "disponibilidad_inventario");

    /** POST services whose JSON body is only kept. */
    static final Set<String> UPLOADS = Set.of("loadVentas", "loadCobranza", "loadDevoluciones",
            "loadClientes", "loadJornada", "loadConteos", "inventarioruta", "loadtransaccioncarga",
            "loadPagosAplicados", "loadVisitas");

    /** POST services that read the form field ruta. */
    static final Set<String> BY_ROUTE = Set.of("GetAll3", "donwloadClientesUpdate",
            "downloadFoliosCajas", "downloadInventario");

    /** Tables whose rows carry the route, and the key that holds it. */
    static final Map<String, String> ROUTE_KEY = Map.of("secuencias", "RUTA",
            "cobranza_ruta", "RUTA_VENTA", "rutas", "RUTA_PADRE", "descuentos_rutas", "RUTA_AUTORIZADA",
            "ofertas_rutas", "RUTA_AUTORIZADA", "cajas", "USUARIO", "inventario", "RUTA_VENTA");

    /**
     * Tables whose rows belong to one client, and the key that holds its CLIENTE_ERP. A route gets
     * the rows of its clients and the rows that name no client.
     */
    static final Map<String, String> CLIENT_KEY = Map.of("devoluciones", "CLIENTE_ERP",
            "ofertas_clientes", "CLIENTE_AUTORIZADO", "descuentos_clientes", "CLIENTE_AUTORIZADO");

    private static HttpServer server;
    private static Path data;
    private static Path store;
    private static boolean log;

    private StandInServer() {
    }

    public static void main(String[] args) throws IOException {
        log = true;
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                Paths.get(args.length > 1 ? args[1] : "stubs/data"),
                Paths.get(args.length > 2 ? args[2] : "target/standin-store"));
        System.out.println("Stand-in server on http://127.0.0.1:" + port + PREFIX
                + " (data " + data.toAbsolutePath() + ", store " + store.toAbsolutePath() + ")");
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 picks a free one) and returns the bound port. A
     * server already running is stopped first. The store folder is created if missing; what it
     * already holds stays, and earlier loadClientes bodies still count.
     */
    public static synchronized int start(int port, Path dataDir, Path storeDir) throws IOException {
        stop();
        Files.createDirectories(storeDir);
        data = dataDir;
        store = storeDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext(PREFIX, StandInServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * Makes the next request to endpoint fail with the given HTTP status and the body
     * {"result":"error","error":"failNext (status)"}; nothing is kept for it. Status 200 gives the
     * application-level error reply instead of an HTTP error. The switch is the file
     * store/(endpoint).fail holding the status, so it can also be written by hand.
     */
    public static void failNext(String endpoint, int status) throws IOException {
        Files.writeString(store.resolve(fileName(endpoint) + ".fail"), String.valueOf(status));
    }

    private static String fileName(String endpoint) {
        return endpoint.replace('/', '_');
    }

    private static void handle(HttpExchange ex) throws IOException {
        // Constant.END_POINT_TOKEN starts with "/", so host + it gives a double slash.
        String name = ex.getRequestURI().getPath().substring(PREFIX.length()).replaceFirst("^/+", "");
        int status = 200;
        Object reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            boolean get = ex.getRequestMethod().equals("GET");
            boolean known = GETS.containsKey(name) || UPLOADS.contains(name) || BY_ROUTE.contains(name)
                    || name.equals("uploadFiles") || name.equals("oauth/token");
            Path fail = store.resolve(fileName(name) + ".fail");
            if (!known) {
                status = 404;
                reply = error("no such service: " + name);
            } else if (Files.exists(fail)) {
                status = Integer.parseInt(Files.readString(fail).trim());
                Files.delete(fail);
                reply = error("failNext " + status);
            } else if (get != GETS.containsKey(name)) {
                status = 405;
                reply = error(ex.getRequestMethod() + " not allowed for " + name);
            } else if (get) {
                reply = List.of(table(GETS.get(name)));
            } else if (BY_ROUTE.contains(name)) {
                String ruta = form(new String(body, StandardCharsets.UTF_8)).get("ruta");
                if (ruta == null) {
                    status = 400;
                    reply = error("missing form field ruta");
                } else {
                    reply = download(name, ruta.trim());
                }
            } else if (name.equals("uploadFiles")) {
                reply = uploadFiles(ex.getRequestHeaders().getFirst("Content-Type"), body);
            } else {
                Object json = Json.parse(new String(body, StandardCharsets.UTF_8));
                if (!(json instanceof Map)) {
                    status = 400;
                    reply = error("the body is not a JSON object");
                } else if (name.equals("oauth/token")) {
                    reply = Map.of("access_token", UUID.randomUUID().toString(),
                            "refresh_token", UUID.randomUUID().toString());
                } else {
                    keep(name, Json.write(json));
                    reply = Map.of("result", "ok");
                }
            }
        } catch (Exception e) {
            status = e instanceof IllegalArgumentException ? 400 : 500;
            reply = error(String.valueOf(e.getMessage()));
        }
        if (log) {
            System.out.println(ex.getRequestMethod() + " " + name + " -> " + status);
        }
        byte[] out = Json.write(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "error");
        m.put("error", message);
        return m;
    }

    /** Appends one line to store/(service).jsonl. */
    private static void keep(String name, String line) throws IOException {
        Files.writeString(store.resolve(fileName(name) + ".jsonl"), line + "\n", StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> table(String name) throws IOException {
        return (List<Object>) Json.parse(Files.readString(data.resolve(name + ".json"), StandardCharsets.UTF_8));
    }

    /** The route's reply of a POST download: an array of arrays. */
    private static List<Object> download(String name, String ruta) throws IOException {
        List<Object>[] clients = clientTables();
        List<Object> links = new ArrayList<>();
        Set<String> ids = new HashSet<>();
        // A link belongs to a route when the route created it (as ClientesRutaDao.listaRutas
        // reads it) or when it names the route itself.
        for (Object o : clients[1]) {
            Map<?, ?> link = (Map<?, ?>) o;
            if (ruta.equals(String.valueOf(link.get("CREADO_POR"))) || ruta.equals(String.valueOf(link.get("RUTA")))) {
                links.add(link);
                ids.add(String.valueOf(link.get("CLIENTE")));
            }
        }
        List<Object> clientes = where(clients[0], "CLIENTE", ids);
        Set<String> codes = new HashSet<>();
        for (Object c : clientes) {
            codes.add(String.valueOf(((Map<?, ?>) c).get("CLIENTE_ERP")));
        }
        List<Object> reply = new ArrayList<>();
        switch (name) {
            case "donwloadClientesUpdate":
                reply.add(clientes);
                break;
            case "downloadFoliosCajas":
                reply.add(where(table("cajas"), ROUTE_KEY.get("cajas"), Set.of(ruta)));
                break;
            case "downloadInventario":
                List<Object> headers = where(table("inventario"), ROUTE_KEY.get("inventario"), Set.of(ruta));
                Set<String> docs = new HashSet<>();
                for (Object h : headers) {
                    docs.add(String.valueOf(((Map<?, ?>) h).get("DOCUMENTO")));
                }
                reply.add(headers);
                reply.add(where(table("inventario_detalle"), "DOCUMENTO", docs));
                break;
            default:
                for (String t : GET_ALL) {
                    List<Object> rows = t.equals("clientes") ? clientes : t.equals("clientes_ruta") ? links : table(t);
                    if (ROUTE_KEY.containsKey(t)) {
                        rows = where(rows, ROUTE_KEY.get(t), Set.of(ruta));
                    } else if (CLIENT_KEY.containsKey(t)) {
                        List<Object> mine = new ArrayList<>();
                        for (Object r : rows) {
                            Object code = ((Map<?, ?>) r).get(CLIENT_KEY.get(t));
                            if (code == null || codes.contains(String.valueOf(code))) {
                                mine.add(r);
                            }
                        }
                        rows = mine;
                    }
                    reply.add(rows);
                }
        }
        return reply;
    }

    /** Rows whose key, read as text, is one of values (routes are numbers in some tables and text in others). */
    private static List<Object> where(List<Object> rows, String key, Set<String> values) {
        List<Object> out = new ArrayList<>();
        for (Object r : rows) {
            if (values.contains(String.valueOf(((Map<?, ?>) r).get(key)))) {
                out.add(r);
            }
        }
        return out;
    }

    /**
     * The clients and the client-route links: the data files, then every body that loadClientes
     * received, in order. A client is matched on CLIENTE_ERP and a link on CLIENTE and RUTA; a
     * match is updated, anything else is added under a new id.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<Object>[] clientTables() throws IOException {
        List<Object> clientes = table("clientes");
        List<Object> links = table("clientes_ruta");
        Path uploads = store.resolve("loadClientes.jsonl");
        if (Files.exists(uploads)) {
            for (String line : Files.readAllLines(uploads, StandardCharsets.UTF_8)) {
                Map<String, Object> body = (Map<String, Object>) Json.parse(line);
                for (Object c : (List<Object>) body.getOrDefault("clientes", List.of())) {
                    upsert(clientes, (Map<String, Object>) c, "CLIENTE_ERP");
                }
                for (Object l : (List<Object>) body.getOrDefault("ruta", List.of())) {
                    upsert(links, (Map<String, Object>) l, "CLIENTE", "RUTA");
                }
            }
        }
        return new List[]{clientes, links};
    }

    /**
     * Merges an uploaded row into a table. A new row starts from the table's columns with empty
     * values (0 for numbers, "" for text, typed after the table's first row), since the app
     * leaves out the keys whose value is null; the server gives it its own id.
     */
    @SuppressWarnings("unchecked")
    private static void upsert(List<Object> rows, Map<String, Object> row, String... keys) {
        Map<String, Object> target = null;
        long id = 0;
        for (Object o : rows) {
            Map<String, Object> r = (Map<String, Object>) o;
            id = Math.max(id, ((Number) r.get("id")).longValue());
            boolean same = true;
            for (String k : keys) {
                same &= String.valueOf(r.get(k)).equals(String.valueOf(row.get(k)));
            }
            if (same) {
                target = r;
            }
        }
        if (target == null) {
            target = new LinkedHashMap<>();
            if (!rows.isEmpty()) {
                for (Map.Entry<String, Object> e : ((Map<String, Object>) rows.get(0)).entrySet()) {
                    Object v = e.getValue();
                    target.put(e.getKey(), v instanceof String ? "" : v instanceof Double ? (Object) 0.0 : (Object) 0L);
                }
            }
            target.put("id", id + 1);
            rows.add(target);
        }
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (!e.getKey().equals("id") && e.getValue() != null) {
                target.put(e.getKey(), e.getValue());
            }
        }
    }

    /**
     * Keeps a multipart upload: each file part is saved as store/uploadFiles/(n)-(file name) and
     * one line store/uploadFiles.jsonl names the text fields and the saved files.
     */
    private static Object uploadFiles(String contentType, byte[] body) throws IOException {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!b.find()) {
            throw new IllegalArgumentException("not multipart/form-data");
        }
        Path dir = Files.createDirectories(store.resolve("uploadFiles"));
        Map<String, Object> fields = new LinkedHashMap<>();
        // ISO-8859-1 maps every byte to one char and back, so file bytes survive the split.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + b.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || part.startsWith("--")) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String field = n.find() ? n.group(1) : "part";
            if (f.find()) {
                String file = Paths.get(f.group(1).replace('\\', '/')).getFileName().toString();
                Path saved;
                try (var listing = Files.list(dir)) {
                    saved = dir.resolve((listing.count() + 1) + "-" + file);
                }
                Files.write(saved, content.getBytes(StandardCharsets.ISO_8859_1));
                fields.put(field, store.relativize(saved).toString().replace('\\', '/'));
            } else {
                fields.put(field, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        keep("uploadFiles", Json.write(fields));
        return Map.of("result", "ok");
    }

    /** A small JSON reader and writer: objects are LinkedHashMaps, arrays Lists, integers Longs. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.space();
            if (p.i != text.length()) {
                throw p.bad();
            }
            return v;
        }

        private IllegalArgumentException bad() {
            return new IllegalArgumentException("bad JSON at " + i);
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private boolean next(char c) {
            space();
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        private Object value() {
            space();
            if (i >= s.length()) {
                throw bad();
            }
            char c = s.charAt(i);
            if (next('{')) {
                Map<String, Object> m = new LinkedHashMap<>();
                if (!next('}')) {
                    do {
                        space();
                        if (i >= s.length() || s.charAt(i) != '"') {
                            throw bad();
                        }
                        String k = string();
                        if (!next(':')) {
                            throw bad();
                        }
                        m.put(k, value());
                    } while (next(','));
                    if (!next('}')) {
                        throw bad();
                    }
                }
                return m;
            }
            if (next('[')) {
                List<Object> l = new ArrayList<>();
                if (!next(']')) {
                    do {
                        l.add(value());
                    } while (next(','));
                    if (!next(']')) {
                        throw bad();
                    }
                }
                return l;
            }
            if (c == '"') {
                return string();
            }
            for (String w : new String[]{"true", "false", "null"}) {
                if (s.startsWith(w, i)) {
                    i += w.length();
                    return w.equals("null") ? null : Boolean.valueOf(w);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String num = s.substring(start, i);
            try {
                return num.matches("-?\\d+") ? (Object) Long.valueOf(num) : (Object) Double.valueOf(num);
            } catch (NumberFormatException e) {
                i = start;
                throw bad();
            }
        }

        private String string() {
            StringBuilder b = new StringBuilder();
            i++;
            while (i < s.length()) {
                char c = s.charAt(i++);
                if (c == '"') {
                    return b.toString();
                }
                if (c == '\\') {
                    if (i >= s.length()) {
                        break;
                    }
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': b.append('\n'); break;
                        case 't': b.append('\t'); break;
                        case 'r': b.append('\r'); break;
                        case 'b': b.append('\b'); break;
                        case 'f': b.append('\f'); break;
                        case 'u':
                            if (i + 4 > s.length()) {
                                throw bad();
                            }
                            b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                            i += 4;
                            break;
                        default: b.append(e);
                    }
                } else {
                    b.append(c);
                }
            }
            throw bad();
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                String sep = "";
                for (Object o : (List<?>) v) {
                    b.append(sep);
                    write(o, b);
                    sep = ",";
                }
                b.append(']');
            } else if (v instanceof String) {
                b.append('"');
                for (char c : ((String) v).toCharArray()) {
                    if (c == '"' || c == '\\') {
                        b.append('\\').append(c);
                    } else if (c < 0x20) {
                        b.append(String.format("\\u%04x", (int) c));
                    } else {
                        b.append(c);
                    }
                }
                b.append('"');
            } else {
                b.append(v);
            }
        }
    }
}
