// Stand-in backend: the meter API (api/ApiService), every reply worked out from the request and the state.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import static backend.BackendServer.money;
import static backend.Reply.encode;
import static backend.Reply.fail;
import static backend.Reply.hex;
import static backend.Reply.m;
import static backend.Reply.ok;

/**
 * Serves the meter API on the BackendServer, reading and changing the shared State through
 * server.state. Each handler takes a parsed Req and returns a Reply built with ok or fail. For
 * every route except the three opened without a token, the server has already checked the token
 * and filled r.meter and r.user. Sign-in maps random tokens to meter codes in state.tokens, and
 * setPassword removes them. Month use comes from meter.use, where index 0 is the current month and
 * each later index is one month earlier. Prices come from per-type tier lists whose bounds move
 * with paid quota trades, so bounds, parts, cost, ladder and sellable all depend on res_orders.
 */
final class MeterApi {

    /**
     * Coins credited for one daily sign-in. BackendServer.prepare also uses this value for the
     * seeded sign-ins.
     */
    static final int SIGN_COINS = 5;
    /**
     * Extra coins added on every seventh day of an unbroken sign-in streak: day 7, day 14, and so
     * on.
     */
    static final int BOX_COINS = 20;

    /** Any refused request: the app shows msg. */
    static final int FAIL = 400;
    // Recharge-card refusals, each shown by the app in its card-error dialog.
    /** No card has this password. */
    static final int CARD_UNKNOWN = 10002;
    /** The card was used already. */
    static final int CARD_USED = 10003;
    /** The card is for another kind of meter. */
    static final int CARD_WRONG_TYPE = 10004;
    /** The card is past its date. */
    static final int CARD_EXPIRED = 10104;
    /** A second sign-in on the same day. */
    static final int SIGNED_TODAY = 10005;

    /**
     * Chinese numerals for one to ten, indexed from 0. ladderName clamps into this range, but the
     * bill and history detail handlers index it directly with the tier index, so a tier list
     * longer than ten would run past it.
     */
    private static final String[] NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /**
     * Monday comes first so that DayOfWeek.getValue() (1 to 7) minus one picks the label.
     */
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /**
     * This fixed-width format makes created_at strings sort in time order as plain strings, which
     * the list sorts rely on. signList also cuts the date and the HH:mm out of it by position.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final BackendServer server;
    /**
     * Used only by issueCode for the six-digit verification codes.
     */
    private final Random random = new Random();

    MeterApi(BackendServer server) {
        this.server = server;
    }

    /**
     * Reads server.state on every call rather than keeping a copy, because reset() replaces the
     * State object and a kept reference would go on serving the old data.
     */
    private State st() {
        return server.state;
    }

    /**
     * Routes are keyed by method plus the lower-cased path, both when stored and when looked up,
     * so the odd casing of paths such as PhoneSetepOne matches whatever case the app sends.
     */
    void register() {
        // These three are the only routes that need no token. The others get code 402 without a
        // known Bearer token.
        server.open("POST", "/api/auth/login", this::login);
        server.open("POST", "/api/auth/forgetPasswordVerifyCodeSdl", this::forgetCode);
        server.open("POST", "/api/auth/changePasswordSdl", this::forgetPassword);
        server.route("POST", "/api/auth/changePhoneVerifyCodeSdl", this::phoneCode);
        server.route("POST", "/api/auth/PhoneSetepOne", this::phoneStepOne);
        server.route("POST", "/api/auth/PhoneSetepTwo", this::phoneStepTwo);
        server.route("POST", "/api/auth/changePassword", this::changePassword);

        server.route("POST", "/api/user/myinfo", this::myInfo);
        server.route("POST", "/api/user/addmes", this::addMes);
        server.route("GET", "/api/user/meter_list", this::meterList);
        server.route("POST", "/api/user/switch_user", this::switchUser);
        server.route("POST", "/api/user/mes_list", this::messages);
        server.route("GET", "/api/user/get_mes_count", this::messageCount);
        server.route("POST", "/api/user/update_avatar", this::updateAvatar);
        server.route("POST", "/api/user/active", this::active);
        server.route("POST", "/api/user/active_info", this::activeInfo);
        server.route("POST", "/api/user/shouce", this::manuals);
        server.route("POST", "/api/user/shouce_info", this::manualInfo);
        server.route("POST", "/api/user/news", this::news);
        server.route("POST", "/api/user/about", this::about);
        server.route("POST", "/api/user/sign_info", this::signInfo);
        server.route("POST", "/api/user/sign", this::sign);
        server.route("POST", "/api/user/sign_list", this::signList);
        server.route("POST", "/api/ads/advert", this::adverts);
        server.route("POST", "/api/notice/list", this::notices);
        server.route("POST", "/api/notice/info", this::noticeInfo);

        server.route("POST", "/api/meter/info", this::meterInfo);
        server.route("POST", "/api/meter/use", this::meterUse);
        server.route("POST", "/api/meter/balance", this::balance);
        server.route("POST", "/api/meter/dialInfo", this::dialInfo);
        server.route("POST", "/api/meter/historyUseList", this::historyList);
        server.route("POST", "/api/meter/historyUseDetail", this::historyDetail);
        server.route("POST", "/api/meter/my_bill", this::myBill);
        server.route("POST", "/api/meter/my_bill_detail", this::myBillDetail);
        server.route("POST", "/api/carbon/emissions", this::emissions);

        server.route("POST", "/api/recharge/order", this::rechargeOrder);
        server.route("POST", "/api/pay/buy", this::payBuy);
        server.route("POST", "/api/recharge/card", this::rechargeCard);
        server.route("POST", "/api/recharge/list", this::rechargeList);

        server.route("POST", "/api/warning", this::addWarning);
        server.route("POST", "/api/warning/list", this::warnings);
        server.route("POST", "/api/warning/info", this::warningInfo);

        server.route("POST", "/api/resources/list", this::resources);
        server.route("POST", "/api/resources/detail", this::resourceDetail);
        server.route("POST", "/api/resources/add_detail", this::addDetail);
        server.route("POST", "/api/resources/add", this::addResource);
        server.route("POST", "/api/resources/update_res_status", this::resourceStatus);
        server.route("POST", "/api/resources/pay", this::buyResource);
        server.route("POST", "/api/resources/check_pay", this::payResource);
        server.route("POST", "/api/resources/my_res_order", this::myOrders);
        server.route("POST", "/api/resources/my_res_order_detail", this::myOrderDetail);
        server.route("POST", "/api/resources/resource_log", this::resourceLog);
    }

    // Sign-in and codes.

    private Reply login(Req r) {
        String code = r.p("code", "");
        String password = r.p("password", "");
        // The checks run in a fixed order: an empty meter code first, then an unknown meter, then
        // an empty password, then a wrong password. Only the first failing check is reported.
        if (code.isEmpty()) {
            return fail(FAIL, "请输入表号");
        }
        State.Meter meter = st().meter(code);
        if (meter == null) {
            // An unknown meter gets a plain HTTP 500 from Reply.http rather than a FAIL message.
            // switchUser answers an unknown code the same way.
            return Reply.http(500);
        }
        if (password.isEmpty()) {
            return fail(FAIL, "请输入密码");
        }
        State.User user = st().user(meter.user_id);
        // The password is compared as plain text against the user who owns the meter.
        if (!user.password.equals(password)) {
            return fail(FAIL, "密码错误");
        }
        // Every successful login makes a new token. Tokens from earlier logins stay valid until
        // setPassword removes them or the server is reset.
        return ok("登录成功", userData(meter, user));
    }

    private Reply switchUser(Req r) {
        State.Meter meter = st().meter(r.p("code", ""));
        if (meter == null) {
            return Reply.http(500);
        }
        // The target meter must belong to the signed-in user. The session then continues on it
        // with a new token, and the old token keeps working for the old meter.
        if (!meter.user_id.equals(r.user.id)) {
            return fail(FAIL, "该表不属于当前用户");
        }
        return ok("切换成功", userData(meter, r.user));
    }

    private Map<String, Object> userData(State.Meter meter, State.User user) {
        // Binds the new token to this meter's code, not to the user. dispatch resolves the meter
        // from the token, and the user through the meter.
        String token = hex(16);
        st().tokens.put(token, meter.code);
        return m("token", token, "meter_type_new", meter.meter_type_new, "meter_type_str", typeName(meter.meter_type_new),
                "is_init_pass", user.is_init_pass, "mobile", user.mobile, "user_name", user.user_name, "code", meter.code);
    }

