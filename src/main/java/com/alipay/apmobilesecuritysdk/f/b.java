package com.alipay.apmobilesecuritysdk.f;

import java.util.LinkedList;

public final class b {
    private static b a = new b();
    LinkedList<Runnable> c;
    Thread b;

    public static b a() {
        return a;
    }

    public b() {
        this.b = null;
        this.c = new LinkedList();
    }

    /**
     * Synchronized so adding to the queue and checking or starting the worker happen as one step.
     * Two callers cannot both see no thread and start two.
     */
    public final synchronized void a(Runnable runnable) {
        this.c.add(runnable);
        // start a worker thread for the queued tasks if none is running
        if (this.b == null) {
            this.b = new Thread(new c(this));
            this.b.start();
        }
    }
}
