/*
 * Holds the default host that the request URLs are built on.
 */
package cn.com.chinatelecom.account.api.e;

public final class b {
    public static final String b = "https://auth.invalid";
}
