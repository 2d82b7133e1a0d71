package com.bytedance.msdk.adapter.gdt.base.config;

/** Stand-in for the ad SDK's mediation config, which is not rebuilt. */
public class MediationInitConfig {
}
