/*
 * Callback that receives each request's outcome as one JSON string.
 */
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String result);
}
