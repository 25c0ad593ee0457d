/*
 * Lists the class names found under a package on the class loader's resources, from directories
 * and jar files alike, then loads each without initializing it and keeps the concrete classes that
 * implement a given interface. getAllClassByInterface drives getClassNames, which delegates
 * directory trees to addFromDirectory; any failure while scanning ends the scan with the names
 * found so far.
 */
package com.jy.feipai.utils;

import java.io.File;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Finds classes on the class path (directories and jars) of a package and its subpackages.
 */
public class ClassUtill {

    /**
     * The concrete classes in packageName (and below) that implement iface, without iface itself.
     */
    public static List<Class> getAllClassByInterface(Class iface, String packageName) {
        List<Class> result = new ArrayList<>();
        // The loader of this class both finds the resources and loads the classes, so only classes
        // it can see are found.
        ClassLoader loader = ClassUtill.class.getClassLoader();
        for (String name : getClassNames(loader, packageName)) {
            try {
                // false skips static initializers, so scanning a class runs none of its code.
                Class c = Class.forName(name, false, loader);
                // Interfaces, abstract classes and iface itself are dropped, leaving only classes
                // that can be instantiated.
                if (c != iface && iface.isAssignableFrom(c) && !c.isInterface() && !Modifier.isAbstract(c.getModifiers())) {
                    result.add(c);
                }
            } catch (Throwable e) {
                // a class that cannot be loaded cannot be a module either
                F_log.d("ClassUtill", "skip " + name + ": " + e);
            }
        }
        return result;
    }

    private static Set<String> getClassNames(ClassLoader loader, String packageName) {
        Set<String> names = new LinkedHashSet<>();
        String path = packageName.replace('.', '/');
        try {
            // Several class path roots can hold the same package, so every matching resource is
            // scanned.
            Enumeration<URL> urls = loader.getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    addFromDirectory(new File(url.toURI()), packageName, names);
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        // Every entry of the jar is checked, and the prefix with a slash also
                        // matches subpackages.
                        if (entry.startsWith(path + "/") && entry.endsWith(".class")) {
                            // Drops the six characters of ".class" and turns slashes into dots,
                            // e.g. com/jy/A.class gives com.jy.A; nested classes such as A$B are
                            // listed too.
                            names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a bad URI or an unreadable jar, stops the scan and returns the
            // names collected so far.
            F_log.e("ClassUtill", "scan of " + packageName + " failed", e);
        }
        return names;
    }

    private static void addFromDirectory(File dir, String packageName, Set<String> names) {
        File[] files = dir.listFiles();
        // listFiles returns null when the path is not a readable directory.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Each subdirectory extends the package name, so com/jy/sub/B.class becomes
                // com.jy.sub.B.
                addFromDirectory(file, packageName + "." + file.getName(), names);
            } else if (file.getName().endsWith(".class")) {
                names.add(packageName + "." + file.getName().substring(0, file.getName().length() - 6));
            }
        }
    }
}
