package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** For the tests: what the stand-in holds under a key (what the jobs' routes kept). */
public final class Held {
    private Held() {
    }

    public static JsonArray list(BackendServer backend, String key) {
        JsonObject data = backend.data;
        return data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
    }
}
