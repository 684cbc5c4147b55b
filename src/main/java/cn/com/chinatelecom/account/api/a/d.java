/*
 * Identity lookup: i and k pass their constants through it unchanged.
 */
package cn.com.chinatelecom.account.api.a;

/** The hidden-string lookup. No decoder is written: it hands its argument back. */
public final class d {
    public static String a(String s) {
        return s;
    }
}
