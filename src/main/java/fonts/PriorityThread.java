/*
 * Thread used for font loading, named "fonts-androidx", that sets its own priority to 10 when it
 * starts running.
 */
package fonts;

public final class PriorityThread extends Thread {
    public final int priority = 10;

    public PriorityThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
    }

    @Override
    public final void run() {
        // Set inside run, on the running thread itself, before the task starts.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
