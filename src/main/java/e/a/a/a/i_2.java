/*
 * Thread factory that lets the JDK default factory create each thread and then names it
 * PlayBillingLibrary-N; the counter is atomic, so concurrent calls still get distinct numbers.
 */
package e.a.a.a;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// Names each created thread with a running counter.
public final class i_2 implements ThreadFactory {
    public final ThreadFactory a = Executors.defaultThreadFactory();
    public final AtomicInteger b = new AtomicInteger(1);

    public i_2(c_2 owner) {
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = this.a.newThread(r);
        // getAndIncrement returns the old value, so the first thread is PlayBillingLibrary-1 and
        // the second PlayBillingLibrary-2.
        int threadCount = this.b.getAndIncrement();
        StringBuilder builder = new StringBuilder(30);
        builder.append("PlayBillingLibrary-").append(threadCount);
        String name = builder.toString();
        thread.setName(name);
        return thread;
    }
}
