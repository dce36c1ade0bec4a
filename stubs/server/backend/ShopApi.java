// Stand-in backend: the shop API (api/ShopApiService, paths under /shopapi/): catalogue, goods and their reviews.
package backend;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendServer.money;
import static backend.Reply.envelope;
import static backend.Reply.fail;
import static backend.Reply.m;
import static backend.Reply.ok;

final class ShopApi {

    /** Any refused request: the app shows msg. */
    static final int FAIL = 400;
    /** Path prefix of every shop call. */
    static final String P = "/shopapi/index.php/";

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int COMMENT_PAGE = 10;
    private static final int FRONT_PAGE = 6;

    final BackendServer server;

    private ShopApi(BackendServer server) {
        this.server = server;
    }

    /** Adds the shop routes. */
    static void register(BackendServer server) {
        ShopApi api = new ShopApi(server);
        api.registerCatalogue();
        new ShopOrders(api).register();
        new ShopMine(api).register();
    }

    private void registerCatalogue() {
        server.route("POST", P + "Goods_category/goods_category", this::categories);
        server.route("GET", P + "first/indexTwo", this::frontPage);
        server.route("GET", P + "Goods_category/goods_list", this::goodsList);
        server.route("GET", P + "Exchange_goods/exchange_goodsList", this::exchangeList);
        server.route("GET", P + "Goods/goodsinfo_new", this::goodsInfo);
        server.route("GET", P + "Exchange_goods/exchange_goodsDetail", this::exchangeDetail);
        server.route("GET", P + "Goods/attrprice", this::attrPrice);
        server.route("GET", P + "Goods_category/search", this::search);
        server.route("GET", P + "Exchange_goods/exchange_search", this::exchangeSearch);
        server.route("GET", P + "Goods_category/supplier_goods_list", this::supplierGoods);
        server.route("GET", P + "Goods/goods_comment", this::goodsComments);
    }

    State st() {
        return server.state;
    }

    ShopState sh() {
        return server.state.shop;
    }

    // Catalogue.

    private Reply categories(Req r) {
        List<Object> rows = new ArrayList<>();
        for (ShopState.Category c : sh().categories) {
            rows.add(m("cat_id", c.cat_id, "cat_name", c.cat_name));
        }
        return ok(rows);
    }

    /** cur_page picks the section: 3 enterprise, 5 family, 6 exclusive (points); the best sellers first. */
    private Reply frontPage(Req r) {
        int section = r.i("cur_page", 0);
        String kind = section == 3 ? "enterprise" : section == 5 ? "family" : section == 6 ? "exchange" : null;
        if (kind == null) {
            return fail(FAIL, "参数错误");
        }
        List<ShopState.Goods> list = listed(kind, null);
        list.sort(Comparator.comparingInt(this::sold).reversed());
        List<Object> rows = new ArrayList<>();
        for (ShopState.Goods g : list.subList(0, Math.min(FRONT_PAGE, list.size()))) {
            rows.add(m("goods_id", str(g.id), "goods_name", g.name, "img_url", thumb(g), "shop_price", money(g.price),
                    "exchange_integral", str(g.integral)));
        }
        return ok(m("goods_list", rows));
    }

    /** supplier_type 3 enterprise or 5 family goods of a category (cat_id 0 for all), newest first. */
    private Reply goodsList(Req r) {
        String kind = kindOf(r.p("supplier_type", ""));
        if (kind == null) {
            return fail(FAIL, "参数错误");
        }
        List<ShopState.Goods> list = listed(kind, r.p("cat_id", "0"));
        list.sort(newest());
        List<Object> rows = new ArrayList<>();
        for (ShopState.Goods g : BackendServer.shopPage(r, list)) {
            rows.add(m("goods_id", str(g.id), "goods_name", g.name, "goods_thumb_url", thumb(g), "goods_thumb", thumb(g),
                    "market_price", money(g.market_price), "shop_price", money(g.price), "salenum", str(sold(g)),
                    "add_time", day(g.add_time), "shelf", str(g.on_sale), "production", sellerName(g),
                    "supplier_id", seller(g), "collect", collected(r, g.id) ? 1 : 0, "goods_img_app", thumb(g)));
        }
        return envelope(200, "success", rows, "hasmore", BackendServer.shopHasMore(r, list), "page_total", pages(r, list));
    }

