/*
 * Plain holder for app credentials, channel and device id.
 */
package com.evroria.sdk.inner.base;

public class GameConfig {
    public String appId, appKey, channel, imei;
}
