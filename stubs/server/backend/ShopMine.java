// Stand-in backend: the shop's "my" side: addresses, favourites, exchange coupons and the user's own family store.
package backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.BackendServer.money;
import static backend.Reply.envelope;
import static backend.Reply.fail;
import static backend.Reply.m;
import static backend.Reply.ok;
import static backend.ShopApi.FAIL;
import static backend.ShopApi.P;
import static backend.ShopApi.now;
import static backend.ShopApi.str;

final class ShopMine {

    private final ShopApi api;
    private final ShopOrders orders;

    ShopMine(ShopApi api) {
        this.api = api;
        this.orders = new ShopOrders(api);
    }

    private ShopState sh() {
        return api.sh();
    }

    void register() {
        BackendServer server = api.server;
        server.route("GET", P + "User_address/address", this::addresses);
        server.route("GET", P + "User_address/select_area", this::regions);
        server.route("POST", P + "User_address/address_insert", this::addressInsert);
        server.route("POST", P + "User_address/address_update", this::addressUpdate);
        server.route("GET", P + "User_address/address_del", this::addressDelete);

        server.route("GET", P + "Collect/goodsCollect", this::goodsCollect);
        server.route("GET", P + "Collect/getCollectList", this::goodsFavourites);
        server.route("GET", P + "Collect/collectSupplierInfo", this::shopCollected);
        server.route("GET", P + "Collect/addCollectSupplier", r -> shopCollect(r, true));
        server.route("GET", P + "Collect/delCollectSupplier", r -> shopCollect(r, false));
        server.route("GET", P + "Collect/getCollectSupplierList", this::shopFavourites);

        server.route("GET", P + "exchange/exchangeList", this::vouchers);
        server.route("GET", P + "Exchange/getUserAddress", this::voucherAddress);
        server.route("GET", P + "exchange/getExchangeShops", this::voucherShops);
        server.route("POST", P + "exchange/chooseType", this::chooseType);
        server.route("POST", P + "exchange/confirm", this::voucherConfirm);

        server.route("POST", P + "Family_goods/image_upload", this::imageUpload);
        server.route("POST", P + "Family_goods/release_good", this::release);
        server.route("POST", P + "Family_goods/set_sale", this::setSale);
        server.route("GET", P + "Family_goods/my_shelf_goods", this::myListings);
        server.route("GET", P + "Family_goods/my_sale_goods", this::mySales);
        server.route("GET", P + "Family_goods/express_list", this::expressList);
        server.route("POST", P + "Family_goods/deliver_goods", this::deliver);
    }

    // Addresses.

    private Reply addresses(Req r) {
        List<ShopState.Address> list = new ArrayList<>();
        for (ShopState.Address a : sh().addresses) {
            if (a.user.equals(r.user.id)) {
                list.add(a);
            }
        }
        list.sort(Comparator.comparingInt((ShopState.Address a) -> -a.is_default).thenComparingInt(a -> a.id));
        List<Object> rows = new ArrayList<>();
        for (ShopState.Address a : BackendServer.shopPage(r, list)) {
            rows.add(m("address_id", str(a.id), "user_id", a.user, "address_name", "", "consignee", a.consignee,
                    "email", "", "country", "1", "country_zh", "中国", "province", a.province,
                    "province_zh", api.regionName(a.province), "city", a.city, "city_zh", api.regionName(a.city),
                    "district", a.district, "district_zh", api.regionName(a.district), "address", a.address,
                    "zipcode", "", "tel", "", "mobile", a.mobile, "sign_building", "", "best_time", "",
                    "is_default", a.is_default, "township", a.township, "township_zh", api.regionName(a.township)));
        }
        return envelope(200, "success", rows, "hasmore", BackendServer.shopHasMore(r, list),
                "page_total", str(ShopApi.pages(r, list)));
    }

    /** The places under region_id; 0 gives the provinces. */
    private Reply regions(Req r) {
        String parent = r.p("region_id", "0");
        List<Object> rows = new ArrayList<>();
        for (ShopState.Region region : sh().regions) {
            if (region.parent.equals(parent)) {
                rows.add(m("region_id", region.id, "region_name", region.name, "parent_id", region.parent));
            }
        }
        return ok(rows);
    }

