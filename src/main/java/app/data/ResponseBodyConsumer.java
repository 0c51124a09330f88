/*
 * Stores the full text of a network response body as the app data source's language data, the same
 * stored string that LanguageMapUpdater later parses into remote translations.
 */
package app.data;

import com.f2prateek.rx.preferences2.Preference;
import p.p.c.Intrinsics;
import okhttp3.ResponseBody;

public final class ResponseBodyConsumer implements t.o.b {
    public final AppDataSourceImpl manager;

    @Override
    public final void e(Object obj) {
        try {
            AppDataSourceImpl oldAppDataSource = this.manager;
            ResponseBody body = (ResponseBody)obj;
            Intrinsics.e(oldAppDataSource,"this$0");
            Preference<String> dataResult = oldAppDataSource.getLanguageData();
            // string reads the whole body into memory and closes it, so the body cannot be read a
            // second time; a read failure throws IOException.
            String rawJson = body.string();
            dataResult.set(rawJson);
        } catch (Throwable throwable) {
            // On any failure, including that IOException, set is never reached, so the stored
            // language data stays unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public ResponseBodyConsumer(AppDataSourceImpl appDataSource) {

        this.manager = appDataSource;
    }

    // Rethrows a checked exception unchanged from a callback that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so no check happens and the original throwable propagates
        // unwrapped.
        throw (T) thrown;
    }
}
