// Stand-in for Forge 28 class net.minecraftforge.fml.common.ObfuscationReflectionHelper: finds fields by their SRG name.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
    public static Field findField(Class<?> clazz, String fieldName) {
        try {
            // Uses the name as given; Forge first remaps the SRG name.
            Field f = clazz.getDeclaredField(fieldName);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new UnableToFindFieldException(e);
        }
    }

    public static class UnableToFindFieldException extends RuntimeException {
        UnableToFindFieldException(Exception cause) {
            super(cause);
        }
    }
}
