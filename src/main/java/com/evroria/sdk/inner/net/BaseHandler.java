/*
 * Declares a class with no fields or methods.
 */
package com.evroria.sdk.inner.net;

public class BaseHandler {
}