    private Reply exchangeList(Req r) {
        List<ShopState.Goods> list = listed("exchange", r.p("cat_id", "0"));
        list.sort(newest());
        return envelope(200, "success", m("goods_list", exchangeRows(BackendServer.shopPage(r, list))),
                "hasmore", BackendServer.shopHasMore(r, list));
    }

    private List<Object> exchangeRows(List<ShopState.Goods> list) {
        List<Object> rows = new ArrayList<>();
        for (ShopState.Goods g : list) {
            rows.add(m("goods_id", str(g.id), "goods_name", g.name, "goods_thumb_url", thumb(g),
                    "exchange_integral", str(g.integral)));
        }
        return rows;
    }

    private Reply goodsInfo(Req r) {
        ShopState.Goods g = sh().goods(r.i("goods_id", -1));
        if (g == null) {
            return fail(FAIL, "商品不存在");
        }
        return ok(detail(r, g));
    }

    private Reply exchangeDetail(Req r) {
        ShopState.Goods g = sh().goods(r.i("goods_id", -1));
        if (g == null || !"exchange".equals(g.kind)) {
            return fail(FAIL, "商品不存在");
        }
        return ok(detail(r, g));
    }

    private Map<String, Object> detail(Req r, ShopState.Goods g) {
        List<Object> album = new ArrayList<>();
        for (String key : g.images) {
            album.add(pic(key));
        }
        List<Object> groups = new ArrayList<>();
        for (ShopState.AttrGroup group : g.attrs) {
            List<Object> values = new ArrayList<>();
            for (ShopState.AttrValue v : group.values) {
                values.add(m("attr_value_id", v.id, "attr_value_name", v.name, "attr_value_price", v.price));
            }
            groups.add(m("attr_name", group.name, "attr_value", values));
        }
        List<ShopState.Comment> comments = comments(g.id);
        List<Object> first = new ArrayList<>();
        if (!comments.isEmpty()) {
            first.add(commentRow(comments.get(0)));
        }
        ShopState.Category cat = sh().category(g.cat_id);
        return m("goods_id", str(g.id), "goods_name", g.name, "cat_id", g.cat_id, "cat_name", cat == null ? "" : cat.cat_name,
                "goods_desc", g.desc, "shop_price", money(g.price), "price_low", g.price,
                "exchange_integral", str(g.integral), "goods_number", str(stock(g)), "goods_freight", g.freight,
                "sales", str(sold(g)), "add_time", minute(g.add_time), "family_mobile", g.family_mobile,
                "is_oneself", r.user.id.equals(g.owner) ? 1 : 0, "collect", collected(r, g.id) ? 1 : 0,
                "album", album, "attribute", groups, "supplier_info", supplierInfo(g),
                "comment_info", m("comment_list", first));
    }

    private Map<String, Object> supplierInfo(ShopState.Goods g) {
        if ("family".equals(g.kind)) {
            State.User owner = st().user(g.owner);
            return m("id", g.owner, "shop_name", sellerName(g), "shop_logo", pic(owner.avatar),
                    "service_phone", g.family_mobile);
        }
        ShopState.Supplier s = sh().supplier(g.supplier_id);
        return m("id", s.id, "shop_name", s.shop_name, "shop_logo", pic(s.logo), "service_phone", s.service_phone);
    }

    /** Stock for the chosen spec values (one or more groups) and the pictures. */
    private Reply attrPrice(Req r) {
        ShopState.Goods g = sh().goods(r.i("goods_id", -1));
        if (g == null) {
            return fail(FAIL, "商品不存在");
        }
        List<String> chosen = ids(r.p("goods_attr", ""));
        for (String id : chosen) {
            if (value(g, id) == null) {
                return fail(FAIL, "商品规格不存在");
            }
        }
        List<Object> gallery = new ArrayList<>();
        for (String key : g.images) {
            gallery.add(m("img_url", pic(key), "thumb_url", pic(key), "img_original", pic(key), "img_desc", g.name));
        }
        return ok(m("product_num", str(stock(g, chosen)), "goods_price", money(unitPrice(g, chosen)),
                "goods_gallery", gallery));
    }

    /** supplier_type 3 or 5; order 1 sales, 3 price high to low, 4 price low to high. */
    private Reply search(Req r) {
        String kind = kindOf(r.p("supplier_type", ""));
        if (kind == null) {
            return fail(FAIL, "参数错误");
        }
        return searchReply(r, kind);
    }

