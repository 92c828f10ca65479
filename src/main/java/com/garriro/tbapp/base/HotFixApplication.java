/*
 * Boots the app through Tinker's loader, which hands control to TBApplication as the real
 * application class.
 */
package com.garriro.tbapp.base;

import com.tencent.tinker.loader.app.TinkerApplication;

public class HotFixApplication extends TinkerApplication {


    public HotFixApplication() {
        super(7, "com.garriro.tbapp.base.TBApplication",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }

}
