// Stand-in backend: the shop part of the in-memory state (seed.json "shop"), changed by the shop calls.
package backend;

import java.util.ArrayList;
import java.util.List;

public class ShopState {

    /** A shop: supplier_type 3 enterprise, 6 the points mall. */
    public static class Supplier {
        public String id;
        public String shop_name;
        public int supplier_type;
        public String logo;
        public String service_phone;
        public String province;
        public String city;
        public String district;
        public String address;
        /** Who takes returned goods. */
        public String contact;
        public String shipping_name;
    }

    public static class Category {
        public String cat_id;
        public String cat_name;
    }

    /** One value of a spec group; price is added to the goods price. */
    public static class AttrValue {
        public String id;
        public String name;
        public double price;
    }

    public static class AttrGroup {
        public String name;
        public List<AttrValue> values = new ArrayList<>();
    }

    /** Stock of one spec combination (one value id per group). */
    public static class Product {
        public List<String> attr = new ArrayList<>();
        public int number;
    }

    /**
     * kind: enterprise (a supplier's, supplier_type 3), exchange (bought with points, integral), family (a user's
     * second-hand listing, supplier_type 5, owner). supplier_status -1: taken off by the platform.
     */
    public static class Goods {
        public int id;
        public String kind;
        public String supplier_id;
        public String owner;
        public String cat_id;
        public String name;
        public String desc;
        public double price;
        public double market_price;
        public int integral;
        public double freight;
        /** Stock when the goods has no spec products. */
        public int number;
        /** Sales before the orders in the state. */
        public int sales;
        public String add_time;
        public List<String> images = new ArrayList<>();
        public List<AttrGroup> attrs = new ArrayList<>();
        public List<Product> products = new ArrayList<>();
        public int on_sale = 1;
        public int supplier_status = 1;
        public String supplier_status_txt = "";
        public String family_mobile = "";
    }

    /** A cart line; buy_now lines come from exchange_goods/buy and Family_goods/buy and are not listed in the cart. */
    public static class CartLine {
        public int rec_id;
        public String user;
        public int goods_id;
        public List<String> attr = new ArrayList<>();
        public int num;
        public boolean buy_now;
    }

    /** A goods line of an order; name, attr text and image are copied when the order is made. */
    public static class OrderGoods {
        public int goods_id;
        public List<String> attr = new ArrayList<>();
        public int num;
        public double price;
        public int integral;
        public String name;
        public String attr_text;
        public String image;
    }

    /**
     * state: 10 unpaid, 20 paid (to ship), 30 shipped (to receive), 40 cancelled, 50 received (to review until
     * commented, then done), 60 in refund. kind as Goods; seller is the supplier id, or the owner for family goods.
     */
    public static class Order {
        public int id;
        public String sn;
        public String user;
        public String kind;
        public String seller;
        public int state;
        public boolean commented;
        public int log_id;
        public int address_id;
        public String consignee;
        public String mobile;
        public String address;
        public String postscript = "";
        public double shipping_fee;
        public int integral;
        public String shipping_name = "";
        public String invoice_no = "";
        public String add_time;
        public String pay_time = "";
        public String shipping_time = "";
        public int shipping_rank;
        public int server_rank;
        public List<OrderGoods> goods = new ArrayList<>();
    }

    /**
     * status: 5 applied, 0 agreed (goods to be sent back), 9 sent back, 1 goods received, 2 replacement sent,
     * 3 refunded, 4 replaced, 6 refused. back_type: 1 return and refund, 2 exchange, 4 refund only.
     * prev_state: the order's state before the refund, given back on refusal.
     */
    public static class Refund {
        public int id;
        public int order_id;
        public String back_type;
        public String receiving_status;
        public String reason = "";
        public int status;
        public double money;
        public String add_time;
        public String audit_time = "";
        public String note = "";
        public String shipping_name = "";
        public String invoice_no = "";
        public int prev_state;
    }

    public static class Comment {
        public int id;
        public int goods_id;
        public String user;
        public int order_id;
        public int rank;
        public String content;
        public List<String> images = new ArrayList<>();
        public String add_time;
    }

    public static class Address {
        public int id;
        public String user;
        public String consignee;
        public String mobile;
        public String province;
        public String city;
        public String district;
        public String township;
        public String address;
        public int is_default;
    }

    /** A place of the region tree: province (parent "0"), city, district, street. */
    public static class Region {
        public String id;
        public String parent;
        public String name;
    }

    /**
     * An exchange coupon. duihuan_type 0 not chosen yet, 1 pickup, 2 delivery; order_status 1 to ship (or to pick
     * up), 2 shipped, 3 done. expires is yyyy-MM-dd HH:mm:ss; shops may serve it.
     */
    public static class Voucher {
        public int id;
        public String user;
        public String items;
        public String exchange_code;
        public String expires;
        public List<String> shops = new ArrayList<>();
        public int duihuan_type;
        public int order_status;
        public String supplier_id = "";
        public int address_id;
        public String delivery_sn = "";
        public String created_at;
        public String updated_at;
    }

    /** A favourite: a goods (goods_id) or a shop (supplier_id). */
    public static class Collect {
        public String user;
        public int goods_id;
        public String supplier_id;
        public String time;
    }

    public static class Express {
        public String shipping_id;
        public String shipping_name;
        public String shipping_code;
    }

    public List<Supplier> suppliers = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<CartLine> cart = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Refund> refunds = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<Region> regions = new ArrayList<>();
    public List<Voucher> vouchers = new ArrayList<>();
    public List<Collect> collects = new ArrayList<>();
    public List<Express> express = new ArrayList<>();

    Supplier supplier(String id) {
        for (Supplier s : suppliers) {
            if (s.id.equals(id)) {
                return s;
            }
        }
        return null;
    }

    Category category(String id) {
        for (Category c : categories) {
            if (c.cat_id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    Goods goods(int id) {
        for (Goods g : goods) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    Order order(int id) {
        for (Order o : orders) {
            if (o.id == id) {
                return o;
            }
        }
        return null;
    }

    Refund refund(int id) {
        for (Refund r : refunds) {
            if (r.id == id) {
                return r;
            }
        }
        return null;
    }

    /** The refund of an order that is still open (not refused), or null. */
    Refund openRefund(int orderId) {
        for (Refund r : refunds) {
            if (r.order_id == orderId && r.status != 6) {
                return r;
            }
        }
        return null;
    }

    Address address(int id) {
        for (Address a : addresses) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    Region region(String id) {
        for (Region r : regions) {
            if (r.id.equals(id)) {
                return r;
            }
        }
        return null;
    }

    Express express(String id) {
        for (Express e : express) {
            if (e.shipping_id.equals(id)) {
                return e;
            }
        }
        return null;
    }

    Voucher voucher(int id) {
        for (Voucher v : vouchers) {
            if (v.id == id) {
                return v;
            }
        }
        return null;
    }
}