    private Reply exchangeSearch(Req r) {
        return searchReply(r, "exchange");
    }

    private Reply searchReply(Req r, String kind) {
        String keyword = r.p("keyword", "");
        if (keyword.isEmpty()) {
            return fail(FAIL, "请输入搜索内容");
        }
        List<ShopState.Goods> list = new ArrayList<>();
        for (ShopState.Goods g : listed(kind, null)) {
            ShopState.Category cat = sh().category(g.cat_id);
            if (contains(g.name, keyword) || cat != null && contains(cat.cat_name, keyword)) {
                list.add(g);
            }
        }
        sort(list, r.p("order", "1"), false);
        List<Object> rows = new ArrayList<>();
        for (ShopState.Goods g : BackendServer.shopPage(r, list)) {
            rows.add(m("goods_id", str(g.id), "goods_name", g.name, "goods_thumb_url", thumb(g),
                    "shop_price", shownPrice(g),
                    "exchange_integral", "exchange".equals(g.kind) ? str(g.integral) : "", "tag", g.kind));
        }
        return envelope(200, "success", rows, "hasmore", BackendServer.shopHasMore(r, list));
    }

    /** A shop's goods; order 1 newest, 2 sales, 3 price high to low, 4 price low to high. */
    private Reply supplierGoods(Req r) {
        ShopState.Supplier s = sh().supplier(r.p("supplier_id", ""));
        if (s == null) {
            return fail(FAIL, "店铺不存在");
        }
        List<ShopState.Goods> list = new ArrayList<>();
        for (ShopState.Goods g : sh().goods) {
            if (s.id.equals(g.supplier_id) && listed(g)) {
                list.add(g);
            }
        }
        sort(list, r.p("order", "1"), true);
        List<Object> rows = new ArrayList<>();
        for (ShopState.Goods g : BackendServer.shopPage(r, list)) {
            rows.add(m("goods_id", str(g.id), "goods_name", g.name, "goods_thumb_url", thumb(g),
                    "shop_price", shownPrice(g)));
        }
        return envelope(200, "success", rows, "hasmore", BackendServer.shopHasMore(r, list));
    }

    private void sort(List<ShopState.Goods> list, String order, boolean shopOrder) {
        Comparator<ShopState.Goods> price = Comparator.comparingDouble(g -> "exchange".equals(g.kind) ? g.integral : g.price);
        switch (order) {
            case "3":
                list.sort(price.reversed());
                break;
            case "4":
                list.sort(price);
                break;
            case "2":
                list.sort(Comparator.comparingInt(this::sold).reversed());
                break;
            default:
                list.sort(shopOrder ? newest() : Comparator.comparingInt(this::sold).reversed());
        }
    }

    /** A goods item's reviews, newest first, ten a page. */
    private Reply goodsComments(Req r) {
        ShopState.Goods g = sh().goods(r.i("goods_id", -1));
        if (g == null) {
            return fail(FAIL, "商品不存在");
        }
        List<ShopState.Comment> list = comments(g.id);
        int page = Math.max(1, r.i("cur_page", 1));
        List<Object> rows = new ArrayList<>();
        for (ShopState.Comment c : BackendServer.page(list, page, COMMENT_PAGE)) {
            rows.add(commentRow(c));
        }
        double sum = 0;
        for (ShopState.Comment c : list) {
            sum += c.rank;
        }
        String avg = list.isEmpty() ? "0" : String.format(Locale.ROOT, "%.1f", sum / list.size());
        int pages = (list.size() + COMMENT_PAGE - 1) / COMMENT_PAGE;
        return envelope(200, "success", m("total", m("rank_avg", avg, "total", list.size()), "comment_list", rows),
                "hasmore", page < pages, "page_total", pages);
    }

    List<ShopState.Comment> comments(int goodsId) {
        List<ShopState.Comment> list = new ArrayList<>();
        for (ShopState.Comment c : sh().comments) {
            if (c.goods_id == goodsId) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparing((ShopState.Comment c) -> c.add_time).thenComparingInt(c -> c.id).reversed());
        return list;
    }

