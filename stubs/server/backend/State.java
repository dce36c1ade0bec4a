// Stand-in backend: the in-memory state, read from seed.json and changed by the calls.
package backend;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class State {

    public static class User {
        public String id;
        public String user_name;
        public String mobile;
        public String password;
        public int is_init_pass;
        public String avatar;
        public int dl_balance;
        /** Days before today on which the user signed in (1 = yesterday). */
        public List<Integer> signed_days_ago = new ArrayList<>();
        public transient List<String> signed_dates = new ArrayList<>();
        /** Set once the code sent to the current mobile was confirmed (phone change, step one). */
        public transient boolean phone_step_one;
    }

    public static class Meter {
        public String code;
        public String user_id;
        public int meter_type_new;
        public String install_region;
        public String install_position;
        public String detail_address;
        public String init_dosage;
        public double balance;
        /** Monthly usage, the current month first, then back in time. */
        public List<Double> use = new ArrayList<>();
    }

    public static class Tier {
        public double upto;
        public double price;
    }

    /** A prepaid card: meter_type 0 fits every meter; expires is yyyy-MM-dd or empty. */
    public static class Card {
        public String pass;
        public double amount;
        public int meter_type;
        public String expires;
        public String used_by;
        public String used_at;
    }

    public static class Recharge {
        public int id;
        public String code;
        /** 3 WeChat, 4 Alipay, 5 UnionPay, 1 card. */
        public int recharge_type;
        public double recharge_money;
        public double pay_money;
        public String created_at;
    }

    /** An online top-up waiting for its payment. */
    public static class RechargeOrder {
        public int id;
        public String code;
        public int recharge_type;
        public double money;
        public int status;
        public String created_at;
    }

    public static class Notice {
        public String article_id;
        public int meter_type;
        public String title;
        public String cover;
        public String operation_tag;
        public String content;
        public String created_at;
    }

    public static class Advert {
        public int id;
        public int meter_type;
        public String image;
        public String linkurl;
    }

    public static class Active {
        public String active_id;
        public String article_id;
        public int meter_type;
        public String cover;
        public String title;
        public String content;
    }

    public static class Message {
        public int id;
        public String code;
        /** 0 notice, 1 prevention, 2 payment. */
        public int type;
        public String title;
        public int is_read;
        public String created_at;
    }

    public static class Manual {
        public String id;
        public String article_id;
        public int meter_type;
        public String title;
        public String cover;
        public String content;
    }

    public static class About {
        public int meter_type;
        public String title;
        public String content;
    }

    public static class Warning {
        public int id;
        public String code;
        public String contact;
        public String phone;
        public String warning_content;
        public String warning_status_str;
        public List<String> pics = new ArrayList<>();
        public String created_at;
    }

    /** A quota listing: status 10 on sale, 1 sold, 11 taken off the shelf. */
    public static class Resource {
        public int id;
        public String code;
        public int type;
        public int ladder_number;
        public int quota;
        public double price;
        public int status;
        public String created_at;
        public String updated_at;
    }

    /** A purchase of a listing: status 0 waiting for payment, 1 paid. */
    public static class ResOrder {
        public int order_id;
        public String order_sn;
        public int resources_id;
        public String code;
        public int status;
        public String created_at;
        public String pay_time;
    }

    public static class Coin {
        public String user_id;
        public String title;
        public double sign_money;
        public String created_at;
    }

    public static class Feedback {
        public String code;
        public String content;
        public List<String> pics = new ArrayList<>();
        public String created_at;
    }

    public static class StsGrant {
        public String secret;
        public String token;
        public String code;
    }

    public static class StoredObject {
        public byte[] bytes;
        public String content_type;
        public String etag;
    }

    public List<User> users = new ArrayList<>();
    public List<Meter> meters = new ArrayList<>();
    /** Tiers by meter type ("1" water, "2" gas, "3" electric), lowest first. */
    public Map<String, List<Tier>> tiers = new HashMap<>();
    public List<Card> cards = new ArrayList<>();
    public List<Recharge> recharges = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();
    public List<Advert> adverts = new ArrayList<>();
    public List<Active> actives = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Manual> manuals = new ArrayList<>();
    public List<About> abouts = new ArrayList<>();
    public List<Warning> warnings = new ArrayList<>();
    public List<Resource> resources = new ArrayList<>();
    public List<ResOrder> res_orders = new ArrayList<>();
    public List<Coin> coins = new ArrayList<>();
    /** Placeholder pictures put into the object store at start: key -> colour (#rrggbb). */
    public Map<String, String> images = new LinkedHashMap<>();
    public String bucket;
    public ShopState shop = new ShopState();

    public transient List<RechargeOrder> recharge_orders = new ArrayList<>();
    public transient List<Feedback> feedbacks = new ArrayList<>();
    /** token -> meter code */
    public transient Map<String, String> tokens = new HashMap<>();
    /** mobile -> last verification code sent to it */
    public transient Map<String, String> codes = new HashMap<>();
    /** AccessKeyId -> grant */
    public transient Map<String, StsGrant> grants = new HashMap<>();
    /** object key -> object */
    public transient Map<String, StoredObject> objects = new LinkedHashMap<>();

    static State load() {
        InputStream in = State.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, State.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    User user(String id) {
        for (User u : users) {
            if (u.id.equals(id)) {
                return u;
            }
        }
        return null;
    }

    Meter meter(String code) {
        for (Meter m : meters) {
            if (m.code.equals(code)) {
                return m;
            }
        }
        return null;
    }

    Resource resource(int id) {
        for (Resource r : resources) {
            if (r.id == id) {
                return r;
            }
        }
        return null;
    }

    ResOrder resOrder(int id) {
        for (ResOrder o : res_orders) {
            if (o.order_id == id) {
                return o;
            }
        }
        return null;
    }
}
