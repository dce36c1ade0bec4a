// Stand-in backend: the shop API (paths under /shopapi/, state in seed.json "shop").
package backend;

final class ShopApi {

    private ShopApi() {
    }

    /** Adds the shop routes, e.g. server.route("GET", "/shopapi/index.php/...", handler). */
    static void register(BackendServer server) {
    }
}
