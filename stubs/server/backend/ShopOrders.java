// Stand-in backend: the shop's cart, checkout, payment parameters, orders, refunds and reviews.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendServer.money;
import static backend.Reply.envelope;
import static backend.Reply.encode;
import static backend.Reply.fail;
import static backend.Reply.hex;
import static backend.Reply.m;
import static backend.Reply.ok;
import static backend.ShopApi.FAIL;
import static backend.ShopApi.P;
import static backend.ShopApi.epoch;
import static backend.ShopApi.ids;
import static backend.ShopApi.intIds;
import static backend.ShopApi.listed;
import static backend.ShopApi.now;
import static backend.ShopApi.round;
import static backend.ShopApi.str;

final class ShopOrders {

    /** Not enough de-coins for exclusive goods (the app shows it apart, getExcusiveNowBuyNo). */
    static final int NO_POINTS = 400;
    /** Any other refusal of exchange_goods/buy. */
    static final int EXCHANGE_REFUSED = 401;
    /** A cart quantity above the stock: data.num is the quantity the cart now holds. */
    static final int STOCK_LIMIT = 600;

    private static final String[] REFUND_TEXT = {"审核通过，请寄回商品", "商家已收货", "换货已寄出", "退款完成", "换货完成",
            "待审核", "审核未通过", "", "", "商品寄回中"};

    private final ShopApi api;

    ShopOrders(ShopApi api) {
        this.api = api;
    }

    private ShopState sh() {
        return api.sh();
    }

    void register() {
        BackendServer server = api.server;
        server.route("POST", P + "Cart/cart_add", this::cartAdd);
        server.route("GET", P + "Cart/cart_list", this::cartList);
        server.route("POST", P + "Cart/charnum", this::cartNum);
        server.route("GET", P + "Cart/cart_del", this::cartDelete);

        server.route("POST", P + "buy/confirm_order", this::confirmOrder);
        server.route("POST", P + "buy/create_order", this::createOrder);
        server.route("POST", P + "exchange_goods/buy", this::exchangeBuy);
        server.route("POST", P + "exchange_goods/create_order", this::exchangeOrder);
        server.route("POST", P + "Family_goods/buy", this::familyBuy);
        server.route("POST", P + "Family_goods/create_order", this::familyOrder);
        server.route("GET", P + "payment/pay", this::pay);

        server.route("GET", P + "order/order_list", this::orderList);
        server.route("GET", P + "order/order_info", this::orderInfo);
        server.route("POST", P + "Order/getOrderTypeCount", this::orderCounts);
        server.route("GET", P + "order/cancel_order", this::cancel);
        server.route("GET", P + "order/received", this::received);

        server.route("GET", P + "back/back_order_detail", this::refundAmount);
        server.route("POST", P + "back/back_order_add", this::refundAdd);
        server.route("GET", P + "back/back_list", this::refundList);
        server.route("GET", P + "back/back_info", this::refundInfo);
        server.route("POST", P + "back/back_delivery_add", this::refundSendBack);
        server.route("GET", P + "Family_goods/refund_list", this::sellerRefunds);
        server.route("GET", P + "Family_goods/refund_detail", this::sellerRefundDetail);
        server.route("POST", P + "Family_goods/refund_process", this::refundProcess);
        server.route("GET", P + "Family_goods/receipt_process", this::receiptProcess);

        server.route("GET", P + "comment/order_comment_detail", this::commentGoods);
        server.route("POST", P + "comment/order_comment_add", this::commentAdd);
        server.route("GET", P + "Comment/comment_list_new", this::myComments);
    }

    // Cart.

    private Reply cartAdd(Req r) {
        ShopState.Goods g = sh().goods(r.i("goods_id", -1));
        if (g == null || !listed(g)) {
            return fail(FAIL, "商品不存在或已下架");
        }
        if (!"enterprise".equals(g.kind)) {
            return fail(FAIL, "该商品不能加入购物车");
        }
        int num = r.i("num", 0);
        if (num < 1) {
            return fail(FAIL, "请选择商品数量");
        }
        List<String> attr = ids(r.p("attrvalue_id", ""));
        if (!ShopApi.fullSpec(g, attr)) {
            return fail(FAIL, "请选择商品规格");
        }
        attr = ShopApi.ordered(g, attr);
        ShopState.CartLine line = null;
        for (ShopState.CartLine c : sh().cart) {
            if (c.user.equals(r.user.id) && !c.buy_now && c.goods_id == g.id && c.attr.equals(attr)) {
                line = c;
            }
        }
        int want = num + (line == null ? 0 : line.num);
        int stock = ShopApi.stock(g, attr);
        if (want > stock) {
            return fail(FAIL, stock < 1 ? "商品已售罄" : "库存不足，仅剩" + stock + "件");
        }
        if (line == null) {
            line = newLine(r, g, attr, false);
        }
        line.num = want;
        return ok("成功加入购物车", m("rec_id", str(line.rec_id)));
    }

    private ShopState.CartLine newLine(Req r, ShopState.Goods g, List<String> attr, boolean buyNow) {
        ShopState.CartLine line = new ShopState.CartLine();
        int max = 0;
        for (ShopState.CartLine c : sh().cart) {
            max = Math.max(max, c.rec_id);
        }
        line.rec_id = max + 1;
        line.user = r.user.id;
        line.goods_id = g.id;
        line.attr = attr;
        line.num = 1;
        line.buy_now = buyNow;
        sh().cart.add(line);
        return line;
    }

    private List<ShopState.CartLine> cartLines(Req r) {
        List<ShopState.CartLine> lines = new ArrayList<>();
        for (ShopState.CartLine c : sh().cart) {
            if (c.user.equals(r.user.id) && !c.buy_now) {
                lines.add(c);
            }
        }
        return lines;
    }

