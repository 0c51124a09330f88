/*
 * Sets the terms-and-conditions text for the received locale tag: it picks a localized format
 * string, inserts the link given at construction, parses the result as HTML and puts it on the
 * held LgTextView.
 */
package app.signup.verify;

import android.os.Build;
import android.text.Html;

import com.ixretro.android.R;
import com.ixretro.android.ui.signup.SignUpActivity;
import com.ixretro.android.widget.LgTextView;
import n.a.i.d;
import p.p.c.Intrinsics;
public final class TncTextConsumer implements d {
    public final SignUpActivity activity;
    public final String tncLink;
    public final LgTextView textView;

    @Override
    public final void a(Object object) {
        SignUpActivity signUpActivity = this.activity;
        String str = this.tncLink;
        LgTextView lgTextView = this.textView;
        String str2 = (String) object;
        int launcher = SignUpActivity.launcher;
        Intrinsics.e(signUpActivity, "this$0");
        Intrinsics.e(str, "$tncLink");
        // English is the default; it is replaced only when the tag is not en-US and one of the
        // checks for ms-MY, id-ID or zh-HK passes, so any other tag keeps the English text.
        int tncResId = R.string.signup_tnc_en;
        if (!Intrinsics.a(str2, "en-US")) {
            if (Intrinsics.a(str2, "ms-MY")) {
                tncResId = R.string.signup_tnc_bm;
            } else if (Intrinsics.a(str2, "id-ID")) {
                tncResId = R.string.signup_tnc_id;
            } else if (Intrinsics.a(str2, "zh-HK")) {
                tncResId = R.string.signup_tnc_cn;
            }
        }
        String string = signUpActivity.getString(tncResId, new Object[]{str});
        CharSequence text;
        // The form of fromHtml that takes flags exists only from API 24, so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            text = Html.fromHtml(string, 0);
        } else {
            text = Html.fromHtml(string);
        }
        lgTextView.setText(text);
    }

    public TncTextConsumer(SignUpActivity signUpActivity, String str, LgTextView lgTextView) {
        this.activity = signUpActivity;
        this.tncLink = str;
        this.textView = lgTextView;
    }
}
