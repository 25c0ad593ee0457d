/*
 * Finds ModuleDelegeate implementations by class scanning and hands them out by interface. init
 * asks ClassUtill for classes implementing ModuleDelegeate under Tag's package, tries to create
 * each concrete one through its no-arg constructor, and stores it under the name of the
 * ModuleDelegeate-derived interface it declares. getModuleDelegate looks an instance up by that
 * interface; the startActivity methods open activities by class name.
 */
package com.jy.feipai.managers;

import android.content.Context;
import android.content.Intent;

import com.jy.feipai.Tag;
import com.jy.feipai.moduleInterface.ModuleDelegeate;
import com.jy.feipai.utils.ClassUtill;
import com.jy.feipai.utils.F_log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleManager {
    private String packageName = Tag.class.getPackage().getName();
    private Map<String,ModuleDelegeate> delegeateMap = new HashMap<>();
    public  void startActivity(Context context , String name){
        startActivity(context, name, null);
    }

    public void startActivity(Context context, String name, Intent intent) {
        try {
            Class activityClass = Class.forName(name);
            // name must resolve even when an intent is passed, or nothing starts; a given intent
            // is used as is, otherwise an explicit intent for that class is built. An unknown name
            // is only printed.
            context.startActivity(intent==null?new Intent(context, activityClass):intent);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    private static class IsHolder {
        private static ModuleManager instance = new ModuleManager();
    }

    public static synchronized ModuleManager getInstance() {
        // The scan runs again on each call while the map is still empty, for example when no
        // implementation was found.
        if (IsHolder.instance.delegeateMap.size() < 1) IsHolder.instance.init();
        return IsHolder.instance;
    }
    public void init(){
        F_log.d(" &*((  modoule manager "," is initing *&&^%%");
        List<Class> classes= ClassUtill.getAllClassByInterface(ModuleDelegeate.class,packageName);
        for(Class c :classes){
            if(!c.isInterface()&&!delegeateMap.containsKey(c.getName())){
                try {
                    Object instance=c.newInstance();
                    F_log.d(" &*((  modoule manager ",c.getSimpleName() );
                    if(instance instanceof ModuleDelegeate){
                        String father="";
                        // Only directly declared interfaces are checked, and the last matching one
                        // wins; an implementation of LoginDelegate is stored under LoginDelegate's
                        // full name.
                        for(Class cInterface: c.getInterfaces()){
                            if(ModuleDelegeate.class.isAssignableFrom(cInterface)){
                                father=cInterface.getName();
                            }
                        }
                        delegeateMap.put(father, (ModuleDelegeate) instance);
                    }
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Pass the interface, such as LoginDelegate.class, not the implementing class; null is
     * returned when nothing is registered under it.
     */
    public<T extends ModuleDelegeate> T getModuleDelegate(Class<T> clazz) {
        return delegeateMap.size()>0&&delegeateMap.containsKey(clazz.getName())?
                (T) delegeateMap.get(clazz.getName()):null;
    }
}
