package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** What the stand-in holds of the managers' accounts, as the account tests check it. */
public final class AccountHeld {
    private AccountHeld() {
    }

    /** The manager with this e-mail or phone, as the stand-in holds it, or null. */
    public static JsonObject manager(BackendServer backend, String contact) {
        return AccountRoutes.byContact(backend, contact.contains("@") ? "email" : "phone", contact);
    }

    /** How many managers the stand-in holds. */
    public static int managers(BackendServer backend) {
        return backend.managers().size();
    }

    /** What the stand-in holds under this top-level key. */
    public static JsonElement held(BackendServer backend, String key) {
        return backend.data.get(key);
    }
}
