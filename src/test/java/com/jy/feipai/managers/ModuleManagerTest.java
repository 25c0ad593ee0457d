/*
 * Checks that the ModuleManager singleton returns the implementation for each delegate interface,
 * and null when asked for the shared base interface or for an implementing class itself.
 */
package com.jy.feipai.managers;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jy.feipai.LoginDelegateImpl;
import com.jy.feipai.UserDelegateImpl;
import com.jy.feipai.moduleInterface.LoginDelegate;
import com.jy.feipai.moduleInterface.ModuleDelegeate;
import com.jy.feipai.moduleInterface.UserDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The modules found in Tag's package are handed out by the interface they implement. */
@RunWith(RobolectricTestRunner.class)
public class ModuleManagerTest {

    @Test
    public void lookupByDelegateInterface() {
        ModuleManager modules = ModuleManager.getInstance();
        assertTrue(modules.getModuleDelegate(LoginDelegate.class) instanceof LoginDelegateImpl);
        assertTrue(modules.getModuleDelegate(UserDelegate.class) instanceof UserDelegateImpl);
        // Lookups are by the specific delegate interface only: the base interface and a concrete
        // class both give null.
        assertNull(modules.getModuleDelegate(ModuleDelegeate.class));
        assertNull(modules.getModuleDelegate(LoginDelegateImpl.class));
    }
}