    private Reply addressInsert(Req r) {
        ShopState.Address a = new ShopState.Address();
        String why = fill(r, a);
        if (why != null) {
            return fail(FAIL, why);
        }
        int max = 0;
        for (ShopState.Address other : sh().addresses) {
            max = Math.max(max, other.id);
        }
        a.id = max + 1;
        a.user = r.user.id;
        boolean first = api.defaultAddress(r.user.id) == null;
        sh().addresses.add(a);
        if (a.is_default == 1 || first) {
            makeDefault(a);
        }
        return ok("添加收货地址成功", m("address_id", str(a.id)));
    }

    private Reply addressUpdate(Req r) {
        ShopState.Address a = ownAddress(r);
        if (a == null) {
            return fail(FAIL, "收货地址不存在");
        }
        ShopState.Address changed = new ShopState.Address();
        String why = fill(r, changed);
        if (why != null) {
            return fail(FAIL, why);
        }
        a.consignee = changed.consignee;
        a.mobile = changed.mobile;
        a.province = changed.province;
        a.city = changed.city;
        a.district = changed.district;
        a.township = changed.township;
        a.address = changed.address;
        if (changed.is_default == 1) {
            makeDefault(a);
        } else {
            a.is_default = 0;
        }
        return ok("修改收货地址成功", null);
    }

    /** Reads the address fields; the four regions must be a path down the tree. */
    private String fill(Req r, ShopState.Address a) {
        a.consignee = r.p("consignee", "");
        a.mobile = r.p("mobile", "");
        a.province = r.p("province", "");
        a.city = r.p("city", "");
        a.district = r.p("district", "");
        a.township = r.p("township", "");
        a.address = r.p("address", "");
        a.is_default = "1".equals(r.p("is_default", "0")) ? 1 : 0;
        if (a.consignee.isEmpty()) {
            return "请输入收货人姓名";
        }
        if (a.mobile.isEmpty()) {
            return "请输入手机号码";
        }
        if (!child(a.province, "0") || !child(a.city, a.province) || !child(a.district, a.city)
                || !child(a.township, a.district)) {
            return "请选择地区";
        }
        if (a.address.isEmpty()) {
            return "请输入详细地址";
        }
        return null;
    }

    private boolean child(String id, String parent) {
        ShopState.Region region = sh().region(id);
        return region != null && region.parent.equals(parent);
    }

    private void makeDefault(ShopState.Address chosen) {
        for (ShopState.Address a : sh().addresses) {
            if (a.user.equals(chosen.user)) {
                a.is_default = a == chosen ? 1 : 0;
            }
        }
    }

    private ShopState.Address ownAddress(Req r) {
        ShopState.Address a = sh().address(r.i("address_id", -1));
        return a != null && a.user.equals(r.user.id) ? a : null;
    }

    /** A deleted default passes to the first address left. */
    private Reply addressDelete(Req r) {
        ShopState.Address a = ownAddress(r);
        if (a == null) {
            return fail(FAIL, "收货地址不存在");
        }
        sh().addresses.remove(a);
        if (a.is_default == 1) {
            ShopState.Address next = api.defaultAddress(r.user.id);
            if (next != null) {
                makeDefault(next);
            }
        }
        return ok("删除收货地址成功", null);
    }

    // Favourites.

    private ShopState.Collect favourite(Req r, int goodsId, String supplierId) {
        for (ShopState.Collect c : sh().collects) {
            if (c.user.equals(r.user.id) && (supplierId == null ? c.supplier_id == null && c.goods_id == goodsId
                    : supplierId.equals(c.supplier_id))) {
                return c;
            }
        }
        return null;
    }

