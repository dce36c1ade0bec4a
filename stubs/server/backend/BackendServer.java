// Stand-in for the app's backend (meter API at the root, shop API under /shopapi/, object store), on 127.0.0.1.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    /** Answers one call; the request is already parsed and, unless the route is open, signed in. */
    public interface Handler {
        Reply handle(Req r) throws Exception;
    }

    private static class Route {
        final Handler handler;
        final boolean open;

        Route(Handler handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Object lock = new Object();
    private HttpServer http;
    private ExecutorService executor;
    private Oss oss;
    State state;

    private BackendServer() {
    }

    /** Starts on 127.0.0.1 on a free port, with the state read from seed.json. */
    public static BackendServer start() {
        BackendServer server = new BackendServer();
        server.state = State.load();
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.oss = new Oss(server);
        server.prepare();
        new MeterApi(server).register();
        server.oss.register();
        ShopApi.register(server);
        server.http.createContext("/", server::exchange);
        server.executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        });
        server.http.setExecutor(server.executor);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base of the meter API, e.g. http://127.0.0.1:PORT/ */
    public String apiUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Base of the shop API, e.g. http://127.0.0.1:PORT/shopapi/ */
    public String shopUrl() {
        return apiUrl() + "shopapi/";
    }

    /** Reloads the seed: every change and every token is dropped. */
    public void reset() {
        synchronized (lock) {
            state = State.load();
            prepare();
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // What the app does not show, for tests.

    /** The verification code last sent to a mobile, or null. */
    public String verifyCode(String mobile) {
        synchronized (lock) {
            return state.codes.get(mobile);
        }
    }

    /** A meter's balance as the API prints it, e.g. "86.50", or null for an unknown meter. */
    public String balance(String meterCode) {
        synchronized (lock) {
            State.Meter meter = state.meter(meterCode);
            return meter == null ? null : money(meter.balance);
        }
    }

    /** The objects that uploads put into the store: key -> bytes. */
    public Map<String, byte[]> uploads() {
        synchronized (lock) {
            Map<String, byte[]> map = new LinkedHashMap<>();
            for (Map.Entry<String, State.StoredObject> e : state.objects.entrySet()) {
                if (e.getValue().etag != null) {
                    map.put(e.getKey(), e.getValue().bytes);
                }
            }
            return map;
        }
    }

    /** The feedback kept by api/user/addmes. */
    public List<State.Feedback> feedbacks() {
        synchronized (lock) {
            return new ArrayList<>(state.feedbacks);
        }
    }

    // Routes.

    /** A call that needs Authorization: Bearer <token>; without a known one it gets code 402. */
    public void route(String method, String path, Handler handler) {
        routes.put(key(method, path), new Route(handler, false));
    }

    /** A call that needs no token. */
    public void open(String method, String path, Handler handler) {
        routes.put(key(method, path), new Route(handler, true));
    }

    private static String key(String method, String path) {
        return method.toUpperCase(Locale.ROOT) + " " + path.toLowerCase(Locale.ROOT);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Reply reply;
            try {
                Req r = new Req(ex);
                synchronized (lock) {
                    reply = dispatch(r);
                }
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.http(500);
            }
            for (Map.Entry<String, String> h : reply.headers.entrySet()) {
                ex.getResponseHeaders().set(h.getKey(), h.getValue());
            }
            if (reply.contentType != null) {
                ex.getResponseHeaders().set("Content-Type", reply.contentType);
            }
            boolean noBody = reply.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
            ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
            if (!noBody) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            ex.close();
        }
    }

    private Reply dispatch(Req r) throws Exception {
        if (oss.owns(r)) {
            return oss.object(r);
        }
        Route route = routes.get(key(r.method, r.path));
        if (route == null) {
            System.err.println("backend: no route for " + r.method + " " + r.path);
            return Reply.http(404);
        }
        if (!route.open) {
            String auth = r.header("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            String code = state.tokens.get(token);
            State.Meter meter = code == null ? null : state.meter(code);
            if (meter == null) {
                return Reply.fail(402, "登录失效");
            }
            r.token = token;
            r.meter = meter;
            r.user = state.user(meter.user_id);
        }
        return route.handler.handle(r);
    }

    /** Runs after every load: seeded sign-ins are dated from today, pictures go into the store. */
    private void prepare() {
        LocalDate today = LocalDate.now();
        for (State.User u : state.users) {
            u.signed_dates.clear();
            for (int daysAgo : u.signed_days_ago) {
                String date = today.minusDays(daysAgo).toString();
                u.signed_dates.add(date);
                State.Coin coin = new State.Coin();
                coin.user_id = u.id;
                coin.title = "每日签到";
                coin.sign_money = MeterApi.SIGN_COINS;
                coin.created_at = date + " 08:30:00";
                state.coins.add(coin);
            }
        }
        for (Map.Entry<String, String> image : state.images.entrySet()) {
            State.StoredObject object = new State.StoredObject();
            object.bytes = Png.solid(120, 60, image.getValue());
            object.content_type = "image/png";
            state.objects.put(image.getKey(), object);
        }
    }

    /** The address of a stored object, or "" for none. */
    String objectUrl(String key) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        return apiUrl() + state.bucket + "/" + key;
    }

    // Paging.

    /** Page (from 1) of a list; past the end it is empty. */
    public static <T> List<T> page(List<T> list, int page, int size) {
        if (page < 1) {
            page = 1;
        }
        if (size < 1) {
            size = 20;
        }
        int from = (page - 1) * size;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** Meter API paging: page and page_size. */
    public static <T> List<T> page(Req r, List<T> list) {
        return page(list, r.i("page", 1), r.i("page_size", 20));
    }

    /** Shop API paging: cur_page and per_page. */
    public static <T> List<T> shopPage(Req r, List<T> list) {
        return page(list, r.i("cur_page", 1), r.i("per_page", 20));
    }

    /** Whether a shop page has more rows after it. */
    public static boolean shopHasMore(Req r, List<?> list) {
        int page = Math.max(1, r.i("cur_page", 1));
        int size = r.i("per_page", 20);
        return page * (size < 1 ? 20 : size) < list.size();
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