    private Reply forgetCode(Req r) {
        State.Meter meter = st().meter(r.p("code", ""));
        if (meter == null) {
            return fail(FAIL, "表号不存在");
        }
        String mobile = r.p("mobile", "");
        if (mobile.isEmpty()) {
            return fail(FAIL, "请输入手机号");
        }
        if (!mobile.equals(st().user(meter.user_id).mobile)) {
            return fail(FAIL, "手机号与表号不匹配");
        }
        // The code is sent back both in the message and as data so the app or a test can read it.
        // issueCode replaces any earlier code for the same mobile.
        String code = issueCode(mobile);
        return ok("验证码已发送：" + code, code);
    }

    private Reply forgetPassword(Req r) {
        State.Meter meter = st().meter(r.p("code", ""));
        if (meter == null) {
            return fail(FAIL, "表号不存在");
        }
        State.User user = st().user(meter.user_id);
        String mobile = r.p("mobile", "");
        // Sending a code required a matching mobile, and the change checks the mobile again, so a
        // code issued for one mobile cannot reset the password of another meter's user.
        if (!mobile.equals(user.mobile)) {
            return fail(FAIL, "手机号与表号不匹配");
        }
        // The code is checked before the password length, so a wrong code is reported even when
        // the password is also too short.
        Reply refused = checkCode(mobile, r.p("verification_code", ""));
        if (refused == null) {
            refused = checkPassword(r.p("password", ""));
        }
        if (refused != null) {
            return refused;
        }
        // r.p without a default is safe here: checkPassword has already required 6 to 20
        // characters, so the value is present.
        setPassword(user, r.p("password"), mobile);
        return ok("密码修改成功", null);
    }

    private Reply phoneCode(Req r) {
        String mobile = r.p("mobile", "");
        // An empty mobile means step one: the code goes to the user's current mobile. Otherwise
        // the new mobile is validated first and the code goes to it, for step two.
        if (mobile.isEmpty()) {
            mobile = r.user.mobile;
        } else {
            Reply refused = checkNewMobile(r.user, mobile);
            if (refused != null) {
                return refused;
            }
        }
        List<String> data = new ArrayList<>();
        data.add(issueCode(mobile));
        return ok("验证码已发送至" + mask(mobile), data);
    }

    private Reply phoneStepOne(Req r) {
        Reply refused = checkCode(r.user.mobile, r.p("verification_code", ""));
        if (refused != null) {
            return refused;
        }
        // Removing the code stops it from being used again. The phone_step_one flag stays on the
        // user in State until step two succeeds or the seed is reloaded.
        st().codes.remove(r.user.mobile);
        r.user.phone_step_one = true;
        return ok("验证成功", null);
    }

    private Reply phoneStepTwo(Req r) {
        // Step two is refused until step one has passed for this user.
        if (!r.user.phone_step_one) {
            return fail(FAIL, "请先验证原手机号");
        }
        String mobile = r.p("new_mobile", "");
        Reply refused = checkNewMobile(r.user, mobile);
        // The new mobile is validated before its code, so a badly formed or taken mobile is
        // reported ahead of a wrong code.
        if (refused == null) {
            refused = checkCode(mobile, r.p("verification_code", ""));
        }
        if (refused != null) {
            return refused;
        }
        st().codes.remove(mobile);
        r.user.mobile = mobile;
        // Clearing the flag means a further change has to start again from step one.
        r.user.phone_step_one = false;
        return ok("手机号修改成功", null);
    }

    private Reply changePassword(Req r) {
        // Unlike forgetPassword, this checks the length before the code. setPassword then ends
        // every session of the user, including the one that made this call.
        Reply refused = checkPassword(r.p("password", ""));
        if (refused == null) {
            refused = checkCode(r.user.mobile, r.p("verification_code", ""));
        }
        if (refused != null) {
            return refused;
        }
        setPassword(r.user, r.p("password"), r.user.mobile);
        return ok("密码修改成功", null);
    }

    private String issueCode(String mobile) {
        // Pads with zeros to six digits, so nextInt giving 4217 yields "004217". Each mobile holds
        // one code, and a later code overwrites the earlier one.
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        st().codes.put(mobile, code);
        return code;
    }

    private Reply checkCode(String mobile, String code) {
        if (code.isEmpty()) {
            return fail(FAIL, "请输入验证码");
        }
        // When no code is stored for the mobile, the lookup gives null, so any input fails.
        // Checking does not remove the code; the callers that succeed remove it.
        if (!code.equals(st().codes.get(mobile))) {
            return fail(FAIL, "验证码错误");
        }
        return null;
    }

    private static Reply checkPassword(String password) {
        // Both limits are inclusive and count Java chars: 6 passes, 5 and 21 fail.
        if (password.length() < 6 || password.length() > 20) {
            return fail(FAIL, "密码长度为6-20位");
        }
        return null;
    }

    private Reply checkNewMobile(State.User user, String mobile) {
        // Must be 1 followed by exactly ten digits, 11 characters in all.
        if (!mobile.matches("1\\d{10}")) {
            return fail(FAIL, "手机号格式不正确");
        }
        if (mobile.equals(user.mobile)) {
            return fail(FAIL, "新手机号不能与原手机号相同");
        }
        for (State.User other : st().users) {
            // Compares by identity so that the user's own entry is skipped; the loop looks only
            // for another user holding the mobile.
            if (other != user && mobile.equals(other.mobile)) {
                return fail(FAIL, "该手机号已被其他用户使用");
            }
        }
        return null;
    }

    /** A new password ends every session of the user. */
    private void setPassword(State.User user, String password, String mobile) {
        user.password = password;
        // Setting is_init_pass to 0 marks the password as no longer the initial one, a flag that
        // userData returns at login.
        user.is_init_pass = 0;
        st().codes.remove(mobile);
        // Uses the iterator's remove so entries can be dropped while walking the map. The walk
        // removes the tokens of every meter the user owns. Each token value is a code stored by
        // userData, so the meter lookup finds a meter.
        Iterator<Map.Entry<String, String>> it = st().tokens.entrySet().iterator();
        while (it.hasNext()) {
            if (user.id.equals(st().meter(it.next().getValue()).user_id)) {
                it.remove();
            }
        }
    }

    // The user.

    private Reply myInfo(Req r) {
        // Always describes the signed-in meter, whatever code was sent. A missing avatar key
        // becomes "" through objectUrl.
        return ok(m("code", r.meter.code, "avatar", server.objectUrl(r.user.avatar), "balance", money(r.meter.balance),
                "dl_balance", r.user.dl_balance, "mobile", r.user.mobile));
    }

    private Reply updateAvatar(Req r) {
        String key = r.p("avatar", "");
        if (key.isEmpty()) {
            return fail(FAIL, "请上传头像");
        }
        // Only keys already in the object store (seeded pictures or uploads) are accepted. The
        // user keeps the key, and the address is built again on each read.
        if (!st().objects.containsKey(key)) {
            return fail(FAIL, "图片不存在，请重新上传");
        }
        r.user.avatar = key;
        return ok("头像修改成功", m("avatar", server.objectUrl(key)));
    }

    private Reply addMes(Req r) {
        String content = r.p("content", "");
        if (content.isEmpty()) {
            return fail(FAIL, "请输入反馈内容");
        }
        State.Feedback feedback = new State.Feedback();
        feedback.code = r.meter.code;
        feedback.content = content;
        // The pictures are validated before anything is stored, so a bad key leaves no feedback
        // behind.
        Reply refused = pictures(r, feedback.pics);
        if (refused != null) {
            return refused;
        }
        feedback.created_at = now();
        st().feedbacks.add(feedback);
        return ok("提交成功", null);
    }

    private Reply pictures(Req r, List<String> into) {
        // Each of the three picture fields is optional, and empty ones are skipped. The first
        // unknown key refuses the whole request; keys added before it stay in into, but the caller
        // then drops that object.
        for (String field : new String[]{"pic_one", "pic_two", "pic_three"}) {
            String key = r.p(field, "");
            if (!key.isEmpty()) {
                if (!st().objects.containsKey(key)) {
                    return fail(FAIL, "图片不存在，请重新上传");
                }
                into.add(key);
            }
        }
        return null;
    }

    private Reply meterList(Req r) {
        List<Object> cards = new ArrayList<>();
        for (State.Meter meter : st().meters) {
            // Lists every meter of the signed-in user in State order, each one shown with the
            // user's avatar.
            if (meter.user_id.equals(r.user.id)) {
                cards.add(m("avatar", server.objectUrl(r.user.avatar), "code", meter.code, "detail_address", meter.detail_address,
                        "install_position", meter.install_position, "meter_type_new", meter.meter_type_new));
            }
        }
        return ok(m("card_list", cards));
    }

