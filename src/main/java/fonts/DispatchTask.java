/*
 * Runnable with four behaviours chosen by kind. Kind 1 delivers a result to a ResultCallback. Kind
 * 2 drains tasks queued on a BoundedDispatcher. Kind 3 prepares a View and then starts its
 * ValueAnimator. The default case hands an Event to an EventSink. ResultPoster builds kind 1
 * instances to deliver a font result on a Handler.
 */
package fonts;

import android.animation.ValueAnimator;
import android.view.View;

import callbacks.Listener;
import context.EmptyContext;
import dispatch.ErrorReporter;
import dispatch.EventSink;
import dispatch.TaskDispatcher;
import events.Event;
import limiter.BoundedDispatcher;
import views.AnimationTarget;
import views.ViewHelper;

public final class DispatchTask implements Runnable {
    public final int kind;
    /**
     * Not final because kind 2 replaces it with each task it polls while draining.
     */
    public Object target;
    public final Object argument;

    /**
     * Generic form: seq becomes kind, fn fills target and result fills argument.
     */
    public DispatchTask(Object fn, int seq, Object result) {
        this.kind = seq;
        this.target = fn;
        this.argument = result;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                break;
            case 1:
                ResultCallback callback = (ResultCallback) target;
                callback.deliver(argument);
                break;
            case 2: {
                // Runs queued tasks; after 16 of them it hands itself back to the dispatcher if that one asks for it
                BoundedDispatcher local = (BoundedDispatcher) argument;
                TaskDispatcher scheduler = local.dispatcher;
                int i = 0;
                do {
                    try {
                        ((Runnable) target).run();
                    } catch (Throwable e) {
                        // Each failure is reported with the empty context and the loop goes on, so
                        // one throwing task does not stop later queued tasks.
                        ErrorReporter.report(e, EmptyContext.INSTANCE);
                    }
                    Runnable next = local.pollTask();
                    if (next == null) {
                        // An empty queue ends the drain without redispatching.
                        return;
                    }
                    target = next;
                } while (++i < 16 || !scheduler.needsDispatch(local));
                // Requeues this same runnable, with target already set to the next polled task, so
                // draining resumes from there.
                scheduler.dispatch(local, this);
                return;
            }
            case 3:
                ViewHelper.prepareView((View) target);
                ((ValueAnimator) argument).start();
                return;
            default:
                ((EventSink) target).accept((Event) argument);
                return;
        }
    }

    public DispatchTask(BoundedDispatcher dispatcher, Runnable task) {
        this.kind = 2;
        this.argument = dispatcher;
        this.target = task;
    }

    /**
     * Only the view and the animator are stored; the animation target and the listener are not.
     */
    public DispatchTask(View view, AnimationTarget animationTarget, Listener listener, ValueAnimator animator) {
        this.kind = 3;
        this.target = view;
        this.argument = animator;
    }
}
