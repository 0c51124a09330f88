package app.data;

import p.p.c.Intrinsics;
import q.l0;

public final class ResponseBodyConsumer implements t.o.b {
    public final AppDataSourceImpl manager;

    @Override
    public final void e(Object obj) {
        // Any failure, checked or not, propagates as the original throwable, unwrapped. The stored
        // language data is written only as the last step.
        try {
            AppDataSourceImpl oldAppDataSource = this.manager;
            l0 body = (l0)obj;
            Intrinsics.e(oldAppDataSource,"this$0");
            k.g.a.a.d<String> dataResult = oldAppDataSource.getLanguageData();
            String rawJson = body.o();
            ((k.g.a.a.e_2) dataResult).c(rawJson);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public ResponseBodyConsumer(AppDataSourceImpl appDataSource) {

        this.manager = appDataSource;
    }

    // Rethrows a checked exception unchanged from a callback that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
