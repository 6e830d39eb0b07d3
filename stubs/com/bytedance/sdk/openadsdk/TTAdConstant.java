// Stand-in for the Pangle ad SDK (not rebuilt): the constant the showers use.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;
}
