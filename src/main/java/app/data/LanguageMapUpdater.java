package app.data;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import p.p.c.Intrinsics;

/**
 * Copies every top-level entry of the stored language JSON into remoteTranslations.
 */
public final class LanguageMapUpdater implements n.a.i.d {

    public final TranslationHelper owner;

    public LanguageMapUpdater(TranslationHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object obj) {
        TranslationHelper owner = this.owner;
        String languageCode = (String)obj;
        Intrinsics.e(owner,"this$0");
        k.k.c.v gson = new k.k.c.v();
        // The stored JSON is parsed again on every call.
        k.g.a.a.e_2 languageDataResult = (k.g.a.a.e_2)owner.appDataSource.getLanguageData();
        String languageString = (String)languageDataResult.b();
        k.k.c.t_2 languageJson = gson.b(languageString).g();
        Set keyset = languageJson.a.keySet();
        Intrinsics.d(keyset,"languageJSON.keySet()");
        Iterator keyIterator = ((k.k.c.e0.s_2.c)keyset).iterator();

        while (true) {
            k.k.c.e0.s_2.d treeIterator = (k.k.c.e0.s_2.d)keyIterator;
            if (!treeIterator.hasNext()) {
                break;
            }


                Object next = treeIterator.next();
                String key = (String)next;
                Map localeMap = owner.remoteTranslations;
                // Existing keys are overwritten. Keys absent from the new JSON keep their earlier
                // values, since the map is never cleared.
                localeMap.put(key,languageJson.m(key).g());

        }
    }
}
