/*
 * Error-handler context element carrying an int priority. The loader constructor registers it
 * under ErrorHandlerKey with priority 0. The other constructor accepts any key and priority.
 * handleError reads the priority and takes no other action on the throwable.
 */
package app.imageloader;

import context.ContextElementBase;
import context.ContextKey;
import dispatch.ErrorHandler;
import dispatch.ErrorHandlerKey;

public final class DecodeSubscriber extends ContextElementBase implements ErrorHandler {
    public final int priority;

    public DecodeSubscriber(ContextKey key, int i) {
        super(key);
        this.priority = i;
    }

    private final void ignoreError(Throwable th) {}

    private final void ignoreFailure(Throwable th) {}

    private final void ignoreException(Throwable th) {}

    @Override
    public final void handleError(Throwable th) {
        int i = this.priority;
    }

    public DecodeSubscriber(ImageRequestLoader loader) {
        super(ErrorHandlerKey.INSTANCE);
        this.priority = 0;
    }
}
