/*
 * Produces an object by reflectively calling a stored static method, after validate checks the
 * requested class, passing that class and Object.class as the two arguments.
 */
package reflection;

import allocation.CallFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodCaller extends CallFactory {
    public final Method method;


    public MethodCaller(Method method) {
        this.method = method;
    }

    @Override
    public final Object callFactory(Class cls) throws IllegalAccessException, InvocationTargetException {
        validate(cls);
        // The null receiver means the method must be static; an instance method would throw
        // NullPointerException.
        return method.invoke(null, new Object[]{cls, Object.class});
    }
}
