// Stand-in for the Pangle ad SDK (not rebuilt): load errors (the stand-in never fails).
package com.bytedance.sdk.openadsdk;

public interface CSJAdError {
    int getCode();

    String getMsg();
}
