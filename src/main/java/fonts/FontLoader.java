/*
 * Loads typefaces through a font provider and caches them by family name. loadTypeface tries the
 * cache first, then queries the provider. It turns the query status and the per-font codes into
 * one result code, and builds and caches a Typeface only when that code is 0. The executor, lock
 * and pendingRequests map are shared state; ResultCallback reads and clears pendingRequests while
 * holding the lock.
 */
package fonts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.lifecycle.u0_2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import collections.BoundedCache;
import collections.CompactMap;
import typefaces.TypefaceBuilder;

public abstract class FontLoader {
    /**
     * At most 16 typefaces are kept, keyed by the family string passed to loadTypeface.
     */
    public static final BoundedCache typefaceCache = new BoundedCache(16);
    public static final ThreadPoolExecutor executor;
    /**
     * Guards pendingRequests. ResultCallback takes it before reading and removing a pending list.
     */
    public static final Object lock = new Object();
    public static final CompactMap pendingRequests = new CompactMap(0);

    static {
        FontThreadFactory threadFactory = new FontThreadFactory();
        // With 0 core threads and an unbounded queue, the queue never rejects, so at most one
        // worker exists and tasks run one at a time in submission order. The worker exits after 10
        // s idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
    }

    public static FontResult loadTypeface(String str, Context context, u0_2 request) {
        BoundedCache cache = typefaceCache;
        Typeface typeface = (Typeface) cache.get(str);
        // A cache hit returns at once, without touching the provider or the Context.
        if (typeface != null) {
            return new FontResult(typeface);
        }
        try {
            FontQueryResult queryResult = FontProviderQuery.query(context, request);
            // 0 means every font is usable; other values are the first failure code, negative ones collapse to -3
            int i = -3;
            if (queryResult.status == 0) {
                FontEntry[] entries = (FontEntry[]) queryResult.fonts;
                // A successful query with no font entries yields code 1 rather than success.
                if (entries == null || entries.length == 0) {
                    i = 1;
                } else {
                    i = 0;
                    for (FontEntry entry : entries) {
                        int code = entry.resultCode;
                        if (code != 0) {
                            // The first nonzero code wins: codes [0, 2, 0] give 2, and [0, -5]
                            // give -3.
                            i = code < 0 ? -3 : code;
                            break;
                        }
                    }
                }
            } else if (queryResult.status == 1) {
                // Status 1 gives -2. Any other nonzero status keeps -3.
                i = -2;
            }
            if (i != 0) {
                return new FontResult(i);
            }
            Typeface created = TypefaceBuilder.impl.create(context, (FontEntry[]) queryResult.fonts);
            if (created != null) {
                // Only a built typeface is cached, so failures are retried on the next call.
                cache.put(str, created);
                return new FontResult(created);
            }
            return new FontResult(-3);
        } catch (PackageManager.NameNotFoundException e) {
            // A provider package that cannot be found gives -1, separate from the generic -3.
            return new FontResult(-1);
        }
    }
}
