/*
 * Reacts to a new language tag. It maps the tag to a LanguageOption, publishes the raw tag through
 * the data source's languageLiveData, and reports the chosen option to the analytics tracker
 * twice: once as a user-profile property and once as a staff property. Both reports carry the same
 * option value, keyed by LanguageKey.language and StaffType.language_staff.
 */
package app.data;

import analytics.event.LanguageKey;
import analytics.event.LanguageOption;
import analytics.event.StaffType;
import app.analytics.tracker.CompositeAnalyticTracker;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import p.p.c.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class LanguageChangeHandler implements n.a.i.d {
    public final AppDataSourceImpl manager;

    @Override
    public final void a(Object obj) {
        AppDataSourceImpl oldDataSource = this.manager;
        String languageTag = (String) obj;
        Intrinsics.e(oldDataSource,"this$0");
        LanguageOption websitelanguage;
        // The checks against "ms-MY", "zh-HK" and "id-ID" select language_bm, language_cn and
        // language_id. A tag that passes none of them, such as "en-US", gets language_en.
        if (Intrinsics.a(languageTag,"ms-MY")) {
            websitelanguage = LanguageOption.language_bm;
        } else if (Intrinsics.a(languageTag,"zh-HK")) {
            websitelanguage = LanguageOption.language_cn;
        } else if (Intrinsics.a(languageTag,"id-ID")) {
            websitelanguage = LanguageOption.language_id;
        } else {
            websitelanguage = LanguageOption.language_en;
        }
        // Observers of languageLiveData receive the raw tag, not the mapped option.
        oldDataSource.languageLiveData.setValue(languageTag);
        CompositeAnalyticTracker tracker = oldDataSource.analyticsTracker;
        LanguageKey websiteLanguage = LanguageKey.language;
        String languageOptionName1 = websitelanguage.getValue();
        Map localeSetProperties = MapsKt.mapOf(new Pair<LanguageKey, String>(websiteLanguage, languageOptionName1));
        Objects.requireNonNull(tracker);
        Intrinsics.e(localeSetProperties,"properties");
        // The profile update takes string keys, so each LanguageKey is replaced by its getValue
        // string; the single entry here becomes language's value mapped to the option's value.
        HashMap hashMap = new HashMap();
        Iterator it = localeSetProperties.entrySet().iterator();
        while(it.hasNext()) {
            Map.Entry localeSetProperty = (Map.Entry)it.next();
            hashMap.put(((LanguageKey)localeSetProperty.getKey()).getValue(), localeSetProperty.getValue());
        }
        tracker.getCleverTap().updateUserProfile(hashMap);

        CompositeAnalyticTracker tracker2 = oldDataSource.analyticsTracker;
        StaffType activityStaffProperty = StaffType.language_staff;
        String languageStaffOptionName = websitelanguage.getValue();
        Map<StaffType, String> localeSetStaffvalue = MapsKt.mapOf(new Pair<StaffType, String>(activityStaffProperty, languageStaffOptionName));
        // The staff properties keep their StaffType keys; only the profile path turns keys into
        // strings.
        tracker2.setStaffProperties((Map) localeSetStaffvalue);
    }

    public LanguageChangeHandler(AppDataSourceImpl AppDataSource) {
        this.manager = AppDataSource;
    }
}