    /** type 1 adds, 2 removes. */
    private Reply goodsCollect(Req r) {
        ShopState.Goods g = sh().goods(r.i("goods_id", -1));
        if (g == null) {
            return fail(FAIL, "商品不存在");
        }
        ShopState.Collect c = favourite(r, g.id, null);
        int type = r.i("type", 0);
        if (type == 1) {
            if (c != null) {
                return fail(FAIL, "您已收藏过该商品");
            }
            c = new ShopState.Collect();
            c.user = r.user.id;
            c.goods_id = g.id;
            c.time = now();
            sh().collects.add(c);
            return ok("成功收藏商品", null);
        }
        if (type == 2) {
            if (c == null) {
                return fail(FAIL, "您未收藏该商品");
            }
            sh().collects.remove(c);
            return ok("取消收藏商品", null);
        }
        return fail(FAIL, "参数错误");
    }

    /** type 1 shop goods, 2 exclusive goods; newest favourite first. */
    private Reply goodsFavourites(Req r) {
        int type = r.i("type", 0);
        if (type != 1 && type != 2) {
            return fail(FAIL, "参数错误");
        }
        List<ShopState.Collect> list = new ArrayList<>();
        for (ShopState.Collect c : sh().collects) {
            if (c.user.equals(r.user.id) && c.supplier_id == null
                    && "exchange".equals(sh().goods(c.goods_id).kind) == (type == 2)) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparing((ShopState.Collect c) -> c.time).reversed());
        List<Object> rows = new ArrayList<>();
        for (ShopState.Collect c : BackendServer.shopPage(r, list)) {
            ShopState.Goods g = sh().goods(c.goods_id);
            rows.add(m("goods_id", str(g.id), "goods_name", g.name, "goods_thumb", api.thumb(g),
                    "shop_price", money(g.price), "is_exchange", "exchange".equals(g.kind),
                    "exchange_integral", str(g.integral), "goods_thumb_url", api.thumb(g),
                    "goods_number", str(ShopApi.stock(g))));
        }
        return envelope(200, "success", rows, "hasmore", BackendServer.shopHasMore(r, list),
                "page_total", ShopApi.pages(r, list));
    }

    private Reply shopCollected(Req r) {
        ShopState.Supplier s = sh().supplier(r.p("supplier_id", ""));
        if (s == null) {
            return fail(FAIL, "店铺不存在");
        }
        return ok(m("collect", favourite(r, 0, s.id) == null ? 0 : 1));
    }

    private Reply shopCollect(Req r, boolean add) {
        ShopState.Supplier s = sh().supplier(r.p("supplier_id", ""));
        if (s == null) {
            return fail(FAIL, "店铺不存在");
        }
        ShopState.Collect c = favourite(r, 0, s.id);
        if (add) {
            if (c != null) {
                return fail(FAIL, "您已收藏过该店铺");
            }
            c = new ShopState.Collect();
            c.user = r.user.id;
            c.supplier_id = s.id;
            c.time = now();
            sh().collects.add(c);
            return ok("成功收藏店铺", null);
        }
        if (c == null) {
            return fail(FAIL, "您未收藏该店铺");
        }
        sh().collects.remove(c);
        return ok("取消收藏店铺", null);
    }

    private Reply shopFavourites(Req r) {
        List<ShopState.Collect> list = new ArrayList<>();
        for (ShopState.Collect c : sh().collects) {
            if (c.user.equals(r.user.id) && c.supplier_id != null) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparing((ShopState.Collect c) -> c.time).reversed());
        List<Object> rows = new ArrayList<>();
        for (ShopState.Collect c : list) {
            ShopState.Supplier s = sh().supplier(c.supplier_id);
            rows.add(m("id", c.user + "-" + s.id, "userid", c.user, "supplierid", s.id, "service_phone", s.service_phone,
                    "addtime", String.valueOf(ShopApi.epoch(c.time)), "shop_logo", api.pic(s.logo), "shop_name", s.shop_name,
                    "shop_province", s.province, "shop_city", s.city, "shop_district", s.district,
                    "shop_address", s.province + s.city + s.district + s.address));
        }
        return envelope(200, "success", rows, "hasmore", false);
    }

    // Exchange coupons: type not_used, used or overdue.

    private static boolean expired(ShopState.Voucher v) {
        return LocalDateTime.parse(v.expires, ShopApi.TIME).isBefore(LocalDateTime.now());
    }

