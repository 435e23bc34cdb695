/*
 * Runnable that reports the outcome of a load to a batch of LoadCallback entries. The list
 * constructor takes a snapshot of the callbacks and a status. run then marks every entry either
 * loaded with FinishedLoad or failed with FailedLoad. The ScheduledTask constructor builds a kind
 * 0 notifier that holds a task and a sequence number.
 */
package fonts;

import java.util.ArrayList;
import java.util.List;

import loading.FailedLoad;
import loading.FinishedLoad;
import loading.LoadCallback;
import shared.UiHelpers;
import tasks.ScheduledTask;

public final class CallbackNotifier implements Runnable {
    public final int kind;
    public final Object callbacks;
    /**
     * For kind 1 only the value 1 means success; any other value, including 0 or negative ones,
     * marks every callback failed.
     */
    public final int state;

    public CallbackNotifier(ScheduledTask task, int seq) {
        this.kind = 0;
        this.callbacks = task;
        this.state = seq;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                break;
            default:
                ArrayList arrayList = (ArrayList) callbacks;
                int size = arrayList.size();
                // Success sets each callback's loaded state to true before replacing its holder
                // state, and failure only replaces the holder state. With an empty list neither
                // loop runs.
                if (this.state != 1) {
                    for (int i = 0; i < size; i++) {
                        ((LoadCallback) arrayList.get(i)).holder.state = FailedLoad.INSTANCE;
                    }
                } else {
                    for (int i = 0; i < size; i++) {
                        LoadCallback loadCallback = (LoadCallback) arrayList.get(i);
                        loadCallback.loaded.setValue(Boolean.TRUE);
                        loadCallback.holder.state = new FinishedLoad(true);
                    }
                }
                break;
        }
    }

    public CallbackNotifier(List list, int seq, Throwable error) {
        this.kind = 1;
        // Fails fast with this message when the list is null, before it would be copied.
        UiHelpers.checkNotNull("initCallbacks cannot be null", list);
        // The copy fixes the set of callbacks at construction, so later additions or removals on
        // the caller's list do not change who is notified.
        this.callbacks = new ArrayList<>(list);
        this.state = seq;
    }
}
