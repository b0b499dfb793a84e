/*
 * Collects the enum constant fields a class declares and makes them accessible, as a
 * PrivilegedAction whose run returns the filtered Field array.
 */
package app.json.adapters;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

public final class EnumFieldsAction implements PrivilegedAction {
    public final Class clazz;

    public EnumFieldsAction(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public final Object run() {
        Field[] fields = this.clazz.getDeclaredFields();
        ArrayList<Field> enumConstantFields = new ArrayList(fields.length);

        for (Field f : fields) {
            if (f.isEnumConstant()) {
                enumConstantFields.add(f);
            }
        }

        fields = (Field[])enumConstantFields.toArray(new Field[0]);
        // Turns off access checks on the whole filtered array in one call, so callers can read
        // constants that are not public.
        AccessibleObject.setAccessible(fields, true);
        return fields;
    }
}
