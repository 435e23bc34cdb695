/*
 * Callable that runs one FontLoader.loadTypeface call for a family name, Context and request. Any
 * throwable becomes a FontResult with code -3.
 */
package fonts;

import android.content.Context;

import androidx.lifecycle.u0_2;

import java.util.concurrent.Callable;

public final class FontLoadCallable implements Callable {
    public final String familyName;
    public final Context context;
    public final u0_2 request;

    public FontLoadCallable(String str, Context context, u0_2 request) {
        this.familyName = str;
        this.context = context;
        this.request = request;
    }

    @Override
    public final Object call() {
        try {
            return FontLoader.loadTypeface(this.familyName, this.context, this.request);
        } catch (Throwable th) {
            // -3 is the same code loadTypeface returns when creation fails or a font entry reports
            // a negative code, so callers see one failure value for both.
            return new FontResult(-3);
        }
    }
}
