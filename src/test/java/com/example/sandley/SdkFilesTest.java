/*
 * Both tests call SDK classes directly, with no screen. The first queues tasks and waits on
 * latches for them. The second writes values under a temporary folder and reads them back through
 * new instances made over the same directory.
 */
package com.example.sandley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ta.utdid2.b.a.b;
import com.ta.utdid2.b.a.d;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SdkFilesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void taskQueueRunsWhatIsQueuedInOrderEvenAfterAFailure() throws Exception {
        // The queued tasks run apart from the test thread, which is why the test waits on latches,
        // so the list they add to is a thread-safe one.
        List<Integer> ran = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        com.alipay.apmobilesecuritysdk.f.b queue = com.alipay.apmobilesecuritysdk.f.b.a();
        queue.a(() -> ran.add(1));
        queue.a(() -> {
            throw new IllegalStateException("task fails");
        });
        queue.a(() -> ran.add(2));
        // Queued last, the countdown lets the test wait up to five seconds before it reads ran.
        queue.a(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(java.util.Arrays.asList(1, 2), ran);

        // A second latch checks that a task queued after the first batch had finished still runs.
        CountDownLatch again = new CountDownLatch(1);
        queue.a(again::countDown);
        assertTrue("a worker starts again once the queue ran dry", again.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void preferenceStoreKeepsWhatIsCommittedAcrossANewInstance() throws Exception {
        String dir = folder.getRoot().getAbsolutePath();
        b prefs = new d(dir).a("utdid", 0);
        assertTrue(prefs.a().a("id", "abc").a("time", 42L).a("gone", "x").commit());
        assertTrue(prefs.a().a("gone").commit());

        // Rereading through a new instance checks what was committed to the directory rather than
        // what one object holds. Reading under another name, at the last line, gets back the given
        // default.
        b reread = new d(dir).a("utdid", 0);
        assertEquals("abc", reread.getString("id", null));
        assertEquals(42L, reread.getLong("time", 0));
        assertEquals("-", reread.getString("gone", "-"));
        assertEquals("", new d(dir).a("other", 0).getString("id", ""));
    }
}
