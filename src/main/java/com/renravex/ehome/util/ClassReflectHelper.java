package com.renravex.ehome.util;

import java.lang.reflect.ParameterizedType;

/**
 * Creates the presenter and model that an MVP screen names as its superclass's type arguments.
 */
public class ClassReflectHelper {

    /**
     * @return a new instance of the i-th type argument of o's superclass, or null when there is
     * none or it cannot be created
     */
    public static <T> T getT(Object o, int i) {
        try {
            // Only the direct superclass is read. A class further down, or one without type
            // arguments, fails the cast and gives null.
            ParameterizedType type = (ParameterizedType) o.getClass().getGenericSuperclass();
            // The argument must be a concrete class with a no-arg constructor.
            return ((Class<T>) type.getActualTypeArguments()[i]).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