    private Reply cartList(Req r) {
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        double total = 0;
        for (ShopState.CartLine c : cartLines(r)) {
            ShopState.Goods g = sh().goods(c.goods_id);
            String seller = ShopApi.seller(g);
            double price = ShopApi.unitPrice(g, c.attr);
            int stock = ShopApi.stock(g, c.attr);
            boolean canBuy = listed(g) && stock >= c.num;
            total += price * c.num;
            names.put(seller, api.sellerName(g));
            groups.computeIfAbsent(seller, k -> new ArrayList<>()).add(m("rec_id", str(c.rec_id), "goods_id", str(g.id),
                    "goods_sn", goodsSn(g), "goods_name", g.name, "goods_number", c.num, "goods_price", price,
                    "goods_thumb", api.thumb(g), "goods_attr", ShopApi.attrText(g, c.attr), "is_vip", "0",
                    "supplier_id", seller, "if_can_buy", canBuy, "goods_attr_id", String.join(",", c.attr),
                    "goods_msg", canBuy ? "" : listed(g) ? "库存不足" : "商品已下架", "product_id", productId(g, c.attr)));
        }
        List<Object> shops = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : groups.entrySet()) {
            shops.add(m("shop_name", names.get(e.getKey()), "supplier_id", e.getKey(), "goods_list", e.getValue()));
        }
        return ok(m("total_price", money(total), "notice", "", "cart_list", shops));
    }

    /** A new quantity; above the stock the line is cut to the stock and code 600 says so. */
    private Reply cartNum(Req r) {
        ShopState.CartLine line = ownLine(r, r.i("rec_id", -1));
        if (line == null) {
            return fail(FAIL, "购物车商品不存在");
        }
        int num = r.i("num", 0);
        if (num < 1) {
            return fail(FAIL, "商品数量不能小于1");
        }
        ShopState.Goods g = sh().goods(line.goods_id);
        double price = ShopApi.unitPrice(g, line.attr);
        int stock = ShopApi.stock(g, line.attr);
        if (num > stock) {
            if (stock < 1) {
                return envelope(STOCK_LIMIT, "商品已售罄", m("num", line.num, "total_price", round(price * line.num)));
            }
            line.num = stock;
            return envelope(STOCK_LIMIT, "库存不足，最多可购买" + stock + "件", m("num", stock, "total_price", round(price * stock)));
        }
        line.num = num;
        return ok(m("num", num, "total_price", round(price * num)));
    }

    private ShopState.CartLine ownLine(Req r, int recId) {
        for (ShopState.CartLine c : sh().cart) {
            if (c.rec_id == recId && c.user.equals(r.user.id) && !c.buy_now) {
                return c;
            }
        }
        return null;
    }

    private Reply cartDelete(Req r) {
        List<Integer> ids = intIds(r.p("rec_id", ""));
        int removed = 0;
        for (Iterator<ShopState.CartLine> it = sh().cart.iterator(); it.hasNext(); ) {
            ShopState.CartLine c = it.next();
            if (c.user.equals(r.user.id) && !c.buy_now && ids.contains(c.rec_id)) {
                it.remove();
                removed++;
            }
        }
        if (removed == 0) {
            return fail(FAIL, "请选择要删除的商品");
        }
        return ok("删除商品成功", null);
    }

    // Checkout: cart lines, or one exclusive or family goods bought at once.

    /** The user's cart lines with these rec_ids, or null when one is missing or none is given. */
    private List<ShopState.CartLine> chosen(Req r) {
        List<Integer> ids = intIds(r.p("rec_id", ""));
        if (ids.isEmpty()) {
            return null;
        }
        List<ShopState.CartLine> lines = new ArrayList<>();
        for (int id : ids) {
            ShopState.CartLine line = ownLine(r, id);
            if (line == null) {
                return null;
            }
            if (!lines.contains(line)) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** Why the lines can't be bought now, or null. */
    private String unavailable(List<ShopState.CartLine> lines) {
        for (ShopState.CartLine line : lines) {
            ShopState.Goods g = sh().goods(line.goods_id);
            if (!listed(g)) {
                return g.name + "已下架";
            }
            if (ShopApi.stock(g, line.attr) < line.num) {
                return g.name + "库存不足";
            }
        }
        return null;
    }

    private Reply confirmOrder(Req r) {
        List<ShopState.CartLine> lines = chosen(r);
        if (lines == null) {
            return fail(FAIL, "请选择商品");
        }
        String why = unavailable(lines);
        if (why != null) {
            return fail(FAIL, why);
        }
        return ok(checkout(r, lines));
    }

    private Reply exchangeBuy(Req r) {
        ShopState.Goods g = sh().goods(r.i("goods_id", -1));
        if (g == null || !"exchange".equals(g.kind) || !listed(g)) {
            return fail(EXCHANGE_REFUSED, "商品不存在或已下架");
        }
        List<String> attr = ids(r.p("attrvalue_id", ""));
        if (!ShopApi.fullSpec(g, attr)) {
            return fail(EXCHANGE_REFUSED, "请选择商品规格");
        }
        attr = ShopApi.ordered(g, attr);
        if (ShopApi.stock(g, attr) < 1) {
            return fail(EXCHANGE_REFUSED, "商品库存不足");
        }
        if (r.user.dl_balance < g.integral) {
            return fail(NO_POINTS, "得利币不足，兑换需要" + g.integral + "个，您有" + r.user.dl_balance + "个");
        }
        return ok(checkout(r, buyNow(r, g, attr)));
    }

    private Reply familyBuy(Req r) {
        ShopState.Goods g = sh().goods(r.i("goods_id", -1));
        if (g == null || !"family".equals(g.kind) || !listed(g)) {
            return fail(FAIL, "商品不存在或已下架");
        }
        if (r.user.id.equals(g.owner)) {
            return fail(FAIL, "不能购买自己发布的商品");
        }
        if (ShopApi.stock(g) < 1) {
            return fail(FAIL, "商品已售出");
        }
        return ok(checkout(r, buyNow(r, g, new ArrayList<String>())));
    }

    /** A fresh buy-at-once line (the user's earlier ones of the same kind are dropped). */
    private List<ShopState.CartLine> buyNow(Req r, ShopState.Goods g, List<String> attr) {
        for (Iterator<ShopState.CartLine> it = sh().cart.iterator(); it.hasNext(); ) {
            ShopState.CartLine c = it.next();
            if (c.user.equals(r.user.id) && c.buy_now && sh().goods(c.goods_id).kind.equals(g.kind)) {
                it.remove();
            }
        }
        List<ShopState.CartLine> lines = new ArrayList<>();
        lines.add(newLine(r, g, attr, true));
        return lines;
    }

    /** The buy-at-once line rec_id names; the goods_id itself is taken too, for goods without specs. */
    private ShopState.CartLine buyNowLine(Req r, String kind) {
        int id = r.i("rec_id", -1);
        for (ShopState.CartLine c : sh().cart) {
            if (c.rec_id == id && c.user.equals(r.user.id) && c.buy_now && sh().goods(c.goods_id).kind.equals(kind)) {
                return c;
            }
        }
        ShopState.Goods g = sh().goods(id);
        if (g != null && g.kind.equals(kind) && g.attrs.isEmpty()) {
            ShopState.CartLine line = new ShopState.CartLine();
            line.user = r.user.id;
            line.goods_id = g.id;
            line.num = 1;
            line.buy_now = true;
            return line;
        }
        return null;
    }

    private Map<String, Object> checkout(Req r, List<ShopState.CartLine> lines) {
        Map<String, List<ShopState.CartLine>> groups = new LinkedHashMap<>();
        for (ShopState.CartLine line : lines) {
            groups.computeIfAbsent(ShopApi.seller(sh().goods(line.goods_id)), k -> new ArrayList<>()).add(line);
        }
        double goodsTotal = 0;
        double marketTotal = 0;
        double freightTotal = 0;
        int count = 0;
        int points = 0;
        List<Object> shops = new ArrayList<>();
        for (Map.Entry<String, List<ShopState.CartLine>> e : groups.entrySet()) {
            List<Object> rows = new ArrayList<>();
            double fee = 0;
            double sum = 0;
            int n = 0;
            String shopName = "";
            String[] shipping = {"0", "卖家发货"};
            for (ShopState.CartLine line : e.getValue()) {
                ShopState.Goods g = sh().goods(line.goods_id);
                boolean exchange = "exchange".equals(g.kind);
                double price = exchange ? 0 : ShopApi.unitPrice(g, line.attr);
                shopName = api.sellerName(g);
                shipping = shipping(g);
                fee += freight(g);
                sum += price * line.num;
                n += line.num;
                marketTotal += g.market_price * line.num;
                points += g.integral * line.num;
                rows.add(m("goods_thumb", api.thumb(g), "goods_name", g.name, "shop_name", shopName,
                        "goods_attr", ShopApi.attrText(g, line.attr), "market_price", money(g.market_price),
                        "goods_price", exchange ? str(g.integral) : money(price), "goods_number", str(line.num),
                        "product_id", productId(g, line.attr), "goods_id", str(g.id), "rec_id", str(line.rec_id),
                        "exchange_integral", str(g.integral), "goods_sn", goodsSn(g), "is_vip", "0", "is_promote", "0",
                        "promote_start_date", "0", "goods_weight", "0.000", "goods_freight", money(freight(g)),
                        "shipping_tpl_id", "0", "is_shipping", freight(g) == 0 ? "1" : "0",
                        "supplier_id", e.getKey()));
            }
            goodsTotal += sum;
            freightTotal += fee;
            count += n;
            shops.add(m("shop_name", shopName, "shipping_tpl_arr", "", "shipping_area_arr", "",
                    "shipping_freight_arr", "", "shipping_fee", round(fee), "supplier_id", e.getKey(),
                    "shipping_goods_number", str(n), "shipping_goods_weight", "0.000",
                    "shipping_goods_price", money(sum), "shipping", m("shipping_name", shipping[1], "shipping_id", shipping[0]),
                    "bonus", new ArrayList<>(), "goods_list", rows));
        }
        List<Object> payment = new ArrayList<>();
        payment.add(m("pay_id", "1", "pay_code", "wxapp", "pay_name", "微信支付"));
        payment.add(m("pay_id", "2", "pay_code", "alipay_new", "pay_name", "支付宝"));
        return m("invoice", m(), "address", api.addressBrief(api.defaultAddress(r.user.id)),
                "money", m("total_shipping_fee", round(freightTotal), "total_goods_price", round(goodsTotal), "tax", 0,
                        "total_bonus", 0, "total_num", count, "total_market_price", money(marketTotal),
                        "exchange_integral", str(points)),
                "error", new ArrayList<>(), "surplus", m(), "valuecard", m(), "cart_list", shops, "payment", payment);
    }

    /** Exclusive goods ship free; others carry their freight once a cart line. */
    private static double freight(ShopState.Goods g) {
        return "exchange".equals(g.kind) ? 0 : g.freight;
    }

    /** {shipping_id, shipping_name} of the seller's courier. */
    private String[] shipping(ShopState.Goods g) {
        if (!"family".equals(g.kind)) {
            String name = sh().supplier(g.supplier_id).shipping_name;
            for (ShopState.Express e : sh().express) {
                if (e.shipping_name.equals(name)) {
                    return new String[]{e.shipping_id, e.shipping_name};
                }
            }
        }
        return new String[]{"0", "卖家发货"};
    }

    private ShopState.Address ownAddress(Req r) {
        ShopState.Address a = sh().address(r.i("address_id", -1));
        return a != null && a.user.equals(r.user.id) ? a : null;
    }

    private Reply createOrder(Req r) {
        ShopState.Address address = ownAddress(r);
        if (address == null) {
            return fail(FAIL, "请选择收货地址");
        }
        List<ShopState.CartLine> lines = chosen(r);
        if (lines == null) {
            return fail(FAIL, "请选择商品");
        }
        String why = unavailable(lines);
        if (why != null) {
            return fail(FAIL, why);
        }
        Map<String, List<ShopState.CartLine>> groups = new LinkedHashMap<>();
        for (ShopState.CartLine line : lines) {
            groups.computeIfAbsent(ShopApi.seller(sh().goods(line.goods_id)), k -> new ArrayList<>()).add(line);
        }
        int logId = nextLogId();
        double amount = 0;
        for (Map.Entry<String, List<ShopState.CartLine>> e : groups.entrySet()) {
            ShopState.Order o = newOrder(r, "enterprise", e.getKey(), address, logId, e.getValue());
            amount += total(o);
        }
        sh().cart.removeAll(lines);
        return ok("订单提交成功", m("if_pay", "0", "order_amount", money(amount), "log_id", str(logId)));
    }

    private Reply exchangeOrder(Req r) {
        ShopState.Address address = ownAddress(r);
        if (address == null) {
            return fail(FAIL, "请选择收货地址");
        }
        ShopState.CartLine line = buyNowLine(r, "exchange");
        if (line == null) {
            return fail(FAIL, "请选择商品");
        }
        List<ShopState.CartLine> lines = new ArrayList<>();
        lines.add(line);
        String why = unavailable(lines);
        if (why != null) {
            return fail(FAIL, why);
        }
        ShopState.Goods g = sh().goods(line.goods_id);
        int points = g.integral * line.num;
        if (r.user.dl_balance < points) {
            return fail(FAIL, "得利币不足，兑换需要" + points + "个，您有" + r.user.dl_balance + "个");
        }
        int logId = nextLogId();
        ShopState.Order o = newOrder(r, "exchange", g.supplier_id, address, logId, lines);
        o.state = 20;
        o.pay_time = o.add_time;
        r.user.dl_balance -= points;
        State.Coin coin = new State.Coin();
        coin.user_id = r.user.id;
        coin.title = "兑换商品：" + g.name;
        coin.sign_money = -points;
        coin.created_at = o.add_time;
        api.st().coins.add(coin);
        sh().cart.remove(line);
        return ok("兑换成功", m("if_pay", "1", "order_amount", money(total(o)), "log_id", str(logId)));
    }

    private Reply familyOrder(Req r) {
        ShopState.Address address = ownAddress(r);
        if (address == null) {
            return fail(FAIL, "请选择收货地址");
        }
        ShopState.CartLine line = buyNowLine(r, "family");
        if (line == null) {
            return fail(FAIL, "请选择商品");
        }
        ShopState.Goods g = sh().goods(line.goods_id);
        if (r.user.id.equals(g.owner)) {
            return fail(FAIL, "不能购买自己发布的商品");
        }
        List<ShopState.CartLine> lines = new ArrayList<>();
        lines.add(line);
        String why = unavailable(lines);
        if (why != null) {
            return fail(FAIL, why);
        }
        int logId = nextLogId();
        ShopState.Order o = newOrder(r, "family", g.owner, address, logId, lines);
        sh().cart.remove(line);
        return ok("订单提交成功", m("if_pay", "0", "order_amount", money(total(o)), "log_id", str(logId)));
    }

    /** An unpaid order of the lines; their stock is taken. */
    private ShopState.Order newOrder(Req r, String kind, String seller, ShopState.Address address, int logId,
                                     List<ShopState.CartLine> lines) {
        ShopState.Order o = new ShopState.Order();
        int max = 0;
        for (ShopState.Order other : sh().orders) {
            max = Math.max(max, other.id);
        }
        o.id = max + 1;
        o.add_time = now();
        o.sn = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format(Locale.ROOT, "%04d", o.id % 10000);
        o.user = r.user.id;
        o.kind = kind;
        o.seller = seller;
        o.state = 10;
        o.log_id = logId;
        o.address_id = address.id;
        o.consignee = address.consignee;
        o.mobile = address.mobile;
        o.address = api.addressText(address);
        o.postscript = r.p("message", "");
        for (ShopState.CartLine line : lines) {
            ShopState.Goods g = sh().goods(line.goods_id);
            ShopState.OrderGoods og = new ShopState.OrderGoods();
            og.goods_id = g.id;
            og.attr = new ArrayList<>(line.attr);
            og.num = line.num;
            og.price = "exchange".equals(kind) ? 0 : ShopApi.unitPrice(g, line.attr);
            og.integral = g.integral;
            og.name = g.name;
            og.attr_text = ShopApi.attrText(g, line.attr);
            og.image = g.images.isEmpty() ? "" : g.images.get(0);
            o.goods.add(og);
            o.shipping_fee = round(o.shipping_fee + freight(g));
            o.integral += "exchange".equals(kind) ? g.integral * line.num : 0;
            ShopApi.take(g, line.attr, line.num);
        }
        sh().orders.add(o);
        return o;
    }

    private int nextLogId() {
        int max = 5000;
        for (ShopState.Order o : sh().orders) {
            max = Math.max(max, o.log_id);
        }
        return max + 1;
    }

    /** Parameters for the pay SDKs; the payment itself never completes here. */
    private Reply pay(Req r) {
        int logId = r.i("log_id", -1);
        double amount = 0;
        int found = 0;
        for (ShopState.Order o : sh().orders) {
            if (o.log_id == logId && o.user.equals(r.user.id) && o.state == 10) {
                amount += total(o);
                found++;
            }
        }
        if (found == 0) {
            return fail(FAIL, "订单不存在或已支付");
        }
        String stamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        String code = r.p("pay_code", "");
        if ("wxapp".equals(code)) {
            // The sign and noncestr are random hex rather than a signature computed over the other
            // pay_info fields, and prepayid is built from the clock and log_id rather than
            // obtained from WeChat Pay. A real WeChat Pay app payment needs a prepay id from
            // WeChat and a signature made with the merchant key, so the WeChat SDK will reject
            // these parameters.
            return ok(m("pay_info", m("appid", "wx0000000000000000", "partnerid", "1900000109",
                    "prepayid", "wx" + stamp + logId, "package", "Sign=WXPay", "noncestr", hex(16),
                    "timestamp", String.valueOf(Instant.now().getEpochSecond()), "sign", hex(16).toUpperCase(Locale.ROOT)),
                    "order_amount", money(amount)));
        }
        if ("alipay_new".equals(code)) {
            String content = "{\"out_trade_no\":\"S" + logId + "\",\"total_amount\":\"" + money(amount)
                    + "\",\"subject\":\"商城订单\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            // The sign here is random hex rather than an RSA2 signature, and only biz_content is
            // URL-encoded. A real Alipay order string carries a base64 RSA signature made with the
            // merchant's private key over the sorted parameters, which Alipay verifies, so the
            // Alipay SDK cannot complete a payment with this string.
            return ok(m("pay_info", m("order_string", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8"
                    + "&sign_type=RSA2&timestamp=" + stamp + "&version=1.0&biz_content=" + encode(content)
                    + "&sign=" + hex(32)), "order_amount", money(amount)));
        }
        return fail(FAIL, "不支持的支付方式");
    }

    // Orders.

    private Reply orderList(Req r) {
        String type = r.p("type", "all");
        if (!"all".equals(type) && !"await_pay".equals(type) && !"await_ship".equals(type)
                && !"await_receipt".equals(type) && !"await_comment".equals(type)) {
            return fail(FAIL, "参数错误");
        }
        List<ShopState.Order> list = new ArrayList<>();
        for (ShopState.Order o : sh().orders) {
            if (o.user.equals(r.user.id) && ofType(o, type)) {
                list.add(o);
            }
        }
        list.sort(Comparator.comparing((ShopState.Order o) -> o.add_time).thenComparingInt(o -> o.id).reversed());
        List<Object> rows = new ArrayList<>();
        for (ShopState.Order o : BackendServer.shopPage(r, list)) {
            rows.add(orderRow(o));
        }
        return envelope(200, "success", m("order_list", rows), "hasmore", BackendServer.shopHasMore(r, list));
    }

    private static boolean ofType(ShopState.Order o, String type) {
        switch (type) {
            case "await_pay":
                return o.state == 10;
            case "await_ship":
                return o.state == 20;
            case "await_receipt":
                return o.state == 30;
            case "await_comment":
                return o.state == 50 && !o.commented;
            default:
                return true;
        }
    }

    private Map<String, Object> orderRow(ShopState.Order o) {
        boolean exchange = "exchange".equals(o.kind);
        List<Object> goods = new ArrayList<>();
        for (ShopState.OrderGoods line : o.goods) {
            goods.add(m("goods_id", str(line.goods_id), "goods_name", name(line), "goods_number", str(line.num),
                    "goods_price", exchange ? str(line.integral) : money(line.price), "goods_img", api.pic(image(line)),
                    "goods_attr", attrText(line)));
        }
        return m("order_id", str(o.id), "order_sn", sn(o), "log_id", o.log_id > 0 ? str(o.log_id) : "",
                "supplier_name", api.sellerName(o), "is_exchange", exchange, "order_state_name", stateName(o),
                "order_state", o.state, "total_fee", exchange ? str(o.integral) : money(total(o)),
                "if_comment", o.state == 50 && !o.commented, "invoice_no", o.invoice_no, "goods_list", goods);
    }

    /** The buyer's order, or (for family goods) the seller's. */
    private ShopState.Order visibleOrder(Req r, int id) {
        ShopState.Order o = sh().order(id);
        if (o == null) {
            return null;
        }
        return o.user.equals(r.user.id) || "family".equals(o.kind) && o.seller.equals(r.user.id) ? o : null;
    }

    private ShopState.Order ownOrder(Req r) {
        ShopState.Order o = sh().order(r.i("order_id", -1));
        return o != null && o.user.equals(r.user.id) ? o : null;
    }

    private Reply orderInfo(Req r) {
        ShopState.Order o = visibleOrder(r, r.i("order_id", -1));
        if (o == null) {
            return fail(FAIL, "订单不存在");
        }
        boolean exchange = "exchange".equals(o.kind);
        List<Object> goods = new ArrayList<>();
        for (ShopState.OrderGoods line : o.goods) {
            goods.add(m("goods_id", str(line.goods_id), "goods_name", name(line), "goods_number", str(line.num),
                    "goods_price", exchange ? str(line.integral) : money(line.price), "goods_img", api.pic(image(line)),
                    "goods_attr", attrText(line)));
        }
        ShopState.Address a = sh().address(o.address_id);
        return ok(m("order_detail", m("order_id", str(o.id), "order_sn", sn(o), "order_state_name", stateName(o),
                "order_state", o.state, "rec_name", o.consignee != null ? o.consignee : a == null ? "" : a.consignee,
                "rec_mobile", o.mobile != null ? o.mobile : a == null ? "" : a.mobile,
                "rec_address", o.address != null ? o.address : a == null ? "" : api.addressText(a),
                "shipping_fee", o.shipping_fee, "is_exchange", exchange, "integral", str(o.integral),
                "total_fee", money(total(o)), "supplier_name", api.sellerName(o),
                "extension_code", "family".equals(o.kind) ? "family_goods" : "", "postscript", o.postscript,
                "shipping_name", o.shipping_name, "invoice_no", o.invoice_no, "add_time", epoch(o.add_time),
                "pay_time", epoch(o.pay_time), "shipping_time", epoch(o.shipping_time), "goods_list", goods)));
    }

    private Reply orderCounts(Req r) {
        int pay = 0;
        int ship = 0;
        int receipt = 0;
        int comment = 0;
        int back = 0;
        for (ShopState.Order o : sh().orders) {
            if (o.user.equals(r.user.id)) {
                pay += o.state == 10 ? 1 : 0;
                ship += o.state == 20 ? 1 : 0;
                receipt += o.state == 30 ? 1 : 0;
                comment += o.state == 50 && !o.commented ? 1 : 0;
                ShopState.Refund refund = sh().openRefund(o.id);
                back += refund != null && refund.status != 3 && refund.status != 4 ? 1 : 0;
            }
        }
        return ok(m("await_pay_count", pay, "await_ship_count", ship, "await_receipt_count", receipt,
                "await_comment_count", comment, "back_count", back));
    }

    private Reply cancel(Req r) {
        ShopState.Order o = ownOrder(r);
        if (o == null) {
            return fail(FAIL, "订单不存在");
        }
        if (o.state != 10) {
            return fail(FAIL, "该订单不能取消");
        }
        o.state = 40;
        for (ShopState.OrderGoods line : o.goods) {
            ShopApi.take(sh().goods(line.goods_id), line.attr, -line.num);
        }
        return ok("订单已取消", null);
    }

    private Reply received(Req r) {
        ShopState.Order o = ownOrder(r);
        if (o == null) {
            return fail(FAIL, "订单不存在");
        }
        if (o.state != 30) {
            return fail(FAIL, "该订单不是待收货状态");
        }
        o.state = 50;
        return ok("确认收货成功", null);
    }

    // Refunds: the buyer asks, the family seller reviews; enterprise refunds move on the shops' side only.

    /** Why the order can't be refunded now, or null. */
    private String notRefundable(ShopState.Order o) {
        if (o == null) {
            return "订单不存在";
        }
        if (sh().openRefund(o.id) != null) {
            return "该订单已申请退款";
        }
        if (o.state != 20 && o.state != 30) {
            return "该订单不能申请退款";
        }
        return null;
    }

    /** Before shipping the freight comes back too. */
    private Reply refundAmount(Req r) {
        ShopState.Order o = ownOrder(r);
        String why = notRefundable(o);
        if (why != null) {
            return fail(FAIL, why);
        }
        boolean withFreight = o.state == 20;
        return ok(m("back_info", m("order_id", str(o.id), "order_sn", sn(o),
                "total_price", money(withFreight ? total(o) : goodsAmount(o)), "shipping_fee", money(o.shipping_fee),
                "integral", str(o.integral), "extension_code", "family".equals(o.kind) ? "family_goods" : "",
                "is_contain_shipping_fee", withFreight, "is_exchange", "exchange".equals(o.kind))));
    }

    private Reply refundAdd(Req r) {
        ShopState.Order o = ownOrder(r);
        String why = notRefundable(o);
        if (why != null) {
            return fail(FAIL, why);
        }
        String type = r.p("back_type", "");
        if (!"1".equals(type) && !"4".equals(type)) {
            return fail(FAIL, "请选择服务类型");
        }
        String receiving = r.p("receiving_status", "");
        if (!"0".equals(receiving) && !"1".equals(receiving)) {
            return fail(FAIL, "请选择货物状态");
        }
        String reason = r.p("back_reason", "");
        if (reason.length() > 200) {
            return fail(FAIL, "不得超过200字");
        }
        ShopState.Refund refund = new ShopState.Refund();
        int max = 0;
        for (ShopState.Refund other : sh().refunds) {
            max = Math.max(max, other.id);
        }
        refund.id = max + 1;
        refund.order_id = o.id;
        refund.back_type = type;
        refund.receiving_status = receiving;
        refund.reason = reason;
        refund.status = 5;
        refund.money = o.state == 20 ? total(o) : goodsAmount(o);
        refund.add_time = now();
        refund.prev_state = o.state;
        sh().refunds.add(refund);
        o.state = 60;
        return ok("提交退款申请成功", m("back_id", str(refund.id)));
    }

    private Reply refundList(Req r) {
        List<ShopState.Refund> list = new ArrayList<>();
        for (ShopState.Refund refund : sh().refunds) {
            if (sh().order(refund.order_id).user.equals(r.user.id)) {
                list.add(refund);
            }
        }
        list.sort(Comparator.comparing((ShopState.Refund x) -> x.add_time).thenComparingInt(x -> x.id).reversed());
        List<Object> rows = new ArrayList<>();
        for (ShopState.Refund refund : BackendServer.shopPage(r, list)) {
            ShopState.Order o = sh().order(refund.order_id);
            boolean exchange = "exchange".equals(o.kind);
            List<Object> goods = new ArrayList<>();
            for (ShopState.OrderGoods line : o.goods) {
                goods.add(m("goods_name", name(line), "goods_thumb", api.pic(image(line)), "goods_thumb_url", api.pic(image(line)),
                        "goods_attr", attrText(line), "back_goods_number", str(line.num),
                        "back_goods_price", exchange ? str(line.integral) : money(line.price)));
            }
            rows.add(m("shop_name", api.sellerName(o), "back_id", str(refund.id), "order_id", str(o.id),
                    "extension_code", "family".equals(o.kind) ? "family_goods" : "", "back_type", refund.back_type,
                    "is_exchange", exchange, "refund_money_1", exchange ? str(o.integral) : money(refund.money),
                    "refund_money_2", money(refund.money), "refund_state", str(refund.status),
                    "show_delivery", refund.status == 0 && "1".equals(refund.back_type), "state", REFUND_TEXT[refund.status],
                    "if_cancel", false, "integral", str(o.integral), "goods_list", goods));
        }
        return envelope(200, "success", rows, "hasmore", BackendServer.shopHasMore(r, list),
                "page_total", ShopApi.pages(r, list));
    }

    /** The refund as its buyer (or the family seller) sees it. */
    private ShopState.Refund visibleRefund(Req r) {
        ShopState.Refund refund = sh().refund(r.i("back_id", -1));
        return refund != null && visibleOrder(r, refund.order_id) != null ? refund : null;
    }

    private Reply refundInfo(Req r) {
        ShopState.Refund refund = visibleRefund(r);
        if (refund == null) {
            return fail(FAIL, "退款申请不存在");
        }
        ShopState.Order o = sh().order(refund.order_id);
        Map<String, Object> express;
        if ("family".equals(o.kind)) {
            State.User seller = api.st().user(o.seller);
            String mobile = sellerMobile(o, seller);
            express = m("name", seller.user_name, "mobile", mobile, "address", "", "remarks", mobile);
        } else {
            ShopState.Supplier s = sh().supplier(o.seller);
            express = m("name", s.contact, "mobile", s.service_phone,
                    "address", s.province + s.city + s.district + s.address, "remarks", "");
        }
        boolean points = "exchange".equals(o.kind);
        return ok(m("back_id", str(refund.id), "order_id", str(o.id), "invoice_no", refund.invoice_no,
                "shipping_name", refund.shipping_name, "back_type", refund.back_type, "back_reason", refund.reason,
                "back_source", points ? "退回得利币" : "原路退回", "status_back", str(refund.status),
                "status_back_text", REFUND_TEXT[refund.status],
                "refund_money", points ? str(o.integral) : money(refund.money), "add_time", epoch(refund.add_time),
                "shenhe_back_time", refund.audit_time.isEmpty() ? "" : String.valueOf(epoch(refund.audit_time)),
                "shenhe_back_beizhu", refund.note, "express_info", express));
    }

    private String sellerMobile(ShopState.Order o, State.User seller) {
        for (ShopState.OrderGoods line : o.goods) {
            ShopState.Goods g = sh().goods(line.goods_id);
            if (g != null && !g.family_mobile.isEmpty()) {
                return g.family_mobile;
            }
        }
        return seller.mobile;
    }

    private Reply refundSendBack(Req r) {
        ShopState.Refund refund = sh().refund(r.i("back_id", -1));
        if (refund == null || !sh().order(refund.order_id).user.equals(r.user.id)) {
            return fail(FAIL, "退款申请不存在");
        }
        if (refund.status != 0 || !"1".equals(refund.back_type)) {
            return fail(FAIL, "当前状态不能寄回商品");
        }
        ShopState.Express e = sh().express(r.p("shipping_id", ""));
        if (e == null) {
            return fail(FAIL, "请选择快递");
        }
        String invoice = r.p("invoice_no", "");
        if (invoice.isEmpty()) {
            return fail(FAIL, "请输入单号");
        }
        refund.status = 9;
        refund.shipping_name = e.shipping_name;
        refund.invoice_no = invoice;
        return ok("提交成功", null);
    }

    /** A refund of a family order that this user sold. */
    private ShopState.Refund sellersRefund(Req r) {
        ShopState.Refund refund = sh().refund(r.i("back_id", -1));
        if (refund == null) {
            return null;
        }
        ShopState.Order o = sh().order(refund.order_id);
        return "family".equals(o.kind) && o.seller.equals(r.user.id) ? refund : null;
    }

    private Reply sellerRefunds(Req r) {
        List<ShopState.Refund> list = new ArrayList<>();
        for (ShopState.Refund refund : sh().refunds) {
            ShopState.Order o = sh().order(refund.order_id);
            if ("family".equals(o.kind) && o.seller.equals(r.user.id)) {
                list.add(refund);
            }
        }
        list.sort(Comparator.comparing((ShopState.Refund x) -> x.add_time).thenComparingInt(x -> x.id).reversed());
        List<Object> rows = new ArrayList<>();
        for (ShopState.Refund refund : BackendServer.shopPage(r, list)) {
            ShopState.Order o = sh().order(refund.order_id);
            rows.add(m("back_id", str(refund.id), "status_back", refund.status, "back_reason", refund.reason,
                    "order_id", str(o.id), "invoice_no", refund.invoice_no, "state", REFUND_TEXT[refund.status],
                    "shipping_status", shippingStatus(refund.prev_state), "goods_list", saleGoods(o)));
        }
        return envelope(200, "success", m("goods_sale_num", list.size(), "order_list", rows),
                "hasmore", BackendServer.shopHasMore(r, list));
    }

    /** 0 not shipped, 1 shipped, 2 received. */
    static int shippingStatus(int state) {
        return state == 20 ? 0 : state == 30 ? 1 : 2;
    }

    List<Object> saleGoods(ShopState.Order o) {
        List<Object> goods = new ArrayList<>();
        for (ShopState.OrderGoods line : o.goods) {
            goods.add(m("goods_id", str(line.goods_id), "goods_name", name(line), "goods_price", money(line.price),
                    "goods_number", str(line.num), "goods_img", api.pic(image(line))));
        }
        return goods;
    }

    private Reply sellerRefundDetail(Req r) {
        ShopState.Refund refund = sellersRefund(r);
        if (refund == null) {
            return fail(FAIL, "退款申请不存在");
        }
        return ok(m("back_id", str(refund.id), "total_price", money(refund.money), "back_reason", refund.reason,
                "back_type_text", typeText(refund.back_type), "add_time", epoch(refund.add_time),
                "status_back", refund.status));
    }

    /** audit_result 1 agrees (a return then waits for the goods, a plain refund is paid), 0 refuses. */
    private Reply refundProcess(Req r) {
        ShopState.Refund refund = sellersRefund(r);
        if (refund == null) {
            return fail(FAIL, "退款申请不存在");
        }
        if (refund.status != 5) {
            return fail(FAIL, "该退款申请已处理");
        }
        String note = r.p("action_note", "");
        if (note.isEmpty()) {
            return fail(FAIL, "请填写审核建议");
        }
        if (note.length() > 100) {
            return fail(FAIL, "审核建议不能超过100个字");
        }
        String result = r.p("audit_result", "");
        if (!"0".equals(result) && !"1".equals(result)) {
            return fail(FAIL, "参数错误");
        }
        refund.note = note;
        refund.audit_time = now();
        if ("0".equals(result)) {
            refund.status = 6;
            sh().order(refund.order_id).state = refund.prev_state;
            return ok("已拒绝退款申请", null);
        }
        if ("1".equals(refund.back_type)) {
            refund.status = 0;
            return ok("已同意退货退款申请", null);
        }
        refunded(refund);
        return ok("已同意退款申请", null);
    }

    private Reply receiptProcess(Req r) {
        ShopState.Refund refund = sellersRefund(r);
        if (refund == null) {
            return fail(FAIL, "退款申请不存在");
        }
        if (refund.status != 9) {
            return fail(FAIL, "买家尚未寄回商品");
        }
        refund.audit_time = now();
        refunded(refund);
        return ok("已确认收货，退款完成", null);
    }

    /** The money goes back; goods that came back or never left go back into stock. */
    private void refunded(ShopState.Refund refund) {
        refund.status = 3;
        if ("1".equals(refund.back_type) || refund.prev_state == 20) {
            for (ShopState.OrderGoods line : sh().order(refund.order_id).goods) {
                ShopApi.take(sh().goods(line.goods_id), line.attr, -line.num);
            }
        }
    }

    // Reviews.

    private Reply commentGoods(Req r) {
        ShopState.Order o = ownOrder(r);
        if (o == null) {
            return fail(FAIL, "订单不存在");
        }
        if (o.state != 50 || o.commented) {
            return fail(FAIL, "该订单暂无可评价的商品");
        }
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < o.goods.size(); i++) {
            ShopState.OrderGoods line = o.goods.get(i);
            ShopState.Goods g = sh().goods(line.goods_id);
            rows.add(m("goods_id", str(line.goods_id), "goods_name", name(line), "goods_img", api.pic(image(line)),
                    "goods_thumb", api.pic(image(line)), "supplier_id", o.seller, "shop_score", 0,
                    "product_id", productId(g, line.attr), "goods_attr", attrText(line), "rec_id", str(i + 1),
                    "goods_price", money(line.price), "goods_number", str(line.num),
                    "market_price", money(g.market_price), "is_vip", "0", "promote_start_date", "0",
                    "grade_id", "0", "order_id", str(o.id)));
        }
        return ok(rows);
    }

    /** rank_info: [{goods_id, goods_rank, image_num, content}]; pictures come as back_image{goods_id}{i}. */
    private Reply commentAdd(Req r) throws Exception {
        ShopState.Order o = ownOrder(r);
        if (o == null) {
            return fail(FAIL, "订单不存在");
        }
        if (o.state != 50 || o.commented) {
            return fail(FAIL, "该订单不能评价");
        }
        JsonArray ranks;
        try {
            ranks = Reply.GSON.fromJson(r.p("rank_info", ""), JsonArray.class);
        } catch (RuntimeException e) {
            ranks = null;
        }
        if (ranks == null) {
            return fail(FAIL, "请给商品打分！");
        }
        Map<Integer, JsonObject> byGoods = new LinkedHashMap<>();
        for (JsonElement e : ranks) {
            JsonObject item = e.getAsJsonObject();
            byGoods.put(item.get("goods_id").getAsInt(), item);
        }
        for (ShopState.OrderGoods line : o.goods) {
            JsonObject item = byGoods.get(line.goods_id);
            int rank = item == null || !item.has("goods_rank") ? 0 : item.get("goods_rank").getAsInt();
            if (rank < 1 || rank > 5) {
                return fail(FAIL, "请给商品打分！");
            }
            if (!item.has("content") || item.get("content").getAsString().trim().isEmpty()) {
                return fail(FAIL, "请给每个商品填写评价内容！");
            }
        }
        int max = 0;
        for (ShopState.Comment c : sh().comments) {
            max = Math.max(max, c.id);
        }
        for (ShopState.OrderGoods line : o.goods) {
            JsonObject item = byGoods.get(line.goods_id);
            ShopState.Comment c = new ShopState.Comment();
            c.id = ++max;
            c.goods_id = line.goods_id;
            c.user = r.user.id;
            c.order_id = o.id;
            c.rank = item.get("goods_rank").getAsInt();
            c.content = item.get("content").getAsString().trim();
            c.add_time = now();
            for (int i = 0; i < 10; i++) {
                Req.Part part = r.file("back_image" + line.goods_id + i);
                if (part != null) {
                    c.images.add(store("comment/" + o.id + "/" + line.goods_id + "_" + i, part));
                }
            }
            sh().comments.add(c);
        }
        o.commented = true;
        o.shipping_rank = r.i("shipping_rank", 0);
        o.server_rank = r.i("server_rank", 0);
        return ok("评价成功", null);
    }

    /** Keeps an uploaded picture in the object store; returns its key. */
    String store(String name, Req.Part part) throws Exception {
        String file = part.filename == null ? "" : part.filename.toLowerCase(Locale.ROOT);
        String ext = file.endsWith(".png") ? ".png" : file.endsWith(".gif") ? ".gif" : file.endsWith(".webp") ? ".webp" : ".jpg";
        State.StoredObject object = new State.StoredObject();
        object.bytes = part.bytes;
        object.content_type = ".png".equals(ext) ? "image/png" : ".gif".equals(ext) ? "image/gif"
                : ".webp".equals(ext) ? "image/webp" : "image/jpeg";
        object.etag = Oss.etag(part.bytes);
        api.st().objects.put(name + ext, object);
        return name + ext;
    }

    private Reply myComments(Req r) {
        List<ShopState.Comment> list = new ArrayList<>();
        for (ShopState.Comment c : sh().comments) {
            if (c.user.equals(r.user.id)) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparing((ShopState.Comment c) -> c.add_time).thenComparingInt(c -> c.id).reversed());
        List<Object> rows = new ArrayList<>();
        for (ShopState.Comment c : BackendServer.shopPage(r, list)) {
            ShopState.Goods g = sh().goods(c.goods_id);
            List<Object> images = new ArrayList<>();
            for (String key : c.images) {
                images.add(m("image_url", api.pic(key)));
            }
            rows.add(m("comment_id", str(c.id), "comment_rank", str(c.rank), "add_time", c.add_time,
                    "user_image", api.pic(r.user.avatar), "user_name", r.user.user_name, "content", c.content,
                    "goods_id", str(g.id), "goods_name", g.name,
                    "shop_price", ShopApi.shownPrice(g),
                    "goods_thumb", api.thumb(g), "shaidan_img", images));
        }
        return ok(m("comment_list", m("total", m("total", list.size()), "comment_list", rows)));
    }

    // Order helpers.

    String stateName(ShopState.Order o) {
        switch (o.state) {
            case 10:
                return "待付款";
            case 20:
                return "待发货";
            case 30:
                return "待收货";
            case 40:
                return "已取消";
            case 50:
                return o.commented ? "已完成" : "待评价";
            default:
                ShopState.Refund refund = sh().openRefund(o.id);
                return refund != null && refund.status == 3 ? "已退款" : refund != null && refund.status == 4 ? "已换货" : "退款中";
        }
    }

    static double goodsAmount(ShopState.Order o) {
        double sum = 0;
        for (ShopState.OrderGoods line : o.goods) {
            sum += line.price * line.num;
        }
        return round(sum);
    }

    static double total(ShopState.Order o) {
        return round(goodsAmount(o) + o.shipping_fee);
    }

    static String sn(ShopState.Order o) {
        if (o.sn != null) {
            return o.sn;
        }
        return o.add_time.replaceAll("[^0-9]", "") + String.format(Locale.ROOT, "%04d", o.id % 10000);
    }

    String name(ShopState.OrderGoods line) {
        return line.name != null ? line.name : sh().goods(line.goods_id).name;
    }

    String image(ShopState.OrderGoods line) {
        if (line.image != null) {
            return line.image;
        }
        ShopState.Goods g = sh().goods(line.goods_id);
        return g.images.isEmpty() ? "" : g.images.get(0);
    }

    String attrText(ShopState.OrderGoods line) {
        return line.attr_text != null ? line.attr_text : ShopApi.attrText(sh().goods(line.goods_id), line.attr);
    }

    private static String typeText(String backType) {
        return "1".equals(backType) ? "退货退款" : "2".equals(backType) ? "换货" : "仅退款";
    }

    private static String goodsSn(ShopState.Goods g) {
        return String.format(Locale.ROOT, "DL%06d", g.id);
    }

    /** The product (spec combination) number, from 1; "0" for goods without specs. */
    private static String productId(ShopState.Goods g, List<String> attr) {
        for (int i = 0; i < g.products.size(); i++) {
            ShopState.Product p = g.products.get(i);
            if (p.attr.containsAll(attr) && attr.containsAll(p.attr)) {
                return String.valueOf(g.id * 100 + i + 1);
            }
        }
        return "0";
    }
}
