/*
 * Static helpers: null-safe non-empty checks for collections, maps and arrays, a type lookup over
 * an array, and element-wise list copying through Copyable.
 */
package com.jy.feipai.utils;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CollectionUtil {
    public static boolean notEmpty(Collection collection){
        return collection!=null&&collection.size()>0;
    }
    public static boolean notEmpty(Map collection){
        return collection!=null&&collection.size()>0;
    }
    public static <T> boolean notEmpty(T[] collection){
        return collection!=null&&collection.length>0;
    }
    /**
     * Matches exact classes only, not subclasses, and compares annotations by annotationType();
     * the array and its elements must be non-null, and an empty array gives false.
     */
    public static boolean hasType(Object[] collection,Class item){
        boolean result = false;
        for (Object itemC:collection) {
            if (itemC instanceof Annotation) {
                result = ((Annotation)itemC).annotationType().equals(item);
            }else{
                result = itemC.getClass().equals(item);
            }
            if (result) {
                break;
            }
        }
        return result;
    }
    public static <T extends Copyable> List<T> cloneList(List<T> selectObjects){
        try {
            // The copy has the source list's runtime class, so that class needs an accessible
            // no-arg constructor or null is returned; how deep each element is copied depends on
            // its copy().
            List<T> list= (List<T>) selectObjects.getClass().newInstance();
            for (T clone : selectObjects){
                list.add((T)clone.copy());
            }
            return list;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
}
