/*
 * Rebuilds the in-memory remote translations from the language JSON stored in the app data source.
 * The stored text is parsed as one JSON object whose top-level keys each map to an object. Each of
 * those objects is put into the helper's remote translation map under its key.
 */
package app.data;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import p.p.c.Intrinsics;

public final class LanguageMapUpdater implements n.a.i.d {

    public final TranslationHelper owner;

    public LanguageMapUpdater(TranslationHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object obj) {
        TranslationHelper owner = this.owner;
        // The received value is cast to String, but the entries come only from the stored language
        // data.
        String languageCode = (String)obj;
        Intrinsics.e(owner,"this$0");
        JsonParser gson = new JsonParser();
        String languageString = owner.getAppDataSource().getLanguageData().get();
        // Malformed stored text makes the parse throw, and a top level that is not an object makes
        // getAsJsonObject throw.
        JsonObject languageJson = gson.parse(languageString).getAsJsonObject();
        Set keyset = languageJson.keySet();
        Intrinsics.d(keyset,"languageJSON.keySet()");
        Iterator keyIterator = keyset.iterator();

        while (true) {
            Iterator treeIterator = keyIterator;
            if (!treeIterator.hasNext()) {
                break;
            }


                Object next = treeIterator.next();
                String key = (String)next;
                Map localeMap = owner.getRemoteTranslations();
                // put replaces an entry that has the same key, and keys missing from the JSON stay
                // in the map; stored {"en":{"hi":"Hello"}} adds or overwrites only "en". A value
                // that is not an object throws here.
                localeMap.put(key,languageJson.get(key).getAsJsonObject());

        }
    }
}
