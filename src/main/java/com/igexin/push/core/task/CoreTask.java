/*
 * Task whose execute passes the inherited data field to CoreManager.access$10100.
 */
package com.igexin.push.core.task;

import com.igexin.push.base.BaseTask;

public final class CoreTask extends BaseTask {
    final CoreManager manager;

    public CoreTask(CoreManager coreManager) {
        this.manager = coreManager;
    }

    @Override
    public final void execute() throws Exception {
        // The returned instance is discarded; only the call runs.
        CoreManager.getInstance();
        CoreManager.access$10100(data);
    }
}