    private Reply vouchers(Req r) {
        String type = r.p("type", "");
        if (!"not_used".equals(type) && !"used".equals(type) && !"overdue".equals(type)) {
            return fail(FAIL, "参数错误");
        }
        List<ShopState.Voucher> list = new ArrayList<>();
        for (ShopState.Voucher v : sh().vouchers) {
            if (v.user.equals(r.user.id)) {
                boolean used = v.duihuan_type != 0;
                String kind = used ? "used" : expired(v) ? "overdue" : "not_used";
                if (kind.equals(type)) {
                    list.add(v);
                }
            }
        }
        list.sort(Comparator.comparing((ShopState.Voucher v) -> v.updated_at != null ? v.updated_at : v.created_at).reversed());
        List<Object> rows = new ArrayList<>();
        for (ShopState.Voucher v : BackendServer.shopPage(r, list)) {
            rows.add(m("id", str(v.id), "supplier_id", v.supplier_id, "delivery_sn", v.delivery_sn, "items", v.items,
                    "shops", String.join(",", v.shops), "address_id", str(v.address_id), "jiezhi_at", v.expires,
                    "exchange_code", v.exchange_code, "code", String.format("%06d", v.id * 7919 % 1000000),
                    "is_send", v.order_status >= 2 ? "1" : "0", "order_status", v.order_status,
                    "duihuan_type", v.duihuan_type, "created_at", v.created_at,
                    "updated_at", v.updated_at != null ? v.updated_at : v.created_at, "deleted_at", ""));
        }
        return envelope(200, "success", rows, "hasmore", BackendServer.shopHasMore(r, list));
    }

    private Reply voucherAddress(Req r) {
        return ok(api.addressBrief(api.defaultAddress(r.user.id)));
    }

    /** type 1: the shops that take coupon id; type 2: the shop with supplier id. */
    private Reply voucherShops(Req r) {
        List<String> ids = new ArrayList<>();
        int type = r.i("type", 0);
        if (type == 1) {
            ShopState.Voucher v = ownVoucher(r, r.i("id", -1));
            if (v == null) {
                return fail(FAIL, "兑换券不存在");
            }
            ids.addAll(v.shops);
        } else if (type == 2) {
            ids.add(r.p("id", ""));
        } else {
            return fail(FAIL, "参数错误");
        }
        List<Object> rows = new ArrayList<>();
        for (String id : ids) {
            ShopState.Supplier s = sh().supplier(id);
            if (s != null) {
                rows.add(m("supplier_id", s.id, "supplier_name", s.shop_name, "shop_name", s.shop_name,
                        "service_phone", s.service_phone, "shop_address", s.province + s.city + s.district + s.address));
            }
        }
        if (rows.isEmpty() && type == 2) {
            return fail(FAIL, "店铺不存在");
        }
        return ok(rows);
    }

    private ShopState.Voucher ownVoucher(Req r, int id) {
        ShopState.Voucher v = sh().voucher(id);
        return v != null && v.user.equals(r.user.id) ? v : null;
    }

    /** exchange_type 2 delivery (address and shop needed), 1 pickup. */
    private Reply chooseType(Req r) {
        ShopState.Voucher v = ownVoucher(r, r.i("exchange_id", -1));
        if (v == null) {
            return fail(FAIL, "兑换券不存在");
        }
        if (v.duihuan_type != 0) {
            return fail(FAIL, "该兑换券已使用");
        }
        if (expired(v)) {
            return fail(FAIL, "该兑换券已过期");
        }
        String type = r.p("exchange_type", "");
        if ("2".equals(type)) {
            ShopState.Address a = sh().address(r.i("address_id", -1));
            if (a == null || !a.user.equals(r.user.id)) {
                return fail(FAIL, "请选择收货地址");
            }
            String supplier = r.p("supplier_id", "");
            if (!v.shops.contains(supplier)) {
                return fail(FAIL, "请选择商家");
            }
            v.address_id = a.id;
            v.supplier_id = supplier;
        } else if (!"1".equals(type)) {
            return fail(FAIL, "请选择兑换方式");
        }
        v.duihuan_type = Integer.parseInt(type);
        v.order_status = 1;
        v.updated_at = now();
        return ok("兑换成功", null);
    }

