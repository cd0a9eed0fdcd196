package valvovia.work;

import android.os.LocaleList;

import com.typesafe.config.Optional;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class OptionalAnnotations {

    /**
     * localeList is the receiver, so a null other gives false while a null localeList throws
     * NullPointerException.
     */
    public static boolean isSameLocaleList(Object other, LocaleList localeList) {
        return localeList.equals(other);
    }

    public static void noOp() {
    }

    /**
     * getAnnotationsByType also collects repeated Optional annotations and returns an empty array,
     * never null, when none are present.
     */
    public static Annotation[] fieldOptionalAnnotations(Field field) {
        return field.getAnnotationsByType(Optional.class);
    }

    public static Annotation[] methodOptionalAnnotations(Method method) {
        return method.getAnnotationsByType(Optional.class);
    }
}
