/*
 * Runs a FontLoadCallable on the calling thread and posts its result to a ResultCallback through a
 * Handler. All three fields must be set before run.
 */
package fonts;

import android.os.Handler;

public final class ResultPoster implements Runnable {
    public Handler handler;
    public FontLoadCallable callable;
    public ResultCallback callback;

    @Override
    public final void run() {
        Object result = null;
        try {
            result = this.callable.call();
        } catch (Exception ignored) {
        }
        ResultCallback resultCallback = this.callback;
        // Wrapping the result in a kind 1 DispatchTask makes deliver run on the Handler's thread,
        // not the loading thread.
        this.handler.post(new DispatchTask(resultCallback, 1, result));
    }
}
