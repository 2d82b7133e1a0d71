/*
 * Drives AdDispatchRunnable through each kind number it is given, and AdShowRunnable too, with
 * real views and contexts under Robolectric. Callbacks append what they receive to the shared list
 * seen, and each test compares that list with the expected sequence. The fake ad from ad() adds
 * "render" when rendered and runs a hook when its view is taken, so a test can inspect the
 * container in the middle of a show. ComponentUtils.executed is static and outlives single tests,
 * so checks look up only contexts the test itself created.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.ConditionVariable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import banner.ExpressAdHolder;
import scheduling.NamedTaskExecutor;

@RunWith(RobolectricTestRunner.class)
public class AdDispatchRunnableTest {

    /**
     * A fresh activity per test instance, set up far enough that its content view exists.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void initRunsWithTheApplicationContextThenMarksTheContextPassedIn() {
        AdInitializer initializer = seen::add;
        new AdDispatchRunnable(0, initializer, activity).run();
        // The initializer receives the application context, not the activity it was given.
        assertEquals(List.of(activity.getApplicationContext()), seen);
        // The run is marked under the activity that was passed in, using the runnable's class
        // name.
        assertTrue(ComponentUtils.executed.get(activity).contains(AdDispatchRunnable.class.getName()));

        // Built but never set up, because this activity serves only as a distinct map key.
        Context other = Robolectric.buildActivity(Activity.class).get();
        AdInitializer failing = context -> {
            throw new IllegalStateException();
        };
        assertThrows(IllegalStateException.class, new AdDispatchRunnable(0, failing, other)::run);
        // The exception propagates, and no mark is written for that context, so marking follows a
        // successful init.
        assertNull(ComponentUtils.executed.get(other));
    }

    @Test
    public void blockingAndNamedTasksUndoTheirStateEvenWhenTheyThrow() {
        ConditionVariable done = new ConditionVariable();
        // Kind 1 runs the blocking task and then opens the condition. The test expects it open
        // once run returns.
        new AdDispatchRunnable(1, done, (sync.BlockingTask) () -> seen.add("task")).run();
        assertTrue(done.block(0));
        ConditionVariable failed = new ConditionVariable();
        assertThrows(IllegalStateException.class, new AdDispatchRunnable(1, failed, (sync.BlockingTask) () -> {
            throw new IllegalStateException();
        })::run);
        // The condition is opened even when the task throws, and the exception still reaches the
        // caller.
        assertTrue(failed.block(0));

        String name = Thread.currentThread().getName();
        TaskHolder holder = new TaskHolder();
        holder.task = new NamedTaskExecutor() {
            @Override
            public void run() {
                seen.add(Thread.currentThread().getName());
            }
        };
        // Kind 2 runs the held task under the given name. The default dispatcher runs it on this
        // thread, so seen records "ad-worker".
        new AdDispatchRunnable(2, holder, "ad-worker").run();
        assertEquals(List.of("task", "ad-worker"), seen);
        // The thread's own name is back once run returns.
        assertEquals(name, Thread.currentThread().getName());
        ((NamedTaskExecutor) holder.task).dispatcher = executor -> {
            throw new IllegalStateException();
        };
        // With a dispatcher that throws, the exception propagates and the thread name is still
        // restored.
        assertThrows(IllegalStateException.class, new AdDispatchRunnable(2, holder, "ad-worker")::run);
        assertEquals(name, Thread.currentThread().getName());
    }

    @Test
    public void bannerShowsInTheContainerAttachingADetachedOneInvisiblyMeanwhile() {
        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity));
        AdBannerHolder holder = new AdBannerHolder();
        new AdDispatchRunnable(4, holder, container).run();
        // No ad is held yet, so the container keeps its one unrelated child and nothing throws.
        assertEquals(1, container.getChildCount());
        // A null container is tolerated as well.
        new AdDispatchRunnable(4, holder, null).run();

        View adView = new View(activity);
        // The hook runs while the ad view is being taken. It records whether the detached
        // container then hangs under the activity's content, and its alpha.
        holder.ad = ad(adView, () -> {
            seen.add(container.getParent() == activity.findViewById(android.R.id.content));
            seen.add(container.getAlpha());
        });
        new AdDispatchRunnable(4, holder, container).run();
        // During the show, the container was attached to the content and fully transparent.
        assertEquals(List.of(true, 0.0F), seen);
        assertSame(container, adView.getParent());
        // The ad view replaced the old child, and the container was then detached again with its
        // alpha back at 1.
        assertEquals(1, container.getChildCount());
        assertNull(container.getParent());
        assertEquals(1.0F, container.getAlpha(), 0);

        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout attached = new FrameLayout(activity);
        content.addView(attached);
        holder.ad = ad(new View(activity), null);
        // A container that is already attached keeps its parent and simply receives the ad view.
        new AdDispatchRunnable(4, holder, attached).run();
        assertEquals(1, attached.getChildCount());
        assertSame(content, attached.getParent());
    }

    @Test
    public void configHandlerAndExpressKindsHandTheirTargetsOn() {
        MediationInitConfig config = new MediationInitConfig();
        new AdDispatchRunnable(3, (AdConfigurator) seen::add, config).run();
        new AdDispatchRunnable(5, (lifecycle.AdActivityHandler) seen::add, activity).run();
        ExpressAdHolder expressHolder = new ExpressAdHolder();
        expressHolder.context = activity;
        new AdDispatchRunnable(9, expressHolder, ad(null, null)).run();
        // Kind 3 passes the config on, kind 5 passes the activity on, and kind 9 renders the
        // express ad.
        assertEquals(List.of(config, activity, "render"), seen);
        // Kind 9 also logs a success line under the AdEventReporter tag.
        assertEquals("ID_AD_Banner success", ShadowLog.getLogsForTag("AdEventReporter").get(0).msg);
    }

    @Test
    public void showRunnableShowsTheBannerInTheActivityThenMarksIt() {
        AdBannerHolder holder = new AdBannerHolder();
        View adView = new View(activity);
        holder.ad = ad(adView, null);
        // Shows the banner in the activity's content, then marks the activity under
        // AdShowRunnable's class name.
        new AdShowRunnable(holder, activity, 7, true).run();
        assertSame(activity.findViewById(android.R.id.content), adView.getParent());
        assertTrue(ComponentUtils.executed.get(activity).contains(AdShowRunnable.class.getName()));
    }

    /** An express ad that notes its render and runs onShow when its view is taken. */
    private TTNativeExpressAd ad(View view, Runnable onShow) {
        return new TTNativeExpressAd() {
            @Override
            public void render() {
                seen.add("render");
            }

            @Override
            public View getExpressAdView() {
                // A null hook is allowed, for tests that only need a view or a render.
                if (onShow != null) {
                    onShow.run();
                }
                return view;
            }
        };
    }
}