    private Reply messages(Req r) {
        String type = r.p("type", "");
        List<State.Message> list = new ArrayList<>();
        for (State.Message message : st().messages) {
            // The type filter compares against the string form of message.type. An empty type
            // keeps every type.
            if (message.code.equals(r.meter.code) && (type.isEmpty() || type.equals(String.valueOf(message.type)))) {
                list.add(message);
            }
        }
        // reversed() applies to the whole chain, so the newest message comes first, and on equal
        // times the higher id comes first.
        list.sort(Comparator.comparing((State.Message x) -> x.created_at).thenComparing(x -> x.id).reversed());
        List<Object> rows = new ArrayList<>();
        for (State.Message message : BackendServer.page(r, list)) {
            rows.add(m("id", message.id, "title", message.title, "type", message.type,
                    "created_at", message.created_at, "is_read", message.is_read));
        }
        return ok(rows);
    }

    private Reply messageCount(Req r) {
        // Counts only unread messages (is_read 0) of the meter named by code, or of the signed-in
        // meter when no code is sent.
        State.Meter meter = own(r);
        if (meter == null) {
            return fail(FAIL, "表号不存在");
        }
        int count = 0;
        for (State.Message message : st().messages) {
            if (message.code.equals(meter.code) && message.is_read == 0) {
                count++;
            }
        }
        return ok(m("count", count));
    }

    // Notices, adverts, manuals and pages.

    private Reply adverts(Req r) {
        int type = type(r);
        List<Object> rows = new ArrayList<>();
        for (State.Advert advert : st().adverts) {
            // Adverts with meter_type 0 are shown for every meter type.
            if (advert.meter_type == 0 || advert.meter_type == type) {
                rows.add(m("id", advert.id, "image", server.objectUrl(advert.image), "linkurl", advert.linkurl));
            }
        }
        return ok(rows);
    }

    private Reply active(Req r) {
        int type = type(r);
        for (State.Active active : st().actives) {
            // Returns the first entry whose type matches exactly, with no type-0 fallback. When
            // none matches, every field is an empty string.
            if (active.meter_type == type) {
                return ok(m("cover", server.objectUrl(active.cover), "article_id", active.article_id, "active_id", active.active_id));
            }
        }
        return ok(m("cover", "", "article_id", "", "active_id", ""));
    }

    private Reply activeInfo(Req r) {
        String id = r.p("active_id", "");
        // Looks the entry up by active_id alone, across all meter types.
        for (State.Active active : st().actives) {
            if (active.active_id.equals(id)) {
                return ok(m("title", active.title, "content", active.content));
            }
        }
        return fail(FAIL, "内容不存在");
    }

    private Reply notices(Req r) {
        State.Meter meter = own(r);
        if (meter == null) {
            return fail(FAIL, "表号不存在");
        }
        List<State.Notice> list = new ArrayList<>();
        for (State.Notice notice : st().notices) {
            // Filters by the type of the meter from own(r), not by a meter_type_new field, and
            // sorts newest first.
            if (notice.meter_type == 0 || notice.meter_type == meter.meter_type_new) {
                list.add(notice);
            }
        }
        list.sort(Comparator.comparing((State.Notice n) -> n.created_at).reversed());
        List<Object> rows = new ArrayList<>();
        for (State.Notice notice : BackendServer.page(r, list)) {
            rows.add(m("article_id", notice.article_id, "cover", server.objectUrl(notice.cover), "title", notice.title,
                    "operation_tag", notice.operation_tag));
        }
        return ok(rows);
    }

    private Reply noticeInfo(Req r) {
        String id = r.p("article_id", "");
        for (State.Notice notice : st().notices) {
            if (notice.article_id.equals(id)) {
                return ok(m("content", notice.content));
            }
        }
        return fail(FAIL, "公告不存在");
    }

