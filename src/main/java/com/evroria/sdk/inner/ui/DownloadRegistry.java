/*
 * Concurrent map shared process-wide, keyed by download id, valued by file name.
 */
package com.evroria.sdk.inner.ui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadRegistry {
    public static final Map<Long, String> downloadFiles = new ConcurrentHashMap<>();
}
