/*
 * Runtime-retained annotation for fields and methods that gives one required name and optional
 * alternate names, which are empty unless set.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@java.lang.annotation.Target({java.lang.annotation.ElementType.FIELD, java.lang.annotation.ElementType.METHOD})
public @interface NameAlias {
    String value();

    String[] alternate() default {};
}
