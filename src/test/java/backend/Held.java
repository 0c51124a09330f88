/*
 * Lets tests inspect what the backend holds: a manager by e-mail or phone, the number of managers,
 * and the array kept under a data key.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** For the tests: what the stand-in holds (its managers, and what the jobs' routes kept under a key). */
public final class Held {
    private Held() {
    }

    /** The manager with this e-mail or phone, as the stand-in holds it, or null. */
    public static JsonObject manager(BackendServer backend, String contact) {
        // A contact with an @ is looked up as an e-mail; anything else is looked up as a phone
        // number.
        return AccountRoutes.byContact(backend, contact.contains("@") ? "email" : "phone", contact);
    }

    /** How many managers the stand-in holds. */
    public static int managers(BackendServer backend) {
        return backend.managers().size();
    }

    public static JsonArray list(BackendServer backend, String key) {
        JsonObject data = backend.data;
        return data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
    }
}
