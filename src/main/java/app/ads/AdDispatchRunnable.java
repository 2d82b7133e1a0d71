/*
 * Runs one ad-related action picked by kind, casting target and payload to the types that action
 * expects. Kind 0 initializes with the application context and records the run, and kind 1 runs a
 * blocking task, then opens a ConditionVariable. Kind 2 dispatches a task under a temporary thread
 * name, kind 3 applies a mediation config, and kind 4 shows a banner in a container. Kind 5 hands
 * an activity to a handler, and any other kind renders an express ad and reports it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.ConditionVariable;
import android.view.ViewGroup;

import analytics.AdEventReporter;
import banner.ExpressAdHolder;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import lifecycle.AdActivityHandler;
import scheduling.NamedTaskExecutor;
import sync.BlockingTask;

/**
 * Runs one of several small tasks; {@link #kind} selects which one and how
 * {@link #target} and {@link #payload} are interpreted.
 */
public final class AdDispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Takes payload before target; the boolean is accepted but not stored.
     */
    public AdDispatchRunnable(Object payload, Object target, int kind, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public AdDispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Each case casts target and payload blindly, so a kind paired with objects of the wrong
        // types throws ClassCastException here.
        switch(this.kind) {
            case 0:
                Context context = (Context)this.payload;
                ((AdInitializer)this.target).init(context.getApplicationContext());
                ComponentUtils.markExecuted(context, AdDispatchRunnable.class.getName());
                break;
            case 1:
                // The finally opens the condition even if the task throws, so a thread waiting on
                // it is released either way.
                ConditionVariable condition = (ConditionVariable)this.target;
                try {
                    ((BlockingTask)this.payload).run();
                    return;
                } finally {
                    condition.open();
                }
            case 2:
                Thread thread = Thread.currentThread();
                String previousName = thread.getName();
                // The payload is the name the thread carries during dispatch; the finally restores
                // the old name even if dispatch throws.
                thread.setName((String)this.payload);
                try {
                    // The executor is read from the holder's task field and passes itself to its
                    // own dispatcher.
                    NamedTaskExecutor executor = (NamedTaskExecutor)((TaskHolder)this.target).task;
                    executor.dispatcher.dispatch(executor);
                    return;
                } finally {
                    thread.setName(previousName);
                }
            case 3:
                ((AdConfigurator)this.target).configure((MediationInitConfig)this.payload);
                break;
            case 4:
                AdBannerHolder holder = (AdBannerHolder)this.target;
                // Nothing happens when no ad is loaded or no container is given.
                if (holder.ad != null) {
                    ViewGroup adContainer = (ViewGroup)this.payload;
                    if (adContainer != null) {
                        // Old views are cleared so the ad replaces whatever the container held.
                        adContainer.removeAllViews();
                        Context containerContext = adContainer.getContext();
                        if (containerContext instanceof Activity) {
                            Activity containerActivity = (Activity)containerContext;
                            ViewGroup content = containerActivity.findViewById(android.R.id.content);

                            // A detached container is attached invisibly while the ad is shown in it
                            if (adContainer.getParent() == null) {
                                // If the activity has no content view, the ad is still shown in
                                // the detached container, which is then left as is.
                                if (content != null) {
                                    adContainer.setAlpha(0.0F);
                                    content.addView(adContainer);
                                }

                                holder.showIn(adContainer);
                                if (content != null) {
                                    content.removeView(adContainer);
                                    adContainer.setAlpha(1.0F);
                                }
                                // Returning here skips the direct showIn below, so the ad is shown
                                // only once.
                                return;
                            }
                        }

                        // Reached when the container is already attached or its context is not an
                        // Activity.
                        holder.showIn(adContainer);
                    }
                }
                break;
            case 5:
                ((AdActivityHandler)this.target).handle((Activity) this.payload);
                break;
            default:
                // Any kind other than 0 to 5 lands here; the success event is reported as soon as
                // render() returns.
                TTNativeExpressAd ad = (TTNativeExpressAd)this.payload;
                ad.render();
                ExpressAdHolder expressHolder = (ExpressAdHolder)this.target;
                AdEventReporter.report(expressHolder.context, "ID_AD_Banner", "success");
                break;
        }
    }
}
