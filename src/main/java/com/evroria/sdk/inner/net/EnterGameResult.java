/*
 * Holds the parsed state object of an enter-game response; it stays null when none was set.
 */
package com.evroria.sdk.inner.net;

import org.json.JSONObject;

public class EnterGameResult {
    public JSONObject state;
}
