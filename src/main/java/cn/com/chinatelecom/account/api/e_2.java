/*
 * The authType value that selects the auth path; others take preAuth.
 */
package cn.com.chinatelecom.account.api;

public final class e_2 {
    public static final int a = 1;
}
