/*
 * Checks that scanning the com.jy.feipai package for ModuleDelegeate implementations yields
 * exactly the two delegate classes and not the interface itself.
 */
package com.jy.feipai.utils;

import static org.junit.Assert.assertEquals;

import com.jy.feipai.LoginDelegateImpl;
import com.jy.feipai.UserDelegateImpl;
import com.jy.feipai.moduleInterface.ModuleDelegeate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

/** The class path scan that ModuleManager finds its delegates with. */
@RunWith(RobolectricTestRunner.class)
public class ClassUtillTest {

    @Test
    public void findsBothDelegatesAndNoInterface() {
        // Both sides become sets, so the scan's order and any repeats make no difference.
        assertEquals(new HashSet<>(Arrays.asList(LoginDelegateImpl.class, UserDelegateImpl.class)),
                new HashSet<>(ClassUtill.getAllClassByInterface(ModuleDelegeate.class, "com.jy.feipai")));
    }
}
