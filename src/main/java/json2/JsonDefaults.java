/*
 * Defines a default flag value of 0. On first class load, it registers the address module with
 * BindingAdapters.
 */
package json2;

import app.di3.ServiceModuleLambda;
import u3.BindingAdapters;

public abstract class JsonDefaults
{
    public static final int DEFAULT_FLAGS;

    static
    {
        DEFAULT_FLAGS = 0;
        BindingAdapters.register(ServiceModuleLambda.addressModule);
    }
}