    private Reply manuals(Req r) {
        int type = type(r);
        List<State.Manual> list = new ArrayList<>();
        // Keeps matches in State order, with no sorting, before paging.
        for (State.Manual manual : st().manuals) {
            if (manual.meter_type == 0 || manual.meter_type == type) {
                list.add(manual);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (State.Manual manual : BackendServer.page(r, list)) {
            rows.add(m("id", manual.id, "article_id", manual.article_id, "title", manual.title,
                    "cover", server.objectUrl(manual.cover)));
        }
        return ok(rows);
    }

    /** shou_id is the entry's article_id (its id is taken too). */
    private Reply manualInfo(Req r) {
        String id = r.p("shou_id", "");
        for (State.Manual manual : st().manuals) {
            if (manual.article_id.equals(id) || manual.id.equals(id)) {
                return ok(m("title", manual.title, "content", manual.content));
            }
        }
        return fail(FAIL, "手册不存在");
    }

    private Reply about(Req r) {
        int type = type(r);
        State.About found = null;
        for (State.About about : st().abouts) {
            // An exact type match always replaces found, so the last exact match wins. A type-0
            // entry is taken only while nothing has been found. For type 2, the lists [0, 2] and
            // [2, 0] both give the type-2 entry.
            if (about.meter_type == type || (found == null && about.meter_type == 0)) {
                found = about;
            }
        }
        if (found == null) {
            return fail(FAIL, "暂无内容");
        }
        return ok(m("title", found.title, "content", found.content));
    }

    /** wei_type 5: the price standard of a meter type, as HTML made from its tiers. */
    private Reply news(Req r) {
        // Calling equals on the literal tolerates a null value. Any wei_type other than "5" gets
        // the no-content refusal.
        if (!"5".equals(r.p("wei_type"))) {
            return fail(FAIL, "暂无内容");
        }
        int type = type(r);
        List<State.Tier> tiers = st().tiers.get(String.valueOf(type));
        if (tiers == null) {
            return fail(FAIL, "暂无内容");
        }
        String unit = unit(type);
        StringBuilder html = new StringBuilder();
        // Takes the first character of the resource name, so type 1 gives the heading 水价标准.
        html.append("<h3>").append(resourceName(type).substring(0, 1)).append("价标准</h3>");
        html.append("<p>实行按月阶梯计价，各阶梯价格如下：</p><table border=\"1\" cellspacing=\"0\" cellpadding=\"6\">");
        html.append("<tr><th>阶梯</th><th>月用量(").append(unit).append(")</th><th>单价(元/").append(unit).append(")</th></tr>");
        double lower = 0;
        for (int k = 0; k < tiers.size(); k++) {
            State.Tier tier = tiers.get(k);
            // Each row runs from the previous tier's upto to its own, and the last row is
            // open-ended. Tiers with upto 15, 25 and 999 give 0-15, 15-25 and 25以上. These are the
            // seeded tiers, not the trade-shifted bounds that meterInfo shows.
            String range = k == tiers.size() - 1 ? num(lower) + "以上" : num(lower) + "-" + num(tier.upto);
            html.append("<tr><td>").append(ladderName(k + 1)).append("</td><td>").append(range).append("</td><td>")
                    .append(money(tier.price)).append("</td></tr>");
            lower = tier.upto;
        }
        html.append("</table><p>阶梯额度可在资源交易中心转让，转让后的额度计入当月阶梯。</p>");
        return ok(m("content", html.toString()));
    }

    // Sign-in and de-coins.

    private Reply signInfo(Req r) {
        State.User user = r.user;
        LocalDate today = LocalDate.now();
        boolean signedToday = user.signed_dates.contains(today.toString());
        // When the user has not signed in today, the streak is counted back from yesterday, so a
        // streak that is still unbroken shows its length.
        int streak = streak(user, signedToday ? today : today.minusDays(1));
        // Finds the position inside the current seven-day cycle. Signed in today with a streak of
        // 9 gives (9-1)%7 = 1, so the row starts yesterday. Not signed in today with a streak of 3
        // gives 3, so today is the fourth cell.
        int position = signedToday ? (streak - 1) % 7 : streak % 7;
        LocalDate start = today.minusDays(position);
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate day = start.plusDays(i);
            days.add(m("day", String.format(Locale.ROOT, "%02d.%02d", day.getMonthValue(), day.getDayOfMonth()),
                    "week", WEEK[day.getDayOfWeek().getValue() - 1],
                    "is_sign", user.signed_dates.contains(day.toString()) ? 1 : 0));
        }
        double earned = 0;
        for (State.Coin coin : st().coins) {
            // Today's coins whose title contains 签到. This includes the box bonus, whose title also
            // contains it, so a seventh day shows 25.
            if (coin.user_id.equals(user.id) && coin.created_at.startsWith(today.toString()) && coin.title.contains("签到")) {
                earned += coin.sign_money;
            }
        }
        String rule = "<p>1. 每日签到可获得" + SIGN_COINS + "个得利币。</p><p>2. 连续签到7天开启宝箱，额外获得" + BOX_COINS
                + "个得利币；中断后重新计算。</p><p>3. 得利币可在商城兑换商品时抵扣使用。</p>";
        return ok(m("dlb_money", num(earned), "rule", rule, "today_is_sign", signedToday ? 1 : 0, "sign_num", streak,
                "list", days));
    }

    private Reply sign(Req r) {
        State.User user = r.user;
        LocalDate today = LocalDate.now();
        // At most one sign-in per calendar day; a repeat gets SIGNED_TODAY instead of FAIL.
        if (user.signed_dates.contains(today.toString())) {
            return fail(SIGNED_TODAY, "今日已签到，不可重复签到");
        }
        user.signed_dates.add(today.toString());
        // Today's date is added before counting, so the streak includes today. A streak of 7 or 14
        // also pays BOX_COINS.
        int streak = streak(user, today);
        int coins = SIGN_COINS;
        addCoin(user, "每日签到", SIGN_COINS);
        if (streak % 7 == 0) {
            coins += BOX_COINS;
            addCoin(user, "连续签到7天开宝箱", BOX_COINS);
        }
        return ok("签到成功，获得" + coins + "个得利币", null);
    }

    private int streak(State.User user, LocalDate last) {
        int days = 0;
        // Counts consecutive dates going back from last. With signed dates for today, yesterday
        // and three days ago, counting from today gives 2.
        while (user.signed_dates.contains(last.minusDays(days).toString())) {
            days++;
        }
        return days;
    }

    private void addCoin(State.User user, String title, int amount) {
        State.Coin coin = new State.Coin();
        coin.user_id = user.id;
        coin.title = title;
        coin.sign_money = amount;
        coin.created_at = now();
        st().coins.add(coin);
        // The coin record and dl_balance are updated together here. signList reads the records,
        // and myInfo reads the balance.
        user.dl_balance += amount;
    }

    private Reply signList(Req r) {
        List<State.Coin> coins = new ArrayList<>();
        for (State.Coin coin : st().coins) {
            if (coin.user_id.equals(r.user.id)) {
                coins.add(coin);
            }
        }
        // Sorting newest first puts all coins of one date next to each other, which the grouping
        // below depends on.
        coins.sort(Comparator.comparing((State.Coin c) -> c.created_at).reversed());
        List<Object> days = new ArrayList<>();
        String date = null;
        List<Object> rows = null;
        for (State.Coin coin : coins) {
            // created_at has the form yyyy-MM-dd HH:mm:ss, so the first ten characters are the
            // date and characters 11 to 16 are HH:mm.
            String day = coin.created_at.substring(0, 10);
            if (!day.equals(date)) {
                date = day;
                rows = new ArrayList<>();
                days.add(m("time", day, "list", rows));
            }
            rows.add(m("sign_money", money(coin.sign_money), "created_at", coin.created_at.substring(11, 16), "title", coin.title));
        }
        return ok(m("total_dl_balance", r.user.dl_balance, "list", days));
    }

    // The meter: use, prices and bills.

    private Reply meterInfo(Req r) {
        State.Meter meter = own(r);
        if (meter == null) {
            return fail(FAIL, "表号不存在");
        }
        State.User user = st().user(meter.user_id);
        double totalUse = 0;
        double totalMoney = 0;
        // Totals every month kept in meter.use. Each month is priced on its own through cost,
        // because tiers restart every month.
        for (int i = 0; i < meter.use.size(); i++) {
            totalUse += meter.use.get(i);
            totalMoney += cost(meter, meter.use.get(i));
        }
        List<State.Tier> tiers = tiers(meter);
        List<Double> bounds = bounds(meter);
        String unit = unit(meter.meter_type_new);
        List<Object> prices = new ArrayList<>();
        double lower = 0;
        for (int k = 0; k < tiers.size(); k++) {
            // The ranges use the trade-shifted bounds. The last tier is open-ended because parts
            // prices all use above the last bound at the last price.
            String range = k == tiers.size() - 1 ? num(lower) + unit + "以上" : num(lower) + "-" + num(bounds.get(k)) + unit;
            prices.add(m("title", ladderName(k + 1), "detail", range + "，" + money(tiers.get(k).price) + "元/" + unit));
            lower = bounds.get(k);
        }
        // The current price is the price of the tier this month's use has reached.
        int ladder = ladder(meter, use(meter, 0));
        // Balances below 20 get the low-balance reminder. The valve is shown open only while the
        // balance is above zero.
        String reminder = meter.balance < 20 ? "表具余额不足20元，请及时充值，以免关阀停用" : "表具余额充足，请放心使用";
        return ok(m("total_money", money(totalMoney), "user_name", user.user_name, "mobile", user.mobile,
                "install_region", meter.install_region, "install_position", meter.install_position,
                "detail_address", meter.detail_address, "meter_type_str", typeName(meter.meter_type_new),
                "total_dosage", num(totalUse), "init_dosage", meter.init_dosage,
                "current_price", money(tiers.get(ladder - 1).price) + "元/" + unit,
                "switch_valve", meter.balance > 0 ? "开阀" : "关阀", "meter_type_new", meter.meter_type_new,
                "reminder", reminder, "balance", money(meter.balance), "code", meter.code, "price_param_data", prices));
    }

    /** Home: this month's use, its cost and the balance, in that order. */
    private Reply meterUse(Req r) {
        State.Meter meter = own(r);
        if (meter == null) {
            return fail(FAIL, "表号不存在");
        }
        double use = use(meter, 0);
        String word = useWord(meter.meter_type_new);
        String unit = unit(meter.meter_type_new);
        List<Object> params = new ArrayList<>();
        params.add(m("text", "本月用" + word + "量(" + unit + ")", "number", num(use)));
        params.add(m("text", "本月" + word + "费(元)", "number", money(cost(meter, use))));
        params.add(m("text", "表具余额(元)", "number", money(meter.balance)));
        return ok(m("current_ladder", ladder(meter, use), "meter_type_new", meter.meter_type_new, "code", meter.code,
                "price_param_data", params));
    }

    private Reply balance(Req r) {
        State.Meter meter = own(r);
        if (meter == null) {
            return fail(FAIL, "表号不存在");
        }
        String tip;
        // Daily cost is last month's cost divided by that month's length. A cost of 90 over 30
        // days gives 3, and a balance of 86.50 then lasts floor(28.83) = 28 days. With no stored
        // last month, daily is 0 and the estimate tip is used.
        double daily = cost(meter, use(meter, 1)) / YearMonth.now().minusMonths(1).lengthOfMonth();
        // A balance at or below zero is checked first, so an account in debt never gets a days
        // estimate.
        if (meter.balance <= 0) {
            tip = "表具已欠费，请尽快充值";
        } else if (daily > 0) {
            tip = "按上月用量估算，余额约可使用" + (int) Math.floor(meter.balance / daily) + "天";
        } else {
            tip = "当前余额为预估，精准金额等待更新";
        }
        return ok(m("balance", money(meter.balance), "tip", tip));
    }

    /** This month against the tiers of the signed-in meter. */
    private Reply dialInfo(Req r) {
        // Always uses the signed-in meter, whatever code was sent.
        State.Meter meter = r.meter;
        double use = use(meter, 0);
        List<Double> bounds = bounds(meter);
        List<Object> list = new ArrayList<>();
        for (double bound : bounds) {
            list.add(m("ladder_dosage", bound));
        }
        int ladder = ladder(meter, use);
        String unit = unit(meter.meter_type_new);
        // Below the top tier, the tip gives the distance to the current tier's bound. With bounds
        // [15, 25, 999] and use 12, the tier is 1 and the tip reads 距第二阶梯还有3方 on a water meter.
        String tip = ladder < bounds.size()
                ? "本月用量处于" + ladderName(ladder) + "，距" + ladderName(ladder + 1) + "还有" + num(bounds.get(ladder - 1) - use) + unit
                : "本月用量已处于最高阶梯，请合理安排用" + useWord(meter.meter_type_new);
        return ok(m("list", list, "total_ladder_dosage", round(use), "month", String.valueOf(YearMonth.now().getMonthValue()),
                "total_money", money(cost(meter, use)), "total_dosage", num(use), "tip", tip));
    }

    private Reply historyList(Req r) {
        State.Meter meter = own(r);
        if (meter == null) {
            return fail(FAIL, "表号不存在");
        }
        // A missing or unreadable year defaults to the current one.
        int year = parseInt(r.p("year"), YearMonth.now().getYear());
        double dosage = 0;
        double total = 0;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < meter.use.size(); i++) {
            YearMonth month = YearMonth.now().minusMonths(i);
            // Walks back from the current month and keeps only the months in the asked year, so
            // the list runs newest first.
            if (month.getYear() != year) {
                continue;
            }
            double use = meter.use.get(i);
            double cost = cost(meter, use);
            dosage += use;
            total += cost;
            list.add(m("ladder_dosage", num(use), "ladder_money", money(cost),
                    "month", String.format(Locale.ROOT, "%d年%02d月", year, month.getMonthValue()),
                    "ladder_number", ladder(meter, use)));
        }
        return ok(m("dosage", num(dosage), "total_money", money(total), "list", list));
    }

