/*
 * Sets up each Robolectric test and provides the helpers they use. Before every test it starts a
 * new BackendServer, replaces the default EventBus and resets App's statics. After the test it
 * destroys the test's activities and stops the server. Under INSTRUMENTATION_TEST mode the test
 * body runs off the main looper, so all view access goes through onMain, and waitFor repeats
 * onMain every 20 ms. started and launch turn an intent the app sent into a running activity.
 */
package com.dorberix.answers;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.dorberix.baselib.myapplication.App;
import com.dorberix.stubs.server.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Starts the backend stand-in for each test. The main looper runs on its own thread, as on a device
 * (App keeps it in a loop of its own), so the tests reach the app through the instrumentation.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public abstract class AppTestBase {
    /**
     * runOnMainSync and startActivitySync on this instance are how every helper reaches the main
     * thread.
     */
    protected final Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Ends this test's activities, so their EventBus subscriptions do not answer the next test's events. */
    @After
    public void closeActivities() {
        // Calls onDestroy for the activities in every live stage, skipping those already destroyed
        // so that none is destroyed twice.
        onMain(() -> {
            for (Stage stage : Stage.values()) {
                if (stage != Stage.DESTROYED) {
                    for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                        instrumentation.callActivityOnDestroy(activity);
                    }
                }
            }
            return null;
        });
    }

    /** A new process has a new default EventBus: no subscriber of an earlier test answers this one's events. */
    @Before
    public void newEventBus() throws Exception {
        // Sets EventBus's private static defaultInstance to null by reflection, so the next
        // getDefault builds a new bus. This depends on that field name inside the EventBus
        // library.
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
    }

    /** App's statics as a new process has them: earlier tests played a video, showed the red packet, posted the notification or chose the host edition. */
    @Before
    public void newProcessStatics() {
        App.AppType = "user";
        App.isShowRed = false;
        App.isFirstPlay = true;
        App.registNotifica = false;
    }

    /** Runs the call on the main thread and returns its result. */
    protected <T> T onMain(Callable<T> call) {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        // runOnMainSync blocks until the runnable has finished, so result and error are already
        // set when they are read below.
        instrumentation.runOnMainSync(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                error.set(e);
            }
        });
        if (error.get() != null) {
            // Any Exception from the call, checked or unchecked, is rethrown as an AssertionError
            // with it as the cause, so the test fails at this point.
            throw new AssertionError(error.get());
        }
        return result.get();
    }

    /** Asks the call on the main thread until it gives a non-null, non-false value (15 s at most). */
    protected <T> T waitFor(Callable<T> call) throws InterruptedException {
        // This form turns a timeout into a test failure, so callers can use the result without
        // checking for null.
        T value = waitFor(call, 15_000);
        if (value == null) {
            fail("timed out");
        }
        return value;
    }

    /** As waitFor, but gives null when the time runs out. */
    protected <T> T waitFor(Callable<T> call, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            T value = onMain(call);
            // Boolean.FALSE counts as not ready, so a condition may return a plain boolean. Any
            // other non-null value ends the wait, including an empty string or 0.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Waits for the app's next intent for the given activity; intents for others sent meanwhile are passed over. */
    protected Intent started(Class<? extends Activity> target) throws InterruptedException {
        return waitFor(() -> {
            // getNextStartedActivity removes each intent it returns. Intents for other activities
            // are therefore consumed and dropped while this waits.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && target.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
    }

    /** Starts the activity as the host does for an intent the app sent. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A launch(Intent intent) {
        // NEW_TASK is required because the start comes from the instrumentation rather than from
        // an activity. startActivitySync returns the activity once it is running.
        return (A) instrumentation.startActivitySync(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
