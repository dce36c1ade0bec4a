// Stand-in backend: STS credentials for uploads and the object store they upload to (path style /<bucket>/<key>).
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static backend.Reply.hex;

final class Oss {

    private final BackendServer server;

    Oss(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "/api/sts/oss", this::sts);
    }

    /** Temporary keys for one upload directory; the endpoint is this server. */
    private Reply sts(Req r) {
        String dir = r.p("dir", "user");
        State.StsGrant grant = new State.StsGrant();
        String keyId = "STS." + hex(8);
        grant.secret = hex(16);
        grant.token = "CAIS" + hex(24);
        grant.code = r.meter.code;
        server.state.grants.put(keyId, grant);
        String endpoint = "http://127.0.0.1:" + server.port();
        String folder = dir + "/" + r.meter.code + "/";
        String expiration = ZonedDateTime.now(ZoneOffset.UTC).plusHours(1).withNano(0)
                .format(DateTimeFormatter.ISO_INSTANT);
        return Reply.ok(Reply.m("AccessKeyId", keyId, "AccessKeySecret", grant.secret, "SecurityToken", grant.token,
                "Expiration", expiration, "EndPoint", endpoint, "Dir", folder, "Bucket", server.state.bucket));
    }

    boolean owns(Req r) {
        return r.path.startsWith("/" + server.state.bucket + "/");
    }

    Reply object(Req r) throws Exception {
        String key = r.path.substring(server.state.bucket.length() + 2);
        if ("PUT".equals(r.method)) {
            return put(r, key);
        }
        if ("GET".equals(r.method) || "HEAD".equals(r.method)) {
            State.StoredObject object = server.state.objects.get(key);
            if (object == null) {
                return error(404, "NoSuchKey", "The specified key does not exist.");
            }
            Reply reply = new Reply(200, object.content_type, object.bytes);
            reply.header("ETag", etag(object.bytes));
            reply.header("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(object.bytes)));
            return reply;
        }
        return error(405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
    }

    private Reply put(Req r, String key) throws Exception {
        String auth = r.header("Authorization");
        String keyId = null;
        String signature = null;
        if (auth != null && auth.startsWith("OSS ")) {
            int colon = auth.lastIndexOf(':');
            if (colon > 4) {
                keyId = auth.substring(4, colon).trim();
                signature = auth.substring(colon + 1).trim();
            }
        } else if (auth != null && auth.startsWith("OSS4-HMAC-SHA256")) {
            int at = auth.indexOf("Credential=");
            if (at >= 0) {
                String credential = auth.substring(at + "Credential=".length());
                keyId = credential.substring(0, credential.indexOf('/'));
            }
        }
        State.StsGrant grant = keyId == null ? null : server.state.grants.get(keyId);
        if (grant == null) {
            return error(403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.");
        }
        if (!grant.token.equals(r.header("x-oss-security-token"))) {
            return error(403, "InvalidSecurityToken", "The security token you provided is invalid.");
        }
        if (signature != null && !signature.equals(sign(grant.secret, r, key))) {
            return error(403, "SignatureDoesNotMatch", "The request signature we calculated does not match the signature you provided.");
        }
        byte[] md5 = MessageDigest.getInstance("MD5").digest(r.body);
        String contentMd5 = r.header("Content-MD5");
        if (contentMd5 != null && !contentMd5.equals(Base64.getEncoder().encodeToString(md5))) {
            return error(400, "InvalidDigest", "The Content-MD5 you specified was invalid.");
        }
        State.StoredObject object = new State.StoredObject();
        object.bytes = r.body;
        object.content_type = r.header("Content-Type") == null ? "application/octet-stream" : r.header("Content-Type");
        object.etag = etag(r.body);
        server.state.objects.put(key, object);
        Reply reply = new Reply(200, null, new byte[0]);
        reply.header("ETag", object.etag);
        reply.header("Content-MD5", Base64.getEncoder().encodeToString(md5));
        reply.header("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(r.body)));
        reply.header("x-oss-request-id", hex(12).toUpperCase(Locale.ROOT));
        reply.header("Server", "AliyunOSS");
        return reply;
    }

    /** The header signature: base64 of HMAC-SHA1 over verb, MD5, type, date, x-oss- headers and /bucket/key. */
    private String sign(String secret, Req r, String key) throws Exception {
        List<String> names = new ArrayList<>();
        for (String name : r.headers.keySet()) {
            if (name.toLowerCase(Locale.ROOT).startsWith("x-oss-")) {
                names.add(name.toLowerCase(Locale.ROOT));
            }
        }
        Collections.sort(names);
        StringBuilder text = new StringBuilder();
        text.append(r.method).append('\n');
        text.append(orEmpty(r.header("Content-MD5"))).append('\n');
        text.append(orEmpty(r.header("Content-Type"))).append('\n');
        text.append(orEmpty(r.header("Date"))).append('\n');
        for (String name : names) {
            text.append(name).append(':').append(r.header(name).trim()).append('\n');
        }
        text.append('/').append(server.state.bucket).append('/').append(key);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
    }

    private Reply error(int status, String code, String message) {
        String requestId = hex(12).toUpperCase(Locale.ROOT);
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + message + "</Message>\n  <RequestId>" + requestId + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n</Error>\n";
        Reply reply = new Reply(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
        reply.header("x-oss-request-id", requestId);
        return reply;
    }

    static String etag(byte[] bytes) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(bytes);
        StringBuilder hex = new StringBuilder("\"");
        for (byte b : md5) {
            hex.append(String.format("%02X", b & 0xff));
        }
        return hex.append('"').toString();
    }

    /** CRC-64/ECMA-182 as the store reports it (reflected, all ones in and out). */
    static long crc64(byte[] bytes) {
        long crc = -1L;
        for (byte b : bytes) {
            crc ^= b & 0xffL;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return ~crc;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
