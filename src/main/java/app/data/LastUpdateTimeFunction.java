package app.data;

import app.model.AppMetaData;
import p.p.c.Intrinsics;

/**
 * Returns true and stores the new last-update time only when it should replace the stored one.
 */
public final class LastUpdateTimeFunction implements t.o.d {
    public final AppDataSourceImpl manager;

    @Override
    public final Object e(Object obj) {
        AppDataSourceImpl oldAppDataSource = this.manager;
        AppMetaData appMetaData = (AppMetaData)obj;
        boolean correctTimeSeq = false;
        Intrinsics.e(oldAppDataSource,"this$0");
        // Both the stored and the incoming times must parse with this pattern, including the
        // offset part.
        e.c.a.r.b timeDateFormat = e.c.a.r.b.c("yyyy-MM-dd'T'HH:mm:ssXXX");
        e.c.a.g newUpdateTime = e.c.a.g.P(appMetaData.getLanguageJsonInfo().getLastUpdateTime(),timeDateFormat);
        k.g.a.a.e_2 lastUpdateTime = ((k.g.a.a.e_2) oldAppDataSource.getLanguageDataLastUpdateTime());
        Object lastUpdateTime2 = lastUpdateTime.b();
        Intrinsics.d(lastUpdateTime2,"languageJsonLastUpdateTime().get()");
        int length = ((CharSequence)lastUpdateTime2).length();
        // An empty stored value means no time was saved yet. The new time is then stored
        // unconditionally.
        if (((length > 0) ? (true) : (false)) != false) {
            e.c.a.g lastUpdateTime3 = e.c.a.g.P((CharSequence)((k.g.a.a.e_2) oldAppDataSource.getLanguageDataLastUpdateTime()).b(),timeDateFormat);
            // Otherwise the stored time is overwritten only when L holds against the new time; if
            // not, false is returned and nothing changes.
            if (lastUpdateTime3.L(newUpdateTime)) {
                lastUpdateTime = ((k.g.a.a.e_2) oldAppDataSource.getLanguageDataLastUpdateTime());
                lastUpdateTime.c(appMetaData.getLanguageJsonInfo().getLastUpdateTime());
                correctTimeSeq = true;
            }

        } else {

            lastUpdateTime = ((k.g.a.a.e_2) oldAppDataSource.getLanguageDataLastUpdateTime());
            lastUpdateTime.c(appMetaData.getLanguageJsonInfo().getLastUpdateTime());
            correctTimeSeq = true;

        }
  return correctTimeSeq;
    }

    public LastUpdateTimeFunction(AppDataSourceImpl appDataSource) {

        this.manager = appDataSource;
    }
}
