/*
 * Eagerly created singleton that holds the shared GameConfig; getGameConfig returns null until
 * setGameConfig runs, and each later call replaces it.
 */
package com.evroria.sdk.inner.platform;

import com.evroria.sdk.inner.base.GameConfig;

public class SdkPlatform {
    private static final SdkPlatform instance = new SdkPlatform();
    private GameConfig gameConfig;

    public static SdkPlatform getInstance() { return instance; }
    public GameConfig getGameConfig() { return gameConfig; }
    public void setGameConfig(GameConfig gameConfig) { this.gameConfig = gameConfig; }
}
