/*
 * Maps an incoming Boolean to the data source's translations request; the flag's value does not
 * change the result, so every call returns appApi.getTranslations().
 */
package app.data;

import p.p.c.Intrinsics;

public final class ManagerResultMapper implements t.o.d {


    public final AppDataSourceImpl manager;

    @Override
    public final Object e(Object obj) {
        AppDataSourceImpl manager1 = this.manager;
        Boolean flag = (Boolean) obj;
        Intrinsics.e(manager1,"this$0");
        return manager1.appApi.getTranslations();

    }

    public ManagerResultMapper(AppDataSourceImpl appDataSource) {
        this.manager = appDataSource;
    }
}
