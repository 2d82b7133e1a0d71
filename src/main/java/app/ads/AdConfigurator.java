package app.ads;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/** Applies a mediation config; the ad service hands one in. */
public interface AdConfigurator {

    void configure(MediationInitConfig config);
}