    Map<String, Object> commentRow(ShopState.Comment c) {
        State.User u = st().user(c.user);
        List<Object> images = new ArrayList<>();
        for (String key : c.images) {
            images.add(m("image", key, "image_url", pic(key), "thumb", key, "thumb_url", pic(key)));
        }
        ShopState.Order o = sh().order(c.order_id);
        return m("comment_id", str(c.id), "comment_rank", str(c.rank), "hide_username", "0", "id_value", str(c.goods_id),
                "user_image", pic(u.avatar), "parent_id", "0", "content", c.content, "user_name", u.user_name,
                "shaidan_img", images, "add_time", c.add_time, "status", "1", "comment_type", "0",
                "buy_time", o == null ? "" : o.add_time, "user_id", c.user, "order_id", str(c.order_id));
    }

    // Goods helpers.

    static String kindOf(String supplierType) {
        return "3".equals(supplierType) ? "enterprise" : "5".equals(supplierType) ? "family" : null;
    }

    /** Whether buyers see the goods: on sale and not taken off by the platform. */
    static boolean listed(ShopState.Goods g) {
        return g.on_sale == 1 && g.supplier_status != -1;
    }

    /** Listed goods of a kind, of one category unless catId is null, empty or "0". */
    List<ShopState.Goods> listed(String kind, String catId) {
        List<ShopState.Goods> list = new ArrayList<>();
        for (ShopState.Goods g : sh().goods) {
            if (g.kind.equals(kind) && listed(g)
                    && (catId == null || catId.isEmpty() || "0".equals(catId) || catId.equals(g.cat_id))) {
                list.add(g);
            }
        }
        return list;
    }

    static Comparator<ShopState.Goods> newest() {
        return Comparator.comparing((ShopState.Goods g) -> g.add_time).thenComparingInt(g -> g.id).reversed();
    }

