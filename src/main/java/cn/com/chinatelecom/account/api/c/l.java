/*
 * Runs each task on a new thread named CtAuth, never reusing threads.
 */
package cn.com.chinatelecom.account.api.c;

import java.util.concurrent.Executor;

final class l implements Executor {
    @Override
    public void execute(Runnable task) {
        new Thread(task, "CtAuth").start();
    }
}
