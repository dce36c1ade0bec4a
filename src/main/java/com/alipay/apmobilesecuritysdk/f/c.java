package com.alipay.apmobilesecuritysdk.f;

final class c implements Runnable {

    final b a;

    c(b queue) {
        this.a = queue;
    }

    /**
     * Runs the queued tasks in order; when the queue is empty the worker clears itself, so the
     * next task added starts a new one.
     */
    @Override
    public final void run() {
        while (true) {
            Runnable task;
            synchronized (this.a) {
                task = this.a.c.pollFirst();
                if (task == null) {
                    this.a.b = null;
                    return;
                }
            }
            try {
                task.run();
            } catch (Exception ignored) {
            }
        }
    }
}