    /** Delivered coupons are confirmed once shipped; pickup ones once chosen. */
    private Reply voucherConfirm(Req r) {
        ShopState.Voucher v = ownVoucher(r, r.i("id", -1));
        if (v == null) {
            return fail(FAIL, "兑换券不存在");
        }
        boolean can = v.duihuan_type == 2 && v.order_status == 2 || v.duihuan_type == 1 && v.order_status == 1;
        if (!can) {
            return fail(FAIL, "当前状态不能确认收货");
        }
        v.order_status = 3;
        v.updated_at = now();
        return ok("确认收货成功", null);
    }

    // The user's family store.

    /** image_num and goods_image0..n; the pictures are kept here and their addresses handed back in order. */
    private Reply imageUpload(Req r) throws Exception {
        Map<Integer, Req.Part> parts = new TreeMap<>();
        for (Map.Entry<String, List<Req.Part>> e : r.files.entrySet()) {
            String name = e.getKey();
            if (name.startsWith("goods_image")) {
                try {
                    parts.put(Integer.parseInt(name.substring("goods_image".length())), e.getValue().get(0));
                } catch (NumberFormatException ignored) {
                    // not one of the numbered pictures
                }
            }
        }
        if (parts.size() != r.i("image_num", parts.size())) {
            return fail(FAIL, "图片数量不符");
        }
        String stamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS"));
        List<Object> urls = new ArrayList<>();
        for (Map.Entry<Integer, Req.Part> e : parts.entrySet()) {
            urls.add(api.pic(orders.store("family/" + r.user.id + "/" + stamp + "_" + e.getKey(), e.getValue())));
        }
        return ok("上传成功", urls);
    }