    static ShopState.AttrValue value(ShopState.Goods g, String id) {
        for (ShopState.AttrGroup group : g.attrs) {
            for (ShopState.AttrValue v : group.values) {
                if (v.id.equals(id)) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Whether ids name exactly one value of every spec group. */
    static boolean fullSpec(ShopState.Goods g, List<String> ids) {
        if (ids.size() != g.attrs.size()) {
            return false;
        }
        for (ShopState.AttrGroup group : g.attrs) {
            int hits = 0;
            for (ShopState.AttrValue v : group.values) {
                if (ids.contains(v.id)) {
                    hits++;
                }
            }
            if (hits != 1) {
                return false;
            }
        }
        return true;
    }

    /** The value ids in group order, e.g. "2,3". */
    static List<String> ordered(ShopState.Goods g, List<String> ids) {
        List<String> out = new ArrayList<>();
        for (ShopState.AttrGroup group : g.attrs) {
            for (ShopState.AttrValue v : group.values) {
                if (ids.contains(v.id)) {
                    out.add(v.id);
                }
            }
        }
        return out;
    }

    static int stock(ShopState.Goods g) {
        return stock(g, new ArrayList<String>());
    }

    /** Stock of the spec combinations that hold all the given values. */
    static int stock(ShopState.Goods g, List<String> ids) {
        if (g.products.isEmpty()) {
            return g.number;
        }
        int sum = 0;
        for (ShopState.Product p : g.products) {
            if (p.attr.containsAll(ids)) {
                sum += p.number;
            }
        }
        return sum;
    }

    /** Takes num from the stock of one full spec combination (negative num gives it back). */
    static void take(ShopState.Goods g, List<String> ids, int num) {
        if (g.products.isEmpty()) {
            g.number -= num;
            return;
        }
        for (ShopState.Product p : g.products) {
            if (p.attr.containsAll(ids) && ids.containsAll(p.attr)) {
                p.number -= num;
                return;
            }
        }
    }

    static double unitPrice(ShopState.Goods g, List<String> ids) {
        double price = g.price;
        for (String id : ids) {
            ShopState.AttrValue v = value(g, id);
            if (v != null) {
                price += v.price;
            }
        }
        return round(price);
    }

    /** e.g. "容量:4L 颜色:白色" */
    static String attrText(ShopState.Goods g, List<String> ids) {
        StringBuilder text = new StringBuilder();
        for (ShopState.AttrGroup group : g.attrs) {
            for (ShopState.AttrValue v : group.values) {
                if (ids.contains(v.id)) {
                    text.append(text.length() == 0 ? "" : " ").append(group.name).append(':').append(v.name);
                }
            }
        }
        return text.toString();
    }

    /** Seeded sales plus what paid orders hold. */
    int sold(ShopState.Goods g) {
        int n = g.sales;
        for (ShopState.Order o : sh().orders) {
            if (o.state == 20 || o.state == 30 || o.state == 50) {
                for (ShopState.OrderGoods line : o.goods) {
                    if (line.goods_id == g.id) {
                        n += line.num;
                    }
                }
            }
        }
        return n;
    }

    /** The price a goods row shows: the points for exchange goods, else the money. */
    static String shownPrice(ShopState.Goods g) {
        return "exchange".equals(g.kind) ? str(g.integral) : money(g.price);
    }

    /** The supplier id, or the owner for family goods. */
    static String seller(ShopState.Goods g) {
        return "family".equals(g.kind) ? g.owner : g.supplier_id;
    }

    String sellerName(ShopState.Goods g) {
        return "family".equals(g.kind) ? familyShop(g.owner) : sh().supplier(g.supplier_id).shop_name;
    }

    String sellerName(ShopState.Order o) {
        if ("family".equals(o.kind)) {
            return familyShop(o.seller);
        }
        ShopState.Supplier s = sh().supplier(o.seller);
        return s == null ? "" : s.shop_name;
    }

    String familyShop(String userId) {
        State.User u = st().user(userId);
        return (u == null ? "" : u.user_name) + "的小店";
    }

    String thumb(ShopState.Goods g) {
        return g.images.isEmpty() ? "" : pic(g.images.get(0));
    }

    boolean collected(Req r, int goodsId) {
        for (ShopState.Collect c : sh().collects) {
            if (c.user.equals(r.user.id) && c.goods_id == goodsId && c.supplier_id == null) {
                return true;
            }
        }
        return false;
    }

    // Addresses.

    String regionName(String id) {
        ShopState.Region region = id == null ? null : sh().region(id);
        return region == null ? "" : region.name;
    }

    String addressText(ShopState.Address a) {
        return regionName(a.province) + regionName(a.city) + regionName(a.district) + regionName(a.township) + a.address;
    }

    /** The user's default address, else the first one, else null. */
    ShopState.Address defaultAddress(String userId) {
        ShopState.Address first = null;
        for (ShopState.Address a : sh().addresses) {
            if (a.user.equals(userId)) {
                if (a.is_default == 1) {
                    return a;
                }
                if (first == null) {
                    first = a;
                }
            }
        }
        return first;
    }

    /** {address_id, consignee, address_detail, mobile}, empty texts when there is no address. */
    Map<String, Object> addressBrief(ShopState.Address a) {
        if (a == null) {
            return m("address_id", "", "consignee", "", "address_detail", "", "mobile", "");
        }
        return m("address_id", str(a.id), "consignee", a.consignee, "address_detail", addressText(a), "mobile", a.mobile);
    }

    // Common helpers.

    /** The address of a picture: a key in the object store, or an outside address as it is. */
    String pic(String key) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        return key.startsWith("http://") || key.startsWith("https://") ? key : server.objectUrl(key);
    }

    /** The object key of a picture address on this server, or the address as it is. */
    String key(String url) {
        String prefix = server.objectUrl("x");
        prefix = prefix.substring(0, prefix.length() - 1);
        return url.startsWith(prefix) ? url.substring(prefix.length()) : url;
    }

    static int pages(Req r, List<?> list) {
        int size = r.i("per_page", 20);
        size = size < 1 ? 20 : size;
        return (list.size() + size - 1) / size;
    }

    static List<String> ids(String joined) {
        List<String> out = new ArrayList<>();
        if (joined == null) {
            return out;
        }
        for (String piece : joined.split("[,|]")) {
            if (!piece.trim().isEmpty()) {
                out.add(piece.trim());
            }
        }
        return out;
    }

    static List<Integer> intIds(String joined) {
        List<Integer> out = new ArrayList<>();
        for (String piece : ids(joined)) {
            try {
                out.add(Integer.parseInt(piece));
            } catch (NumberFormatException e) {
                out.add(-1);
            }
        }
        return out;
    }

    static String str(int value) {
        return String.valueOf(value);
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Seconds since 1970 of a yyyy-MM-dd HH:mm:ss time, 0 for none. */
    static long epoch(String time) {
        if (time == null || time.isEmpty()) {
            return 0;
        }
        return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    static String day(String time) {
        return time == null || time.length() < 10 ? "" : time.substring(0, 10);
    }

    static String minute(String time) {
        return time == null || time.length() < 16 ? "" : time.substring(0, 16);
    }

    private static boolean contains(String text, String part) {
        return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }
}
