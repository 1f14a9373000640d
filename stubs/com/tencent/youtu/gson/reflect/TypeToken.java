// Stand-in for the TypeToken of the Gson copy inside Tencent's YouTu SDK: an anonymous subclass captures the generic type it is made with.
package com.tencent.youtu.gson.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeToken<T> {
    private final Type type;

    protected TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public final Type getType() {
        return type;
    }
}
