// Stand-in for DiDi's foundation type utility: finds the type that an object gives to the generic TypeRef it implements.
package com.didichuxing.foundation.util;

import com.didi.sdk.business.api.dmc.TypeRef;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

public final class TypeResolver {

    private TypeResolver() {
    }

    /** The type argument of {@link TypeRef} as the class of {@code ref} fixes it, through its supertypes. */
    public static Type resolve(TypeRef<?> ref) {
        Type t = find(ref.getClass(), new HashMap<>());
        if (t == null) {
            throw new IllegalArgumentException("No type argument for TypeRef in " + ref.getClass().getName());
        }
        return t;
    }

    private static Type find(Type type, Map<TypeVariable<?>, Type> bound) {
        Class<?> raw;
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            raw = (Class<?>) p.getRawType();
            TypeVariable<?>[] vars = raw.getTypeParameters();
            Type[] args = p.getActualTypeArguments();
            Map<TypeVariable<?>, Type> next = new HashMap<>();
            for (int i = 0; i < vars.length; i++) {
                Type a = args[i];
                next.put(vars[i], a instanceof TypeVariable && bound.containsKey(a) ? bound.get(a) : a);
            }
            if (raw == TypeRef.class) {
                Type a = next.get(vars[0]);
                return a instanceof TypeVariable ? null : a;
            }
            bound = next;
        } else if (type instanceof Class) {
            raw = (Class<?>) type;
        } else {
            return null;
        }
        for (Type i : raw.getGenericInterfaces()) {
            Type r = find(i, bound);
            if (r != null) {
                return r;
            }
        }
        return raw.getGenericSuperclass() == null ? null : find(raw.getGenericSuperclass(), bound);
    }
}
