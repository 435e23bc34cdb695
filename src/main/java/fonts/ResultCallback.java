/*
 * Delivers a FontResult, chosen by kind. Kind 0 passes it to a Listener held in key, replacing
 * null with a -3 result. Any other kind uses key as a family name. It takes that name's list of
 * waiting ResultCallbacks from FontLoader.pendingRequests under FontLoader.lock, removes it, and
 * then delivers the same result to each waiter.
 */
package fonts;

import java.util.ArrayList;

import callbacks.Listener;
import collections.CompactMap;

public final class ResultCallback {
    public final int kind;
    public final Object key;

    public ResultCallback(int i, Object obj) {
        this.kind = i;
        this.key = obj;
    }

    public final void deliver(Object obj) {
        switch (kind) {
            case 0:
                FontResult result = (FontResult) obj;
                if (result == null) {
                    // A null result, as ResultPoster sends after a failed call, reaches the
                    // listener as the -3 failure code instead.
                    result = new FontResult(-3);
                }
                ((Listener) key).onResult(result);
                break;
            default:
                Object monitor;
                ArrayList arrayList;
                int i;
                FontResult fontResult = (FontResult) obj;
                monitor = FontLoader.lock;
                synchronized (monitor) {
                    CompactMap pending = FontLoader.pendingRequests;
                    arrayList = (ArrayList) pending.get((String) key);
                    if (arrayList == null) {
                        // No list means nothing is waiting, or an earlier delivery already removed
                        // it, so nothing is sent twice.
                        return;
                    }
                    // Removing the entry under the lock means a second delivery for the same name
                    // finds nothing.
                    pending.remove((String) key);
                    i = 0;
                }
                // Delivery happens outside the lock, so a waiter that runs long or touches
                // FontLoader.lock does not block others or deadlock here.
                while (i < arrayList.size()) {
                    ((ResultCallback) arrayList.get(i)).deliver(fontResult);
                    i++;
                }
        }
    }
}
