/*
 * Part of the stand-in for the app's back end (see StubServer): a user's notification socket, the
 * notification_web_socket_url of the user (StubPayment's WebSocket port, path
 * /notifications/<customer id>). On connecting it sends that customer's notifications, seeded in
 * stubserver/seed.json, in the shape of the app's NotificationDataResponse: each with the movie,
 * series or package that it is about as its data.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

final class StubNotifications {
    private StubNotifications() {
    }

    /** The customer's notifications as one message; empty if it has none, null for no such customer. */
    static String of(StubServer server, String customerId) {
        StubState state = server.state;
        synchronized (state) {
            StubState.Customer c = state.customers.get(customerId);
            if (c == null) return null;
            StubState.Session s = new StubState.Session();
            s.customer = c;
            JsonArray out = new JsonArray();
            for (JsonElement e : state.seed.getAsJsonArray("notifications")) {
                JsonObject n = e.getAsJsonObject();
                if (!n.get("customer_id").getAsString().equals(customerId)) continue;
                String type = n.get("type").getAsString();
                JsonObject data;
                if (type.equals("movie")) data = state.movie(s, state.find("movies", n.get("content_id").getAsInt()));
                else if (type.equals("series")) data = state.series(s, state.find("series", n.get("content_id").getAsInt()));
                else {
                    JsonObject pkg = c.seed.getAsJsonObject("package");
                    data = obj("id", 0, "name", pkg.get("name").getAsString(), "description", "", "logo", "", "status", c.packageStatus,
                            "type", type, "service_name", pkg.get("name").getAsString(),
                            "service_details", pkg.get("name").getAsString() + " package", "expiry_date", c.expiry);
                }
                int id = n.get("id").getAsInt();
                out.add(obj("id", id, "title", n.get("title").getAsString(), "message", n.get("message").getAsString(),
                        "type", type, "image", server.image("notification_" + id + ".png"), "data", data));
            }
            return out.size() == 0 ? "" : StubServer.GSON.toJson(ok("Notifications", out));
        }
    }
}
