/*
 * Checks whether freshly fetched app metadata carries a newer language-data timestamp than the one
 * last recorded, and records the new timestamp when it does. It returns true when nothing was
 * recorded yet or the recorded time is strictly earlier, and false otherwise.
 */
package app.data;

import app.model.AppMetaData;
import com.f2prateek.rx.preferences2.Preference;
import p.p.c.Intrinsics;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class LastUpdateTimeFunction implements t.o.d {
    public final AppDataSourceImpl manager;

    @Override
    public final Object e(Object obj) {
        AppDataSourceImpl oldAppDataSource = this.manager;
        AppMetaData appMetaData = (AppMetaData)obj;
        boolean correctTimeSeq = false;
        Intrinsics.e(oldAppDataSource,"this$0");
        // Timestamps carry a date, a time and an offset. LocalDateTime keeps the date and time but
        // drops the parsed offset, so two values are compared by their wall-clock fields alone.
        DateTimeFormatter timeDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
        LocalDateTime newUpdateTime = LocalDateTime.parse(appMetaData.getLanguageJsonInfo().getLastUpdateTime(),timeDateFormat);
        Preference<String> lastUpdateTime = oldAppDataSource.getLanguageDataLastUpdateTime();
        Object lastUpdateTime2 = lastUpdateTime.get();
        Intrinsics.d(lastUpdateTime2,"languageJsonLastUpdateTime().get()");
        // An empty stored string means no timestamp has been saved yet, which sends control to the
        // else branch.
        int length = ((CharSequence)lastUpdateTime2).length();
        if (((length > 0) ? (true) : (false)) != false) {
            LocalDateTime lastUpdateTime3 = LocalDateTime.parse((CharSequence) oldAppDataSource.getLanguageDataLastUpdateTime().get(),timeDateFormat);
            // Equal times return false and leave the stored value alone; a stored time one hour
            // earlier than the new one stores the new string and returns true.
            if (lastUpdateTime3.isBefore(newUpdateTime)) {
                lastUpdateTime = oldAppDataSource.getLanguageDataLastUpdateTime();
                lastUpdateTime.set(appMetaData.getLanguageJsonInfo().getLastUpdateTime());
                correctTimeSeq = true;
            }

        } else {

            lastUpdateTime = oldAppDataSource.getLanguageDataLastUpdateTime();
            lastUpdateTime.set(appMetaData.getLanguageJsonInfo().getLastUpdateTime());
            correctTimeSeq = true;

        }
  // The boolean is boxed to Boolean because the method returns Object.
  return correctTimeSeq;
    }

    public LastUpdateTimeFunction(AppDataSourceImpl appDataSource) {

        this.manager = appDataSource;
    }
}