    /** A new listing, or an edit of goods_id. */
    private Reply release(Req r) {
        ShopState.Goods g = null;
        String goodsId = r.p("goods_id", "");
        if (!goodsId.isEmpty()) {
            g = ownListing(r, goodsId);
            if (g == null) {
                return fail(FAIL, "商品不存在");
            }
            if (g.supplier_status == -1) {
                return fail(FAIL, "该商品已被平台下架，不能编辑");
            }
        }
        String desc = r.p("goods_desc", "");
        List<String> images = ShopApi.ids(r.p("images", ""));
        String priceText = r.p("shop_price", "");
        String name = r.p("goods_name", "");
        String mobile = r.p("family_mobile", "");
        ShopState.Category cat = sh().category(r.p("cat_id", ""));
        double price = number(priceText);
        double freight = r.p("goods_freight", "").isEmpty() ? 0 : number(r.p("goods_freight"));
        String why = desc.isEmpty() ? "请输入商品描述" : desc.length() > 100 ? "商品描述不可超过100个字"
                : images.isEmpty() ? "请选择商品图片" : priceText.isEmpty() ? "请输入价格"
                : !(price > 0) ? "价格不能为0或者小于0" : name.isEmpty() ? "请输入商品名称"
                : name.length() > 10 ? "商品名称不可超过10个字符" : mobile.isEmpty() ? "请输入手机号"
                : cat == null ? "请选择分类" : !(freight >= 0) ? "运费格式不正确" : null;
        if (why != null) {
            return fail(FAIL, why);
        }
        boolean fresh = g == null;
        if (fresh) {
            g = new ShopState.Goods();
            int max = 0;
            for (ShopState.Goods other : sh().goods) {
                max = Math.max(max, other.id);
            }
            g.id = max + 1;
            g.kind = "family";
            g.owner = r.user.id;
            g.number = 1;
            g.add_time = now();
            sh().goods.add(g);
        }
        g.name = name;
        g.desc = desc;
        g.price = ShopApi.round(price);
        g.market_price = g.price;
        g.freight = ShopApi.round(freight);
        g.family_mobile = mobile;
        g.cat_id = cat.cat_id;
        g.images = new ArrayList<>();
        for (String url : images) {
            g.images.add(api.key(url));
        }
        return ok(fresh ? "发布成功" : "修改成功", m("goods_id", str(g.id)));
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return Double.NaN;
        }
    }

    private ShopState.Goods ownListing(Req r, String id) {
        try {
            ShopState.Goods g = sh().goods(Integer.parseInt(id));
            return g != null && "family".equals(g.kind) && r.user.id.equals(g.owner) ? g : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** on_sale_val 1 puts the listing on sale, 0 takes it off. */
    private Reply setSale(Req r) {
        ShopState.Goods g = ownListing(r, r.p("goods_id", ""));
        if (g == null) {
            return fail(FAIL, "商品不存在");
        }
        if (g.supplier_status == -1) {
            return fail(FAIL, "该商品已被平台下架");
        }
        String value = r.p("on_sale_val", "");
        if (!"0".equals(value) && !"1".equals(value)) {
            return fail(FAIL, "参数错误");
        }
        g.on_sale = Integer.parseInt(value);
        return ok(g.on_sale == 1 ? "上架成功" : "下架成功", null);
    }

    private Reply myListings(Req r) {
        List<ShopState.Goods> list = new ArrayList<>();
        for (ShopState.Goods g : sh().goods) {
            if ("family".equals(g.kind) && r.user.id.equals(g.owner)) {
                list.add(g);
            }
        }
        list.sort(ShopApi.newest());
        List<Object> rows = new ArrayList<>();
        for (ShopState.Goods g : BackendServer.shopPage(r, list)) {
            rows.add(m("goods_id", str(g.id), "goods_name", g.name, "shop_price", money(g.price),
                    "goods_img", api.thumb(g), "goods_number", str(ShopApi.stock(g)), "is_on_sale", g.on_sale,
                    "supplier_status", g.supplier_status, "supplier_status_txt", g.supplier_status_txt));
        }
        return envelope(200, "success", rows, "hasmore", BackendServer.shopHasMore(r, list));
    }

    /** Paid orders of the user's listings (not in refund), newest first, with the pieces sold. */
    private Reply mySales(Req r) {
        List<ShopState.Order> list = new ArrayList<>();
        int sold = 0;
        for (ShopState.Order o : sh().orders) {
            if ("family".equals(o.kind) && o.seller.equals(r.user.id) && (o.state == 20 || o.state == 30 || o.state == 50)) {
                list.add(o);
                for (ShopState.OrderGoods line : o.goods) {
                    sold += line.num;
                }
            }
        }
        list.sort(Comparator.comparing((ShopState.Order o) -> o.add_time).thenComparingInt(o -> o.id).reversed());
        List<Object> rows = new ArrayList<>();
        for (ShopState.Order o : list) {
            rows.add(m("order_id", str(o.id), "order_sn", ShopOrders.sn(o), "invoice_no", o.invoice_no,
                    "state", orders.stateName(o), "shipping_status", ShopOrders.shippingStatus(o.state),
                    "goods_list", orders.saleGoods(o)));
        }
        return envelope(200, "success", m("goods_sale_num", sold, "order_list", rows), "hasmore", false);
    }

    private Reply expressList(Req r) {
        List<Object> rows = new ArrayList<>();
        for (ShopState.Express e : sh().express) {
            rows.add(m("shipping_id", e.shipping_id, "shipping_name", e.shipping_name, "shipping_code", e.shipping_code,
                    "shipping_desc", "", "shipping_order", e.shipping_id, "insure", "0.0", "support_cod", "0",
                    "supplier_id", "0", "enabled", "1", "is_default_show", "0", "support_pickup", "0"));
        }
        return ok(rows);
    }

    /** The seller ships a paid family order. */
    private Reply deliver(Req r) {
        ShopState.Order o = sh().order(r.i("order_id", -1));
        if (o == null || !"family".equals(o.kind) || !o.seller.equals(r.user.id)) {
            return fail(FAIL, "订单不存在");
        }
        if (o.state != 20) {
            return fail(FAIL, "该订单不是待发货状态");
        }
        ShopState.Express e = sh().express(r.p("shipping_id", ""));
        if (e == null) {
            return fail(FAIL, "请选择快递");
        }
        String invoice = r.p("invoice_no", "");
        if (invoice.isEmpty()) {
            return fail(FAIL, "请输入单号");
        }
        o.state = 30;
        o.shipping_name = e.shipping_name;
        o.invoice_no = invoice;
        o.shipping_time = now();
        return ok("发货成功", null);
    }
}