    private Reply historyDetail(Req r) {
        State.Meter meter = own(r);
        if (meter == null) {
            return fail(FAIL, "表号不存在");
        }
        // A missing year parses to 0, which puts the month out of range, so the request is refused
        // with 暂无该月用量.
        Double use = use(meter, parseInt(r.p("year"), 0), month(r.p("month", "")));
        if (use == null) {
            return fail(FAIL, "暂无该月用量");
        }
        String word = useWord(meter.meter_type_new);
        String unit = unit(meter.meter_type_new);
        List<Object> list = new ArrayList<>();
        double[] parts = parts(meter, use);
        List<State.Tier> tiers = tiers(meter);
        for (int k = 0; k < parts.length; k++) {
            // Only tiers with some use get a row, except the first tier, which always appears even
            // at zero.
            if (parts[k] > 0 || k == 0) {
                List<Object> info = new ArrayList<>();
                info.add(m("title", "用" + word + "量", "value", num(parts[k]) + unit));
                info.add(m("title", "单价", "value", money(tiers.get(k).price) + "元/" + unit));
                info.add(m("title", word + "费", "value", money(parts[k] * tiers.get(k).price) + "元"));
                list.add(m("ladder_num", "第" + NUMBERS[k], "info", info));
            }
        }
        return ok(m("ladder_dosage", num(use), "ladder_money", money(cost(meter, use)),
                "tip", "以上金额按当前阶梯价格计算，实际扣费以表具结算为准。", "list", list));
    }

