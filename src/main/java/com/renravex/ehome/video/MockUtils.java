package com.renravex.ehome.video;

public class MockUtils {

    /**
     * A new instance of cls through its no-arg constructor.
     */
    public static Object mockData(Class<?> cls) {
        try {
            return cls.newInstance();
        } catch (Exception e) {
            // Any failure, including a missing no-arg constructor, becomes
            // IllegalArgumentException carrying the class name.
            throw new IllegalArgumentException(cls.getName(), e);
        }
    }
}