    private Reply myBill(Req r) {
        // Always the signed-in meter. There is one row per stored month, newest first, each priced
        // separately.
        State.Meter meter = r.meter;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < meter.use.size(); i++) {
            YearMonth month = YearMonth.now().minusMonths(i);
            list.add(m("ladder_money", money(cost(meter, meter.use.get(i))), "year", String.valueOf(month.getYear()),
                    "month", String.format(Locale.ROOT, "%02d", month.getMonthValue())));
        }
        return ok(m("code_info", m("avatar", server.objectUrl(r.user.avatar), "code", meter.code, "area_name", meter.install_region),
                "list", list));
    }

    private Reply myBillDetail(Req r) {
        State.Meter meter = own(r);
        if (meter == null) {
            return fail(FAIL, "表号不存在");
        }
        Double use = use(meter, parseInt(r.p("year"), 0), month(r.p("month", "")));
        if (use == null) {
            return fail(FAIL, "暂无该月账单");
        }
        String word = useWord(meter.meter_type_new);
        String unit = unit(meter.meter_type_new);
        double[] parts = parts(meter, use);
        List<State.Tier> tiers = tiers(meter);
        List<Object> list = new ArrayList<>();
        // The first tier's amount is reported as the base fee and everything above it as the
        // over-tier fee. With prices 3, 4.5 and 6 and parts [15, 10, 2], the amounts are 45, 45
        // and 12, so the base is 45, the excess 57 and the total 102.
        double first = 0;
        double total = 0;
        for (int k = 0; k < parts.length; k++) {
            double amount = parts[k] * tiers.get(k).price;
            total += amount;
            if (k == 0) {
                first = amount;
            }
            if (parts[k] > 0 || k == 0) {
                List<Object> info = new ArrayList<>();
                info.add(m("title", "用" + word + "量", "value", num(parts[k]) + unit));
                info.add(m("title", "单价", "value", money(tiers.get(k).price) + "元/" + unit));
                info.add(m("title", word + "费", "value", money(amount) + "元"));
                list.add(m("ladder_num", "第" + NUMBERS[k], "info", info));
            }
        }
        List<Object> totals = new ArrayList<>();
        totals.add(m("title", "基础" + word + "费", "value", money(first)));
        totals.add(m("title", "超阶梯" + word + "费", "value", money(total - first)));
        totals.add(m("title", "合计", "value", money(total)));
        return ok(m("list", list, "total", totals));
    }

    /** This year's use times the type's factor, in tonnes of CO2; tip is the factor (kg a unit). */
    private Reply emissions(Req r) {
        State.Meter meter = own(r);
        if (meter == null) {
            return fail(FAIL, "表号不存在");
        }
        double factor = meter.meter_type_new == 2 ? 2.1622 : meter.meter_type_new == 3 ? 0.785 : 0.91;
        double use = 0;
        for (int i = 0; i < meter.use.size(); i++) {
            // Only months of meter.use that fall in the current calendar year count, so early in a
            // year few months add up.
            if (YearMonth.now().minusMonths(i).getYear() == YearMonth.now().getYear()) {
                use += meter.use.get(i);
            }
        }
        // Use times factor divided by 1000, shown with four decimals. A type-1 meter with 100
        // units gives 100 × 0.91 / 1000 = 0.0910. The tip is the factor itself.
        return ok(m("emissions", String.format(Locale.ROOT, "%.4f", use * factor / 1000), "tip", String.valueOf(factor)));
    }

    // Top-ups.

    private Reply rechargeOrder(Req r) {
        State.Meter meter = own(r);
        if (meter == null) {
            return fail(FAIL, "表号不存在");
        }
        // parseMoney rounds to two decimals and returns -1 for unreadable text, so bad input fails
        // the check below.
        double amount = parseMoney(r.p("recharge_money", ""));
        if (amount <= 0) {
            return fail(FAIL, "请输入正确的充值金额");
        }
        int type = parseInt(r.p("recharge_type"), 0);
        // Only types 3, 4 and 5 are accepted, the ones payName shows as WeChat Pay, Alipay and
        // UnionPay. Type 1 is kept for recharge-card records.
        if (type < 3 || type > 5) {
            return fail(FAIL, "请选择支付方式");
        }
        State.RechargeOrder order = new State.RechargeOrder();
        // The first order gets 5001, the next 5002. Ids stay unique only while orders are never
        // removed from the list. The id is returned under the name meter_id, which payBuy then
        // reads back.
        order.id = 5000 + st().recharge_orders.size() + 1;
        order.code = meter.code;
        order.recharge_type = type;
        order.money = amount;
        order.created_at = now();
        st().recharge_orders.add(order);
        return ok(m("meter_id", String.valueOf(order.id)));
    }

    /** Pay parameters for an open top-up; the payment itself never completes here. */
    private Reply payBuy(Req r) {
        String category = r.p("pay_category", "");
        int id = parseInt(r.p("meter_id"), -1);
        State.RechargeOrder order = null;
        for (State.RechargeOrder o : st().recharge_orders) {
            // The order's meter must belong to the signed-in user, though it may be any of the
            // user's meters. If two orders share an id, the last one wins.
            if (o.id == id && st().meter(o.code).user_id.equals(r.user.id)) {
                order = o;
            }
        }
        if (order == null) {
            return fail(FAIL, "订单不存在");
        }
        if (order.status != 0) {
            return fail(FAIL, "订单已支付");
        }
        String[] categories = {"appWechat", "appAlipay", "appUnion"};
        // recharge_type minus 3 picks the expected category: 3 is appWechat, 4 appAlipay, 5
        // appUnion. This method never changes the order, so it stays open and can be asked for
        // again.
        if (!category.equals(categories[order.recharge_type - 3])) {
            return fail(FAIL, "支付方式与订单不符");
        }
        return ok(payParams(category, "R" + order.id, order.money, "表具" + order.code + "充值"));
    }

    private Map<String, Object> payParams(String category, String tradeNo, double amount, String subject) {
        // The card amount and the pay amount are always equal here.
        Map<String, Object> data = m("card_amount", money(amount), "pay_amount", money(amount));
        String stamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        if ("appAlipay".equals(category)) {
            String content = "{\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + money(amount) + "\",\"subject\":\""
                    + subject + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            // The signature is random hex, so nothing can verify these parameters.
            data.put("appAlipay", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2"
                    + "&timestamp=" + stamp + "&version=1.0&biz_content=" + encode(content) + "&sign=" + hex(32));
        } else if ("appWechat".equals(category)) {
            String timestamp = String.valueOf(Instant.now().getEpochSecond());
            data.put("wechat", m("appid", "wx0000000000000000", "partnerid", "1900000109", "prepayid", "wx" + stamp + tradeNo,
                    "package", "Sign=WXPay", "noncestr", hex(16), "timestamp", timestamp,
                    "sign", hex(16).toUpperCase(Locale.ROOT)));
        } else if ("appUnion".equals(category)) {
            // The UnionPay trade number is the 14-digit timestamp followed by seven zero-padded
            // digits taken from the hash of tradeNo.
            data.put("appUnion", stamp + String.format(Locale.ROOT, "%07d", Math.abs(tradeNo.hashCode()) % 10000000));
        }
        return data;
    }

    private Reply rechargeCard(Req r) {
        State.Meter meter = own(r);
        if (meter == null) {
            return fail(FAIL, "表号不存在");
        }
        String pass = r.p("pass", "");
        State.Card card = null;
        for (State.Card c : st().cards) {
            // Looks through every card, so if two cards share a password, the later one is used.
            if (c.pass.equals(pass)) {
                card = c;
            }
        }
        if (card == null) {
            return fail(CARD_UNKNOWN, "充值卡密码错误，请核对后重新输入");
        }
        // The checks run in a fixed order (used, expired, wrong type), each with its own code that
        // the app shows in its card-error dialog.
        if (card.used_by != null && !card.used_by.isEmpty()) {
            return fail(CARD_USED, "该充值卡已被使用");
        }
        // expires is an ISO date, and a card becomes expired only after that day, so it still
        // works on the expiry date itself. A card with no date never expires.
        if (card.expires != null && !card.expires.isEmpty() && LocalDate.now().isAfter(LocalDate.parse(card.expires))) {
            return fail(CARD_EXPIRED, "该充值卡已过期");
        }
        // A card with meter_type 0 fits any meter type.
        if (card.meter_type != 0 && card.meter_type != meter.meter_type_new) {
            return fail(CARD_WRONG_TYPE, "该充值卡仅限" + typeName(card.meter_type) + "使用");
        }
        // Marks the card as used, credits the balance and writes the history record, all while the
        // server lock is held. The record's type 1 makes payName show it as a recharge card.
        card.used_by = meter.code;
        card.used_at = now();
        meter.balance += card.amount;
        State.Recharge record = new State.Recharge();
        record.id = nextRechargeId();
        record.code = meter.code;
        record.recharge_type = 1;
        record.recharge_money = card.amount;
        record.pay_money = card.amount;
        record.created_at = card.used_at;
        st().recharges.add(record);
        return ok("充值成功", m("recharge_money", money(card.amount), "pay_money", money(card.amount)));
    }

    private Reply rechargeList(Req r) {
        State.Meter meter = own(r);
        if (meter == null) {
            return fail(FAIL, "表号不存在");
        }
        List<State.Recharge> list = new ArrayList<>();
        for (State.Recharge record : st().recharges) {
            if (record.code.equals(meter.code)) {
                list.add(record);
            }
        }
        // Newest first. Records with the same time are ordered by higher id first.
        list.sort(Comparator.comparing((State.Recharge x) -> x.created_at).thenComparing(x -> x.id).reversed());
        List<Object> rows = new ArrayList<>();
        for (State.Recharge record : BackendServer.page(r, list)) {
            rows.add(m("id", record.id, "code", record.code, "recharge_type", record.recharge_type,
                    "recharge_type_str", payName(record.recharge_type), "recharge_money", money(record.recharge_money),
                    "pay_money", money(record.pay_money), "created_at", record.created_at));
        }
        return ok(rows);
    }

    private int nextRechargeId() {
        // One more than the highest id in use, or 1 when there are no records yet.
        int id = 0;
        for (State.Recharge record : st().recharges) {
            id = Math.max(id, record.id);
        }
        return id + 1;
    }

    // Repair requests.

    private Reply addWarning(Req r) {
        State.Meter meter = own(r);
        if (meter == null) {
            return fail(FAIL, "表号不存在");
        }
        String contact = r.p("contact", "");
        String phone = r.p("phone", "");
        // Contact and phone are required, and the content may be empty. The pictures are checked
        // before an id is given, so a refused request uses up no id.
        if (contact.isEmpty()) {
            return fail(FAIL, "请输入联系人");
        }
        if (phone.isEmpty()) {
            return fail(FAIL, "请输入联系电话");
        }
        State.Warning warning = new State.Warning();
        Reply refused = pictures(r, warning.pics);
        if (refused != null) {
            return refused;
        }
        int id = 0;
        // New ids are the highest id plus one, counted across all meters.
        for (State.Warning w : st().warnings) {
            id = Math.max(id, w.id);
        }
        warning.id = id + 1;
        warning.code = meter.code;
        warning.contact = contact;
        warning.phone = phone;
        warning.warning_content = r.p("warning_content", "");
        warning.warning_status_str = "待处理";
        warning.created_at = now();
        st().warnings.add(warning);
        return ok("提交成功", null);
    }

    private Reply warnings(Req r) {
        State.Meter meter = own(r);
        if (meter == null) {
            return fail(FAIL, "表号不存在");
        }
        List<State.Warning> list = new ArrayList<>();
        for (State.Warning warning : st().warnings) {
            if (warning.code.equals(meter.code)) {
                list.add(warning);
            }
        }
        // Sorted by id, highest first. The id is sent as a string.
        list.sort(Comparator.comparing((State.Warning w) -> w.id).reversed());
        List<Object> rows = new ArrayList<>();
        for (State.Warning warning : BackendServer.page(r, list)) {
            rows.add(m("id", String.valueOf(warning.id), "warning_content", warning.warning_content,
                    "created_at", warning.created_at, "warning_status_str", warning.warning_status_str));
        }
        return ok(rows);
    }

    private Reply warningInfo(Req r) {
        int id = parseInt(r.p("warning_id"), -1);
        for (State.Warning warning : st().warnings) {
            State.Meter meter = st().meter(warning.code);
            // Ownership goes through the warning's own meter, so the user can open a repair
            // request of any meter they own, not just the signed-in one.
            if (warning.id == id && meter.user_id.equals(r.user.id)) {
                List<Object> images = new ArrayList<>();
                for (String key : warning.pics) {
                    images.add(m("image", server.objectUrl(key)));
                }
                return ok(m("warning_content", warning.warning_content, "install_region", meter.install_region,
                        "contact", warning.contact, "phone", warning.phone, "detail_address", meter.detail_address,
                        "warning_info", images));
            }
        }
        return fail(FAIL, "报修记录不存在");
    }

    // Trading tier quota.

    /** Listings on sale for the meter's type, or with is_my=1 the meter's own in every state. */
    private Reply resources(Req r) {
        boolean mine = r.i("is_my", 0) == 1;
        List<State.Resource> list = new ArrayList<>();
        for (State.Resource resource : st().resources) {
            // Status 10 means on sale. When is_my is not set, the list includes the user's own
            // listings that are on sale, and is_my marks them in each row.
            if (mine ? resource.code.equals(r.meter.code)
                    : resource.status == 10 && resource.type == r.meter.meter_type_new) {
                list.add(resource);
            }
        }
        String orderBy = r.p("order_by", "id");
        // Sorts by price, quota or id, and any other value falls back to id. Ties are always
        // broken by id.
        Comparator<State.Resource> order = "price".equals(orderBy) ? Comparator.comparingDouble((State.Resource x) -> x.price)
                : "quota".equals(orderBy) ? Comparator.comparingInt((State.Resource x) -> x.quota)
                : Comparator.comparingInt((State.Resource x) -> x.id);
        order = order.thenComparingInt(x -> x.id);
        // A desc sort reverses the tie-break as well.
        list.sort("desc".equalsIgnoreCase(r.p("sort", "asc")) ? order.reversed() : order);
        List<Object> rows = new ArrayList<>();
        // Paging here reads pageSize rather than the page_size used by BackendServer.page(Req,
        // ...).
        for (State.Resource resource : BackendServer.page(list, r.i("page", 1), r.i("pageSize", 20))) {
            rows.add(m("id", String.valueOf(resource.id), "is_my", resource.code.equals(r.meter.code) ? 1 : 0,
                    "order_id", "", "price", money(resource.price), "quota", String.valueOf(resource.quota),
                    "status", resource.status, "created_at", resource.created_at));
        }
        return ok(rows);
    }

    private Reply resourceDetail(Req r) {
        State.Resource resource = st().resource(parseInt(r.p("resources_id"), -1));
        if (resource == null) {
            return fail(FAIL, "资源不存在");
        }
        // Once a listing is sold, the paid order supplies order_sn and pay_time. Before that, both
        // are empty.
        State.ResOrder paid = paidOrder(resource);
        return ok(detail(resource, resource.status, paid, resource.code.equals(r.meter.code) ? 1 : 0));
    }

    /**
     * The status is passed in separately so that myOrderDetail can show the order's status while
     * resourceDetail shows the listing's.
     */
    private Map<String, Object> detail(State.Resource resource, int status, State.ResOrder order, int isMy) {
        return m("id", resource.id, "order_sn", order == null ? "" : order.order_sn, "quota", String.valueOf(resource.quota),
                "price", money(resource.price), "type", resource.type,
                "pay_time", order == null || order.pay_time == null ? "" : order.pay_time, "status", status,
                "ladder_number", ladderName(resource.ladder_number), "ladder_timezone_number", "",
                "operation_id", "", "price_param_id", String.valueOf(resource.ladder_number),
                "user_id", st().meter(resource.code).user_id, "updated_at", resource.updated_at,
                "created_at", resource.created_at, "is_delete", 0, "is_my", isMy);
    }

    /** What the meter may put on sale now: the rest of its current tier, less what is on sale already. */
    private Reply addDetail(Req r) {
        State.Meter meter = r.meter;
        // The tier is worked out from this month's use against the trade-shifted bounds, the same
        // way addResource does it.
        int ladder = ladder(meter, use(meter, 0));
        int left = sellable(meter, ladder);
        String unit = unit(meter.meter_type_new);
        String content = left > 0
                ? "本月用量处于" + ladderName(ladder) + "，本阶梯可出售额度为" + left + unit + "。发布后资源在交易中心出售，售出后额度从您的" + ladderName(ladder) + "中扣除。"
                : "本月用量处于" + ladderName(ladder) + "，暂无可出售额度。";
        return ok(m("type_id", String.valueOf(meter.meter_type_new), "ladder_number", ladder,
                "type_name", resourceName(meter.meter_type_new), "content", content));
    }

    private Reply addResource(Req r) {
        State.Meter meter = r.meter;
        // Type and tier must still match what add_detail reported. If use has crossed into the
        // next tier since then, the request is refused.
        if (!String.valueOf(meter.meter_type_new).equals(r.p("type"))) {
            return fail(FAIL, "资源类型与表具不符");
        }
        int ladder = ladder(meter, use(meter, 0));
        if (!String.valueOf(ladder).equals(r.p("ladder_number"))) {
            return fail(FAIL, "阶梯信息已变化，请重新进入发布");
        }
        int quota = parseInt(r.p("quota"), 0);
        if (quota <= 0) {
            return fail(FAIL, "请输入正确的出售额度");
        }
        double price = parseMoney(r.p("price", ""));
        if (price <= 0) {
            return fail(FAIL, "请输入正确的出售价格");
        }
        int left = sellable(meter, ladder);
        // sellable already subtracts the listings on sale in this tier, so several listings
        // together cannot exceed what is left in the tier.
        if (quota > left) {
            return fail(FAIL, "出售额度超过可出售额度" + left + unit(meter.meter_type_new));
        }
        State.Resource resource = new State.Resource();
        int id = 0;
        for (State.Resource x : st().resources) {
            id = Math.max(id, x.id);
        }
        resource.id = id + 1;
        resource.code = meter.code;
        resource.type = meter.meter_type_new;
        resource.ladder_number = ladder;
        resource.quota = quota;
        resource.price = price;
        resource.status = 10;
        resource.created_at = now();
        resource.updated_at = resource.created_at;
        st().resources.add(resource);
        return ok("发布成功", null);
    }

    /** status 11 takes an own listing off sale, 10 puts it back. */
    private Reply resourceStatus(Req r) {
        State.Resource resource = st().resource(parseInt(r.p("resources_id"), -1));
        if (resource == null) {
            return fail(FAIL, "资源不存在");
        }
        if (!resource.code.equals(r.meter.code)) {
            return fail(FAIL, "无权操作该资源");
        }
        int status = parseInt(r.p("status"), -1);
        if (status == 11 && resource.status == 10) {
            resource.status = 11;
        } else if (status == 10 && resource.status == 11) {
            // The listing is off sale (status 11), so sellable does not count it. It may go back
            // on sale only if what is left still covers its quota.
            if (resource.quota > sellable(r.meter, resource.ladder_number)) {
                return fail(FAIL, "可出售额度不足，无法重新上架");
            }
            resource.status = 10;
        } else {
            // Any other change is refused. Status 1 means sold.
            return fail(FAIL, resource.status == 1 ? "该资源已售出" : "资源状态不正确");
        }
        resource.updated_at = now();
        return ok("操作成功", null);
    }

    /** Opens an order for a listing; it is paid through check_pay. */
    private Reply buyResource(Req r) {
        State.Resource resource = st().resource(parseInt(r.p("resources_id"), -1));
        if (resource == null) {
            return fail(FAIL, "资源不存在");
        }
        // The buyer cannot be the seller's meter, the listing must be on sale, and the types must
        // match.
        if (resource.code.equals(r.meter.code)) {
            return fail(FAIL, "不能购买自己发布的资源");
        }
        if (resource.status != 10) {
            return fail(FAIL, "该资源已下架或已售出");
        }
        if (resource.type != r.meter.meter_type_new) {
            return fail(FAIL, "资源类型与表具不符");
        }
        State.ResOrder order = new State.ResOrder();
        int id = 0;
        for (State.ResOrder o : st().res_orders) {
            id = Math.max(id, o.order_id);
        }
        order.order_id = id + 1;
        // order_sn is the time as yyMMddHHmmss followed by the last three digits of the order id,
        // so order 1042 ends in 042.
        order.order_sn = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMMddHHmmss"))
                + String.format(Locale.ROOT, "%03d", order.order_id % 1000);
        order.resources_id = resource.id;
        order.code = r.meter.code;
        order.created_at = now();
        st().res_orders.add(order);
        // Opening an order does not change the listing. held adds this quota to the quotas of the
        // buyer's paid orders.
        int held = resource.quota;
        for (State.ResOrder o : st().res_orders) {
            if (o.status == 1 && o.code.equals(r.meter.code)) {
                held += st().resource(o.resources_id).quota;
            }
        }
        String unit = unit(resource.type);
        return ok(m("quota", String.valueOf(resource.quota), "order_id", String.valueOf(order.order_id),
                "order_sn", order.order_sn, "content", "当前购买" + resource.quota + unit + "，有效期内可用额度" + held + unit,
                "price", money(resource.price)));
    }

    private Reply payResource(Req r) {
        State.ResOrder order = st().resOrder(parseInt(r.p("order_id"), -1));
        // The order must belong to the signed-in meter and carry the same order_sn. Nothing here
        // marks it paid; this only returns payment parameters.
        if (order == null || !order.code.equals(r.meter.code)) {
            return fail(FAIL, "订单不存在");
        }
        if (!order.order_sn.equals(r.p("order_sn"))) {
            return fail(FAIL, "订单号不符");
        }
        if (order.status == 1) {
            return fail(FAIL, "订单已支付");
        }
        State.Resource resource = st().resource(order.resources_id);
        // The listing is checked again because it may have been taken off sale, or sold, after the
        // order was opened.
        if (resource.status != 10) {
            return fail(FAIL, "该资源已下架或已售出");
        }
        String category = r.p("category", "");
        if (!category.equals("appWechat") && !category.equals("appAlipay") && !category.equals("appUnion")) {
            return fail(FAIL, "请选择支付方式");
        }
        return ok(payParams(category, "S" + order.order_sn, resource.price, resourceName(resource.type) + "阶梯额度"));
    }

    private Reply myOrders(Req r) {
        List<State.ResOrder> list = new ArrayList<>();
        for (State.ResOrder order : st().res_orders) {
            if (order.code.equals(r.meter.code)) {
                list.add(order);
            }
        }
        // Newest order first, with is_my always 0 because these are purchases.
        list.sort(Comparator.comparingInt((State.ResOrder o) -> o.order_id).reversed());
        List<Object> rows = new ArrayList<>();
        for (State.ResOrder order : BackendServer.page(list, r.i("page", 1), r.i("pageSize", 20))) {
            State.Resource resource = st().resource(order.resources_id);
            rows.add(m("id", String.valueOf(resource.id), "is_my", 0, "order_id", String.valueOf(order.order_id),
                    "price", money(resource.price), "quota", String.valueOf(resource.quota), "status", order.status,
                    "created_at", order.created_at));
        }
        return ok(rows);
    }

    private Reply myOrderDetail(Req r) {
        State.ResOrder order = st().resOrder(parseInt(r.p("order_id"), -1));
        if (order == null || !order.code.equals(r.meter.code)) {
            return fail(FAIL, "订单不存在");
        }
        return ok(detail(st().resource(order.resources_id), order.status, order, 0));
    }

    /** The meter's completed trades and its tiers as trading left them. */
    private Reply resourceLog(Req r) {
        State.Meter meter = r.meter;
        List<Map<String, Object>> log = new ArrayList<>();
        for (State.ResOrder order : st().res_orders) {
            // Only paid orders count. A quota is positive when this meter bought it and negative
            // when it sold it.
            if (order.status != 1) {
                continue;
            }
            State.Resource resource = st().resource(order.resources_id);
            if (order.code.equals(meter.code)) {
                log.add(m("ladder_number_name", ladderName(resource.ladder_number), "name", "购买",
                        "created_at", order.pay_time, "quota", resource.quota));
            } else if (resource.code.equals(meter.code)) {
                log.add(m("ladder_number_name", ladderName(resource.ladder_number), "name", "出售",
                        "created_at", order.pay_time, "quota", -resource.quota));
            }
        }
        // Sorted by pay time ascending, then reversed, so the newest trade comes first.
        log.sort(Comparator.comparing((Map<String, Object> x) -> (String) x.get("created_at")));
        Collections.reverse(log);
        List<Object> list = new ArrayList<>();
        for (double bound : bounds(meter)) {
            list.add(m("ladder_dosage", bound));
        }
        return ok(m("log_list", log, "list", list));
    }

    private State.ResOrder paidOrder(State.Resource resource) {
        for (State.ResOrder order : st().res_orders) {
            // Returns the first paid order for the listing, or null while it is unsold.
            if (order.resources_id == resource.id && order.status == 1) {
                return order;
            }
        }
        return null;
    }

    private int sellable(State.Meter meter, int ladder) {
        List<Double> bounds = bounds(meter);
        // Quota can never be sold from the top tier, because it has no upper bound.
        if (ladder >= bounds.size()) {
            return 0;
        }
        // What is left is the current tier's bound minus this month's use minus the quota already
        // on sale in that tier. Bound 15, use 9.4 and 2 on sale leave 3.6, which floors to 3, and
        // a result never goes below 0.
        double left = bounds.get(ladder - 1) - use(meter, 0);
        for (State.Resource resource : st().resources) {
            if (resource.code.equals(meter.code) && resource.status == 10 && resource.ladder_number == ladder) {
                left -= resource.quota;
            }
        }
        return Math.max(0, (int) Math.floor(left));
    }

    // Tiers and use.

    private List<State.Tier> tiers(State.Meter meter) {
        // Tier lists are keyed by the meter type as a string, such as "1".
        return st().tiers.get(String.valueOf(meter.meter_type_new));
    }

    /** Upper bounds of the tiers, moved by the quota the meter bought (up) and sold (down). */
    private List<Double> bounds(State.Meter meter) {
        List<State.Tier> tiers = tiers(meter);
        double[] net = new double[tiers.size()];
        for (State.ResOrder order : st().res_orders) {
            if (order.status != 1) {
                continue;
            }
            State.Resource resource = st().resource(order.resources_id);
            // A listing's tier number is clamped to the tier count, so a number above it changes
            // the last tier.
            int k = Math.min(resource.ladder_number, tiers.size()) - 1;
            if (order.code.equals(meter.code)) {
                // Only paid orders move bounds. The buyer's meter gains the quota and the seller's
                // meter loses it.
                net[k] += resource.quota;
            } else if (resource.code.equals(meter.code)) {
                net[k] -= resource.quota;
            }
        }
        List<Double> bounds = new ArrayList<>();
        double shift = 0;
        for (int k = 0; k < tiers.size(); k++) {
            // The shift adds up from tier to tier, so a change in one tier moves every bound above
            // it as well. With tiers 15, 25 and 999, buying 3 in tier 1 and selling 2 in tier 2
            // gives 18, 26 and 1000.
            shift += net[k];
            bounds.add(round(tiers.get(k).upto + shift));
        }
        return bounds;
    }

    /** Use split over the tiers; above the last bound the last price goes on. */
    private double[] parts(State.Meter meter, double use) {
        List<Double> bounds = bounds(meter);
        double[] parts = new double[bounds.size()];
        double lower = 0;
        for (int k = 0; k < bounds.size(); k++) {
            // The last tier has no upper limit, so its own bound is ignored when splitting use.
            // With bounds [15, 25, 999], a use of 27 splits as [15, 10, 2].
            double upper = k == bounds.size() - 1 ? Double.MAX_VALUE : bounds.get(k);
            parts[k] = round(Math.max(0, Math.min(use, upper) - lower));
            lower = upper;
        }
        return parts;
    }

    private double cost(State.Meter meter, double use) {
        double[] parts = parts(meter, use);
        List<State.Tier> tiers = tiers(meter);
        double sum = 0;
        for (int k = 0; k < parts.length; k++) {
            // The sum is not rounded here; callers format it with money.
            sum += parts[k] * tiers.get(k).price;
        }
        return sum;
    }

    /** 1-based tier that a month's use has reached. */
    private int ladder(State.Meter meter, double use) {
        List<Double> bounds = bounds(meter);
        for (int k = 0; k < bounds.size() - 1; k++) {
            // A use exactly on a bound stays in the lower tier, so 15 against [15, 25, 999] is
            // tier 1. Past every bound but the last, the result is the top tier.
            if (use <= bounds.get(k)) {
                return k + 1;
            }
        }
        return bounds.size();
    }

    private static double use(State.Meter meter, int monthsAgo) {
        // A month older than the stored history counts as zero use.
        return monthsAgo < meter.use.size() ? meter.use.get(monthsAgo) : 0;
    }

    private static Double use(State.Meter meter, int year, int month) {
        if (month < 1 || month > 12) {
            return null;
        }
        YearMonth now = YearMonth.now();
        // Counts back from the current month. Asking in November for December of the year before
        // gives 12 + 11 - 12 = 11 months ago. A future month, or one beyond the stored history,
        // gives null.
        int monthsAgo = (now.getYear() - year) * 12 + now.getMonthValue() - month;
        return monthsAgo >= 0 && monthsAgo < meter.use.size() ? meter.use.get(monthsAgo) : null;
    }

    /** Month from "2024年11月", "11月", "11" or "2024-11". */
    private static int month(String text) {
        String digits = text.contains("年") ? text.substring(text.indexOf('年') + 1)
                : text.contains("-") ? text.substring(text.indexOf('-') + 1) : text;
        // Any part that cannot be read gives 0, which use(meter, year, month) then rejects as
        // outside 1 to 12.
        return parseInt(digits.replace("月", "").trim(), 0);
    }

    // Helpers.

    /** The meter named by the code field (the signed-in one when absent), if the user owns it. */
    private State.Meter own(Req r) {
        String code = r.p("code", "");
        if (code.isEmpty()) {
            return r.meter;
        }
        State.Meter meter = st().meter(code);
        // A code that is unknown, or that belongs to another user, gives null, which the handlers
        // report as 表号不存在.
        return meter != null && meter.user_id.equals(r.user.id) ? meter : null;
    }

    /** meter_type_new of the request, else the signed-in meter's. */
    private static int type(Req r) {
        int type = parseInt(r.p("meter_type_new"), 0);
        // Only values 1 to 3 are taken from the request. Anything else falls back to the signed-in
        // meter's type.
        return type >= 1 && type <= 3 ? type : r.meter.meter_type_new;
    }

    static String typeName(int type) {
        // An unknown type gives an empty name.
        return type == 1 ? "水表" : type == 2 ? "气表" : type == 3 ? "电表" : "";
    }

    private static String resourceName(int type) {
        // Any type other than 1 or 2 counts as electricity here, in useWord, and in unit below,
        // where only 3 uses 度.
        return type == 1 ? "水资源" : type == 2 ? "气资源" : "电资源";
    }

    private static String useWord(int type) {
        return type == 1 ? "水" : type == 2 ? "气" : "电";
    }

    private static String unit(int type) {
        return type == 3 ? "度" : "方";
    }

    private static String payName(int type) {
        // Types outside 3 to 5, including the 1 written by rechargeCard, show as a recharge card.
        return type == 3 ? "微信支付" : type == 4 ? "支付宝支付" : type == 5 ? "云闪付" : "充值卡";
    }

    static String ladderName(int ladder) {
        // Clamps to the range 1 to 10, so 0 names the first tier and 11 the tenth.
        return "第" + NUMBERS[Math.max(0, Math.min(ladder, NUMBERS.length) - 1)] + "阶梯";
    }

    private static String mask(String mobile) {
        // Only 11-character numbers are masked, keeping the first three and last four digits.
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static double round(double value) {
        // BigDecimal.valueOf uses the double's decimal string, so 2.675 rounds half up to 2.68.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** A plain number with at most two decimals: 12.5, 15. */
    private static String num(double value) {
        BigDecimal d = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // stripTrailingZeros turns 100.00 into 1E+2 with a negative scale. Setting the scale to 0
        // prints it as 100, while 12.50 prints as 12.5.
        return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
    }

    private static int parseInt(String text, int def) {
        try {
            // A null, blank or unreadable value gives def. The text is trimmed before parsing.
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static double parseMoney(String text) {
        try {
            // text must not be null; callers pass an empty default. NaN and Infinity map to -1
            // like unreadable text, so the callers' check for values at or below zero refuses
            // them.
            double value = Double.parseDouble(text);
            return Double.isNaN(value) || Double.isInfinite(value) ? -1 : round(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
